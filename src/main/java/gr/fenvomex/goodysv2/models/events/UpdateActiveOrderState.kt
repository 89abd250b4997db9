/*
 * Holds one mutable ActiveTrackOrderModel reference and has no other state or behavior.
 */
package gr.fenvomex.goodysv2.models.events

import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel

class UpdateActiveOrderState (var activeTrackOrderModel: ActiveTrackOrderModel)
