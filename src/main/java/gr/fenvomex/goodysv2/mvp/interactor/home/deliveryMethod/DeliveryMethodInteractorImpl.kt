/*
 * Wraps the delivery-method flow's network calls, login flag and in-memory cache behind methods
 * that return DataResult instead of throwing. Each network method awaits a deferred call from
 * NetworkProvider, catches any Throwable, logs it with Timber at debug level and returns it as an
 * error result. The synchronous getters read the current delivery state model held by
 * MemoryProvider. getCurrentDeliveryState replaces that model on success, and getStoreDetailsAsync
 * reads its store id and method from it, so details follow whatever state was last injected.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.deliveryMethod

import android.location.Location

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.toModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.toViewModel
import gr.fenvomex.goodysv2.models.parsers.response.recentDeliveryState.RecentDeliveryStateResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.delivery.StoresDeliveryResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoreFinderList
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

class DeliveryMethodInteractorImpl(
    private val networkProvider: NetworkProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val memoryProvider: MemoryProvider
) : BaseInteractor(), DeliveryMethodInteractor {

    override suspend fun setDeliveryMethod(method: Int): DataResult<Boolean> {
        return try {
            val deliveryMethodResponse = networkProvider.setDeliveryMethodAsync(method).await()
            // The server's success flag becomes the data, so a rejected request yields a false
            // result rather than an error result.
            DataResult(deliveryMethodResponse.isSuccess)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    /**
     * Reads only the cached settings model; no network call is made.
     */
    override fun isDineInEnabled(): Boolean {
        return memoryProvider.provideSettingsItemModel().dineInAvailability
    }

    /**
     * This and getDeliveryName return values from the last delivery state model injected into
     * memory, such as the one stored by getCurrentDeliveryState.
     */
    override fun getDeliveryMethod(): Int {
        return memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod
    }

    override fun getDeliveryName(): String {
        return memoryProvider.provideCurrentDeliveryStateModel().deliveryName
    }

    override fun isUserLoggedIn(): Boolean {
        return sharedPreferencesProvider.isUserLoggedIn()
    }

    override suspend fun getCurrentLocation(locationDelegate: LocationDelegate): DataResult<Location> {
        // Turns the delegate's callbacks into a suspend call. Once the continuation is resumed or
        // cancelled, isActive is false, so later location updates or failure callbacks are ignored
        // instead of resuming twice, which would throw.
        return suspendCancellableCoroutine { continuation ->
            try {
                locationDelegate.getCurrentLocation(
                    onRetrievedLocationUpdated = { location ->
                        if (continuation.isActive) {
                            continuation.resume(DataResult(location))
                        }
                    },
                    onFailedRetrievedLocation = {
                        if (continuation.isActive) {
                            // A failed lookup resumes with a null value and no exception, so
                            // callers must check for missing data as well as for an error.
                            continuation.resume(DataResult(null))
                        }
                    }
                )
            } catch (e: Throwable) {
                // A synchronous throw from the delegate becomes an error result. Unlike the
                // network methods, it is not logged.
                continuation.resume(DataResult(error = e))
            }
        }
    }

    override suspend fun getStores(
        lat: Double,
        lng: Double,
        onlineStores: Boolean,
        deliveryMethod: Int
    ): DataResult<StoreFinderList> {
        return try {
            val storeFinderResponse =
                networkProvider.getStoreFinderAsync(lat, lng, onlineStores, deliveryMethod).await()
            // The response's success flag is not checked here; the store finder list is returned
            // as it is.
            DataResult(storeFinderResponse.storeFinderList)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun setStore(
        storeId: Int,
        offer: Boolean?,
        deliveryMethod: Int
    ): DataResult<Boolean> {
        return try {
            val addressTakeAwayStoreResponse =
                networkProvider.setStoreAsync(storeId, offer, deliveryMethod).await()
            // Traced: success with a non-empty historyList gives false. Success with a null or
            // empty list gives true. An unsuccessful response gives true whatever the list holds.
            DataResult(!(addressTakeAwayStoreResponse.isSuccess && !addressTakeAwayStoreResponse.addressTakeAwayStore?.historyList.isNullOrEmpty()))
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun setDeliveryAddress(addressId: Int): DataResult<StoresDeliveryResponse> {
        return try {
            val addressDeliveryResponse =
                networkProvider.setDeliveryAddressAsync(addressId).await()
            // Unlike setDeliveryMethod, an unsuccessful response becomes an error result through
            // toResponseErrorException, so the caller never receives a failed response as data.
            if (!addressDeliveryResponse.isSuccess) {
                DataResult(error = addressDeliveryResponse.toResponseErrorException())
            } else {
                DataResult(addressDeliveryResponse)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getCurrentDeliveryState(): DataResult<Boolean> {
        return try {
            val currentDeliveryStateResponse =
                networkProvider.getCurrentDeliveryStateAsync().await()
            // The cache changes only on success. On failure the previous model stays in memory and
            // false is returned.
            if (currentDeliveryStateResponse.isSuccess)
                memoryProvider.injectCurrentDeliveryStateModel(currentDeliveryStateResponse.currentDeliveryState.toModel())
            DataResult(currentDeliveryStateResponse.isSuccess)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getRecentDeliveryState(): DataResult<RecentDeliveryStateResponse> {
        return try {
            val recentDeliveryStateResponse =
                networkProvider.getRecentDeliveryStateAsync().await()
            if (!recentDeliveryStateResponse.isSuccess) {
                DataResult(error = recentDeliveryStateResponse.toResponseErrorException())
            } else {
                DataResult(recentDeliveryStateResponse)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse?> {
        return try {
            // Both the store id, widened from Int to Long, and the delivery method come from the
            // cached delivery state. The third argument is always true.
            val storeDetailsResponse = networkProvider.getStoreDetailsAsync(
                memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId.toLong(),
                memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod,
                true
            ).await()
            if (!storeDetailsResponse.isSuccess) {
                DataResult(error = storeDetailsResponse.toResponseErrorException())
            } else {
                DataResult(storeDetailsResponse)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    /**
     * The response may be null; the toViewModel extension accepts the nullable receiver, and its
     * result replaces the cached store details view model.
     */
    override fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?) {
        memoryProvider.injectStoreDetailsViewModel(storeDetailsResponse.toViewModel())
    }
}
