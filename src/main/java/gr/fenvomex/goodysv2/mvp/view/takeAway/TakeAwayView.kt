/*
 * Callbacks for take-away store search: results with a total count and no-results flag, take-away
 * and dine-in confirmations, favourite changes, and opening the map at the current location.
 */
package gr.fenvomex.goodysv2.mvp.view.takeAway

import com.google.android.gms.maps.model.LatLng
import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel

interface TakeAwayView : MvpView {

    fun showTakeAwayStores(storeItemModelList: List<StoreItemModel>, totalItemsFound: Int, noResultsFound: Boolean)
    fun addedSuccessTakeawayStore()
    fun addedSuccessDineInStore()
    fun showSuccessUpdateFavourite(storeItemModelList: List<StoreItemModel>)
    fun showStoreMapActivity(storeItemModelList: List<StoreItemModel>, currentLocation: LatLng)
}
