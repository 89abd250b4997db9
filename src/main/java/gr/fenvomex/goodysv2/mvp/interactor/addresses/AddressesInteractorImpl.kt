/*
 * Carries out address and store-selection calls through a network provider and keeps shared
 * results in a memory provider. Each network call awaits a deferred request and turns either the
 * response or any thrown error into a DataResult, logging the error, so callers check the result
 * instead of catching. getCurrentDeliveryState stores the delivery-state model that
 * getDeliveryMethodTab and getStoreDetailsAsync later read, so their answers follow the last model
 * stored. Location is bridged from callbacks into a suspension.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses

import android.location.Location

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.toModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.toViewModel
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoreFinderList
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

class AddressesInteractorImpl(

    private val networkProvider: NetworkProvider,
    private val memoryProvider: MemoryProvider

) : BaseInteractor(), AddressesInteractor {

    // Maps the delivery method code to its tab position
    override fun getDeliveryMethodTab(): Int {
        // Codes 1, 2 and 4 give tabs 0, 1 and 2; any other code, for example 3, falls back to tab
        // 0, the same as code 1.
        return when (memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod) {
            1 -> 0
            2 -> 1
            4 -> 2
            else -> 0
        }
    }

    override fun isDineInEnabled(): Boolean = memoryProvider.provideSettingsItemModel().dineInAvailability

    override suspend fun getStores(lat: Double, lng: Double, onlineStores: Boolean, deliveryMethod: Int): DataResult<StoreFinderList> {
        return try {
            val response = networkProvider.getStoreFinderAsync(lat, lng, onlineStores, deliveryMethod).await()
            DataResult(
                    data = response.storeFinderList
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getCurrentLocation(locationDelegate: LocationDelegate): DataResult<Location> {
        // Turns the callback-based delegate into a suspension; the first callback to fire resumes
        // the coroutine, and the isActive checks keep a later callback or a cancelled caller from
        // resuming it again.
        return suspendCancellableCoroutine { continuation ->
            try {
                locationDelegate.getCurrentLocation(
                        onRetrievedLocationUpdated = { location ->
                            if (continuation.isActive) {
                                continuation.resume(
                                        value = DataResult(
                                                data = location
                                        )
                                )
                            }
                        },
                        onFailedRetrievedLocation = {
                            if (continuation.isActive) {
                                // On failure it resumes with a DataResult built with no data and
                                // no error, so callers must treat missing data as a failed lookup.
                                continuation.resume(
                                        value = DataResult()
                                )
                            }
                        }
                )
            } catch (e: Throwable) {
                // Covers an exception thrown by the delegate call itself rather than one reported
                // through a callback.
                continuation.resume(value = DataResult(error = e))
            }
        }
    }

    /**
     * Data carries only the server's success flag; nothing in memory changes here, so the tab and
     * store details keep the old method until getCurrentDeliveryState runs.
     */
    override suspend fun setDeliveryMethod(method: Int): DataResult<Boolean> {
        return try {
            val response = networkProvider.setDeliveryMethodAsync(method).await()
            DataResult(
                    data = response.isSuccess
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun setDineInStore(storeId: Int, offer: Boolean?): DataResult<Boolean> {
        return try {
            // Always sends method 4, the same code that getDeliveryMethodTab maps to tab 2.
            val response = networkProvider.setStoreAsync(storeId, offer, 4).await()
            // Data is true when the request failed or the returned take-away store's history is
            // null or empty, and false only on success with at least one history entry; a failed
            // response is not turned into an error.
            DataResult(
                    data = (!response.isSuccess || response.addressTakeAwayStore?.historyList.isNullOrEmpty())
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getCurrentDeliveryState(): DataResult<Boolean> {
        return try {
            val response = networkProvider.getCurrentDeliveryStateAsync().await()
            if (response.isSuccess) {
                // Only a successful response replaces the cached delivery state; with false, the
                // previous model stays in memory.
                memoryProvider.injectCurrentDeliveryStateModel(response.currentDeliveryState.toModel())
                DataResult(
                        data = true
                )
            } else {
                DataResult(
                        data = false
                )
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse> {
        return try {
            // The store id and method are read from the cached delivery state, so the request uses
            // whatever model was stored last; the id is widened to Long.
            val response = networkProvider.getStoreDetailsAsync( memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId.toLong(), memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod, true).await()
            // An unsuccessful response becomes an error result here, whereas
            // getCurrentDeliveryState reports the same case as false data.
            if (!response.isSuccess) {
                DataResult(
                        error = response.toResponseErrorException()
                )
            } else {
                DataResult(
                        data = response
                )
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }
    override fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?) {
        // toViewModel is called on the nullable response without a safe call, so it accepts null
        // and its result is always stored.
        memoryProvider.injectStoreDetailsViewModel(storeDetailsResponse.toViewModel())
    }
}
