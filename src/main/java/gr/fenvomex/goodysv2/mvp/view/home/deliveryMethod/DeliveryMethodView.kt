/*
 * View contract for picking delivery, take-away or dine-in, reporting store lookup success or
 * missing location, and opening dine-in at a store.
 */
package gr.fenvomex.goodysv2.mvp.view.home.deliveryMethod

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoresItem

interface DeliveryMethodView : MvpView {

    fun onDeliverySelected()
    fun onTakeAwaySelected()
    fun onDineInSelected()

    fun goToProductCategory()

    fun onGetStoresSuccess()
    fun locationNotFound()

    fun updateResources()

    /**
     * The store parameter is non-null, so a nearest store must already be resolved before this is
     * called.
     */
    fun openDineIn(nearestStore: StoresItem)
}
