/*
 * Declares the address and store-selection operations used by a presenter: finding stores near
 * coordinates, getting the device location, setting the delivery method and dine-in store,
 * refreshing delivery state and fetching store details. The suspending calls return DataResult
 * wrappers, while the three plain functions read or store state without suspending.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses

import android.location.Location

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoreFinderList

interface AddressesInteractor : MvpInteractor {

    suspend fun getStores(lat: Double, lng: Double, onlineStores: Boolean, deliveryMethod: Int): DataResult<StoreFinderList>
    suspend fun getCurrentLocation(locationDelegate: LocationDelegate): DataResult<Location>
    suspend fun setDeliveryMethod(method: Int): DataResult<Boolean>
    suspend fun setDineInStore(storeId: Int, offer: Boolean?): DataResult<Boolean>
    suspend fun getCurrentDeliveryState(): DataResult<Boolean>
    suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse>
    /**
     * Takes a nullable response, such as the data from getStoreDetailsAsync, to be kept for later
     * use.
     */
    fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)

    fun getDeliveryMethodTab(): Int

    fun isDineInEnabled(): Boolean

}
