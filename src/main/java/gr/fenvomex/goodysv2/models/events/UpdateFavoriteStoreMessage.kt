/*
 * Holds one mutable StoreItemModel reference and has no other state or behavior.
 */
package gr.fenvomex.goodysv2.models.events

import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel

class UpdateFavoriteStoreMessage(var storeItemModel: StoreItemModel)
