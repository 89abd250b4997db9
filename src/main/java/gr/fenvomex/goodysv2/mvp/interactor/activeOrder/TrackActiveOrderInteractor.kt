/*
 * Exposes the active order's tracking model and a readable, writable index of the tracking step
 * already seen.
 */
package gr.fenvomex.goodysv2.mvp.interactor.activeOrder

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel

interface TrackActiveOrderInteractor : MvpInteractor {

    val activeTrackOrderModel: ActiveTrackOrderModel

    var stepIndexAllReadySeen: Int

}
