/*
 * Declares the take-away interactor contract: suspend calls that read the delivery state, pick a
 * dine-in or takeaway store and a delivery method, fetch store details, directions, the current
 * location and nearby stores, and mark a favourite store. Store details can also be handed in
 * directly through a non-suspending setter.
 */
package gr.fenvomex.goodysv2.mvp.interactor.takeAway

import android.location.Location
import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.models.data.takeAway.stores.directions.StoreDirectionModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse

interface TakeAwayInteractor : MvpInteractor {

    /**
     * Every suspend method here returns a nullable DataResult, so callers must handle a null
     * result as well as the result's own contents.
     */
    suspend fun getCurrentDeliveryState(): DataResult<Boolean>?

    suspend fun setDineInStore(storeId: Int, offer: Boolean?): DataResult<Boolean>?

    suspend fun setTakeawayStore(storeId: Int, offer: Boolean?): DataResult<Boolean>?

    suspend fun setDeliveryMethod(method: Int): DataResult<Boolean>?

    suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse>?

    suspend fun getDirections(
        storeId: Int,
        lat: Double,
        lng: Double
    ): DataResult<StoreDirectionModel?>?

    fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)

    /**
     * The location is read through the LocationDelegate the caller passes in, and the result may
     * hold a null Location.
     */
    suspend fun getCurrentLocation(locationDelegate: LocationDelegate): DataResult<Location?>?

    suspend fun getStores(
        lat: Double,
        lng: Double,
        onlineStores: Boolean,
        deliveryMethod: Int
    ): DataResult<List<StoreItemModel>?>?

    suspend fun setFavouriteStore(storeId: Int): DataResult<Boolean>?

    fun resetAlreadyShownStoreAvailabilityMessage()

}
