/*
 * Declares the dine-in tab of the addresses pager. It sets up or updates its store list with the
 * selected store id, proceeds with the flow, or reports a store that was already added.
 */
package gr.fenvomex.goodysv2.mvp.view.addresses.pager.dineIn

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel

interface DineInAddressesView : MvpView {
    /**
     * Dine-in stores arrive as the take-away list item model, so both tabs share that type.
     */
    fun setUpStores(dineInStoreListItemModel: List<TakeAwayStoreListItemModel>, selectedStoreId: Int)
    fun updateStores(dineInStoreListItemModel: List<TakeAwayStoreListItemModel>, selectedStoreId: Int)
    fun proceedToFlow()
    fun alreadyAddedDineInStore()
}
