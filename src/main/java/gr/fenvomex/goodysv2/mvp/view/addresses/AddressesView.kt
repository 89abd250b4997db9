/*
 * Declares callbacks for the tabbed addresses screen: selecting a tab by position, success or
 * failure of a location lookup, fading out a pop-up, and showing the nearest dine-in store.
 */
package gr.fenvomex.goodysv2.mvp.view.addresses

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoresItem

interface AddressesView : MvpView {

    fun setCurrentTabItem(selectedTabPosition: Int)
    fun onGetCurrentLocationSuccess()
    fun locationNotFound()
    fun proceedToFlow()
    fun fadeOutClosedPopUp()
    fun showDineNearestStore(nearestStore: StoresItem)
}
