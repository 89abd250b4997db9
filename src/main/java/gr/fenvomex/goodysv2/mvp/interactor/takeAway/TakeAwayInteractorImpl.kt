/*
 * Wraps take-away and dine-in store operations so that each one returns a DataResult instead of
 * throwing. These cover choosing a store, loading delivery state and store details, finding
 * stores, directions, favourites, delivery method and device location. Network calls go through
 * NetworkProvider and are awaited, and any thrown failure is logged with Timber and returned as
 * the result's error. MemoryProvider holds shared state: getCurrentDeliveryState stores the
 * delivery state model that getStoreDetailsAsync later reads, so it must succeed first.
 */
package gr.fenvomex.goodysv2.mvp.interactor.takeAway

import android.location.Location
import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.toModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.toViewModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.directions.StoreDirectionModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.directions.toModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.toModel
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class TakeAwayInteractorImpl(private val networkProvider: NetworkProvider,
                             private val memoryProvider: MemoryProvider) : BaseInteractor(), TakeAwayInteractor {

    override suspend fun setTakeawayStore(storeId: Int, offer: Boolean?): DataResult<Boolean> {
        return try {
            // Same request as setDineInStore, except that the third argument is 2 here and 4
            // there.
            val response = networkProvider.setStoreAsync(storeId, offer, 2).await()
            // A failed response makes takeIf yield null, so run gives true. A successful one gives
            // true only when the take-away store's history list is null or empty. For example, a
            // success with two history entries gives false.
            DataResult(response.isSuccess.takeIf { it }?.let { response.addressTakeAwayStore?.historyList.isNullOrEmpty() } ?: run { true })
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun setDineInStore(storeId: Int, offer: Boolean?): DataResult<Boolean> {
        return try {
            val response = networkProvider.setStoreAsync(storeId, offer, 4).await()
            // Uses the same rule as setTakeawayStore and still reads addressTakeAwayStore, even
            // for dine-in.
            DataResult(response.isSuccess.takeIf { it }?.let { response.addressTakeAwayStore?.historyList.isNullOrEmpty() } ?: run { true })
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getCurrentDeliveryState(): DataResult<Boolean> {
        return try {
            val response = networkProvider.getCurrentDeliveryStateAsync().await()
            // The delivery state is cached only on success. A non-success response returns false
            // and leaves memory untouched.
            response.isSuccess.takeIf { it }?.let {
                memoryProvider.injectCurrentDeliveryStateModel(response.currentDeliveryState.toModel())
                DataResult(true)
            } ?: run {
                DataResult(false)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse>? {
        return try {
            // Depends on the model cached by getCurrentDeliveryState, and any exception from
            // reading it is caught below.
            val deliveryStoreId = memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId
            val response = networkProvider.getStoreDetailsAsync(deliveryStoreId.toLong(), memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod, true).await()
            // A server-reported failure is turned into an error result, so callers handle it the
            // same way as a thrown one.
            if (response.isSuccess.not()) DataResult(error = response.toResponseErrorException()) else DataResult(response)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?) {
        memoryProvider.injectStoreDetailsViewModel(storeDetailsResponse.toViewModel())
    }

    override suspend fun getStores(lat: Double, lng: Double, onlineStores: Boolean, deliveryMethod: Int): DataResult<List<StoreItemModel>?>? {
        return try {
            // isSuccess is not checked here, and a missing storeFinderList or stores gives a
            // successful result holding null rather than an error.
            val response: List<StoreItemModel>? = networkProvider.getStoreFinderAsync(lat, lng, onlineStores, deliveryMethod).await().storeFinderList?.stores?.toModel()
            DataResult(response)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getDirections(storeId: Int, lat: Double, lng: Double): DataResult<StoreDirectionModel?> {
        return try {
            // A missing storeDirections likewise gives a successful null result.
            val response = networkProvider.getStoreDirectionsAsync(storeId, lat, lng).await().storeDirections
            DataResult(response?.toModel())
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun setFavouriteStore(storeId: Int): DataResult<Boolean> {
        return try {
            val response = networkProvider.setStoreFavoriteAsync(storeId).await()
            // false means the server refused the request, which is distinct from the error case.
            DataResult(response.isSuccess)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getCurrentLocation(locationDelegate: LocationDelegate): DataResult<Location?> {
        // Turns the callback-based LocationDelegate into a suspend call. The first callback
        // delivers the location and the second delivers null, and the isActive checks stop a
        // resume after cancellation or after an earlier resume.
        return suspendCancellableCoroutine { continuation ->
            try {
                locationDelegate.getCurrentLocation({
                    if (continuation.isActive) {
                        continuation.resume(DataResult(it))
                    }
                }, {
                    if (continuation.isActive) {
                        continuation.resume(DataResult(null))
                    }
                })
            } catch (ex: Throwable) {
                // Covers only exceptions thrown while starting the location request, not failures
                // reported through the callbacks.
                continuation.resume(DataResult(error = ex))
            }
        }
    }

    override suspend fun setDeliveryMethod(method: Int): DataResult<Boolean> {
        return try {
            val response = networkProvider.setDeliveryMethodAsync(method).await()
            // Mirrors isSuccess, so false means the method change was refused rather than failed
            // with an exception.
            DataResult(response.isSuccess)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override fun resetAlreadyShownStoreAvailabilityMessage() {
        // Sets both the home and product-category shown-flags back to false in memory.
        memoryProvider.injectAlreadyShownStoreAvailabilityMessageInHome(false)
        memoryProvider.injectAlreadyShownStoreAvailabilityMessageInProductCategory(false)
    }
}
