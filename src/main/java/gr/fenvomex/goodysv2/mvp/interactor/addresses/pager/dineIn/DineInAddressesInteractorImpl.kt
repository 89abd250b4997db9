/*
 * Backs the dine-in addresses contract with a network provider for remote calls and a memory
 * provider for shared state. The current store id and delivery method are read from the memory
 * provider's delivery-state model, which getCurrentDeliveryState replaces after a successful
 * fetch, so getStoreDetailsAsync and getCurrentStoreId read the values from the latest model
 * injected. Each suspend method awaits one network call and turns its response into a DataResult.
 * Any thrown Throwable is logged with Timber and returned as the error with null data. Store
 * details flow back into memory through injectStoreDetailsResponse.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.dineIn

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.toModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.toModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.toViewModel
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class DineInAddressesInteractorImpl(
    private val networkProvider: NetworkProvider,
    private val memoryProvider: MemoryProvider
): BaseInteractor(), DineInAddressesInteractor {

    override fun getCurrentStoreId(): Int {
        return memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId
    }

    override suspend fun getStoreHistoryList(): DataResult<List<TakeAwayStoreListItemModel>> {
        return try {
            // When the response has no takeAwayStoreList, the safe call skips the mapping, so both
            // data and error come back null.
            DataResult (
                data = networkProvider.getStoreHistoryListAsync(deliveryMethod = 4).await().takeAwayStoreList?.toModel(),
                error = null
            )
        }
        catch (e: Throwable) {
            Timber.d(e)
            DataResult(
                data = null,
                error = e
            )
        }
    }

    override suspend fun setDineInStore(storeId: Int, offer: Boolean?): DataResult<Boolean> {
        return try {
            val data =  networkProvider.setStoreAsync(storeID = storeId, offer = offer, deliveryMethod = 4).await()

            // True when the call is not successful or the returned history list is null or empty;
            // false only for a success carrying at least one history entry.
            DataResult(
                data = (!data.isSuccess() || data.addressTakeAwayStore?.historyList.isNullOrEmpty()),
                error = null
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(
                data = null,
                error = e
            )
        }
    }

    override suspend fun getCurrentDeliveryState(): DataResult<Boolean> {
        return try {
            val data =  networkProvider.getCurrentDeliveryStateAsync().await()

            // On a non-success response the stored model is left as it was, and false comes back
            // without an error, unlike getStoreDetailsAsync.
            if (data.isSuccess()) {
                memoryProvider.injectCurrentDeliveryStateModel(data.currentDeliveryState.toModel())
                DataResult(
                    data = true,
                    error = null
                )
            }
            else {
                DataResult(
                    data = false,
                    error = null
                )
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(
                data = null,
                error = e
            )
        }
    }

    override suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse> {
        return try {
            // The store id is widened from Int to Long for the request; both the id and the method
            // come from the held delivery-state model.
            val data = networkProvider.getStoreDetailsAsync(storeID = memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId.toLong(),
                method =  memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod,
                checkoutDetails = true).await()

            // A non-success response is reported as an error built from the response, so callers
            // get data only on success.
            if (!data.isSuccess()) {
                DataResult(
                    data = null,
                    error = data.toResponseErrorException()
                )
            }
            else {
                DataResult(
                    data = data,
                    error = null
                )
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(
                data = null,
                error = e
            )
        }
    }

    /**
     * A null response is passed straight to toViewModel, so null handling depends on that mapping.
     */
    override fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?) {
        val storeDetails = storeDetailsResponse.toViewModel()
        // The stored copy is always marked dine-in, whatever the mapping set.
        val currentStoreDetails = storeDetails.copy(isDineIn = true)
        memoryProvider.injectStoreDetailsViewModel(currentStoreDetails)
    }

    override suspend fun setDeliveryMethod(method: Int): DataResult<Boolean> {
        return try {
            val data = networkProvider.setDeliveryMethodAsync(method = method).await()

            // Success is reported as a plain boolean, so a non-success response gives false rather
            // than an error.
            DataResult(
                data = data.isSuccess(),
                error = null
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(
                data = null,
                error = e
            )
        }
    }
}
