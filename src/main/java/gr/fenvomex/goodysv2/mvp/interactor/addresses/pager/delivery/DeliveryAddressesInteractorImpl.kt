/*
 * Handles the delivery-address steps by combining network calls with delivery state kept in the
 * memory provider. Each suspend method awaits a network deferred and wraps the outcome in a
 * DataResult; any throwable is logged and returned as the error. getCurrentDeliveryState writes
 * the fetched state into memory, while getCurrentStoreId and getStoreDetailsAsync read back
 * whatever state was last stored there. Fetched store details are turned into a view model and
 * stored only when injectStoreDetailsResponse is called.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.delivery

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.toModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.toModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.toViewModel
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class DeliveryAddressesInteractorImpl(
    private val networkProvider: NetworkProvider,
    private val memoryProvider: MemoryProvider
) : BaseInteractor(), DeliveryAddressesInteractor {

    override fun getCurrentStoreId(): Int {
        val state = memoryProvider.provideCurrentDeliveryStateModel()
        // With deliveryMethod 1 the id comes from the stored profile address; any other value,
        // such as 2, returns deliveryStoreId instead.
        return if (state.deliveryMethod == 1) state.profileAddressesModel.id else state.deliveryStoreId
    }

    override suspend fun getUserAddresses(): DataResult<List<ProfileAddressesModel>?> {
        return try {
            val response = networkProvider.getUserAddressesAsync().await()
            // If the parser or its list is null, null reaches toModel, so the payload depends on
            // that extension.
            DataResult(response.profileAddressesParser?.profileAddressesList.toModel())
        } catch (exc: Throwable) {
            Timber.d(exc)
            DataResult(error = exc)
        }
    }

    override suspend fun setDeliveryAddress(addressId: Int): DataResult<Boolean?> {
        return try {
            val response = networkProvider.setDeliveryAddressAsync(addressId).await()
            // A failed response becomes DataResult(false) with no error, so callers can tell a
            // refusal apart from a thrown exception.
            if (response.isSuccess) {
                DataResult(true)
            } else {
                DataResult(false)
            }
        } catch (exc: Throwable) {
            Timber.d(exc)
            DataResult(error = exc)
        }
    }

    override suspend fun getCurrentDeliveryState(): DataResult<Boolean?> {
        return try {
            val response =
                networkProvider.getCurrentDeliveryStateAsync().await()
            if (response.isSuccess) {
                // Memory is replaced only on success; on failure or an exception the previously
                // stored state stays.
                memoryProvider.injectCurrentDeliveryStateModel(response.currentDeliveryState.toModel())
                DataResult(true)
            } else {
                DataResult(false)
            }
        } catch (exc: Throwable) {
            Timber.d(exc)
            DataResult(error = exc)
        }
    }

    override suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse?> {
        return try {
            // Store id and method both come from the stored state, so stale or default state sends
            // a matching request.
            val storeId = memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId
            val response =
                networkProvider.getStoreDetailsAsync(
                    storeId.toLong(),
                    memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod,
                    true
                ).await()
            when (response.isSuccess) {
                true -> {
                    DataResult(response)
                }
                false -> {
                    // Unlike the other calls, an unsuccessful response here becomes an error
                    // rather than a false value.
                    DataResult(error = response.toResponseErrorException())
                }
            }
        } catch (exc: Throwable) {
            Timber.d(exc)
            DataResult(error = exc)
        }
    }

    override fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?) {
        // A null response is still passed on, leaving its handling to toViewModel.
        memoryProvider.injectStoreDetailsViewModel(storeDetailsResponse.toViewModel())
    }

    override suspend fun setDeliveryMethod(method: Int): DataResult<Boolean?> {
        return try {
            val response = networkProvider.setDeliveryMethodAsync(method).await()

            if (response.isSuccess) {
                DataResult(true)
            } else {
                DataResult(false)
            }
        } catch (exc: Throwable) {
            Timber.d(exc)
            DataResult(error = exc)
        }
    }

    override fun resetAlreadyShownStoreAvailabilityMessage() {
        // Both flags are cleared so the availability message can appear again on home and product
        // category.
        memoryProvider.injectAlreadyShownStoreAvailabilityMessageInHome(false)
        memoryProvider.injectAlreadyShownStoreAvailabilityMessageInProductCategory(false)
    }
}
