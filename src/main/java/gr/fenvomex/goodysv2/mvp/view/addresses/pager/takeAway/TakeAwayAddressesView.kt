/*
 * Declares the take-away tab of the addresses pager. It sets up or updates its store list with the
 * selected store id, proceeds with the flow, or reports a store that was already added.
 */
package gr.fenvomex.goodysv2.mvp.view.addresses.pager.takeAway

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel

interface TakeAwayAddressesView : MvpView {
    fun setUpStores(takeAwayStoreListItemModel: List<TakeAwayStoreListItemModel>, selectedStoreId: Int)
    fun updateStores(takeAwayStoreListItemModel: List<TakeAwayStoreListItemModel>, selectedStoreId: Int)
    fun proceedToFlow()
    fun alreadyAddedTakeawayStore()
}
