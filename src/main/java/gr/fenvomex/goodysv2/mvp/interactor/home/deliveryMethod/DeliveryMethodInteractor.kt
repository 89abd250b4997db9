/*
 * Declares what a delivery-method screen's presenter can call: choosing a delivery method, loading
 * stores near a coordinate, picking a store or delivery address, reading the device location and
 * the stored delivery and store state. Eight calls are suspend functions returning a DataResult,
 * while the five plain functions return at once.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.deliveryMethod

import android.location.Location

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.models.parsers.response.recentDeliveryState.RecentDeliveryStateResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.delivery.StoresDeliveryResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoreFinderList

interface DeliveryMethodInteractor : MvpInteractor {
    suspend fun setDeliveryMethod(method: Int): DataResult<Boolean>
    suspend fun getRecentDeliveryState(): DataResult<RecentDeliveryStateResponse>
    /**
     * Takes a latitude and longitude pair, a flag for online stores and the delivery method as an
     * Int code, and returns the matching store list.
     */
    suspend fun getStores(lat: Double,
                          lng: Double,
                          onlineStores: Boolean,
                          deliveryMethod: Int): DataResult<StoreFinderList>

    /**
     * The offer flag is nullable, so a caller may pass no offer choice at all.
     */
    suspend fun setStore(storeId: Int, offer: Boolean?, deliveryMethod: Int): DataResult<Boolean>
    suspend fun getCurrentLocation(locationDelegate: LocationDelegate): DataResult<Location>
    fun getDeliveryMethod(): Int
    fun getDeliveryName(): String
    fun isUserLoggedIn(): Boolean
    fun isDineInEnabled(): Boolean
    suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse?>
    /**
     * Accepts a nullable details response, matching the nullable payload that getStoreDetailsAsync
     * can return.
     */
    fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)
    suspend fun getCurrentDeliveryState(): DataResult<Boolean>
    suspend fun setDeliveryAddress(addressId: Int): DataResult<StoresDeliveryResponse>

}
