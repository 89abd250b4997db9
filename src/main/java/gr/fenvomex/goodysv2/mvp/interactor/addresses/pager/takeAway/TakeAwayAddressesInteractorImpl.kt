/*
 * Implements the take-away interactor by pairing network calls with an in-memory cache.
 * getCurrentDeliveryState saves the server's delivery state in MemoryProvider, and
 * getCurrentStoreId and getStoreDetailsAsync later read the store id and delivery method from that
 * cached model, so the state should be fetched first. Each suspend method awaits a deferred
 * network call, catches any Throwable, logs it with Timber and returns it as the DataResult error
 * instead of throwing.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.takeAway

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

class TakeAwayAddressesInteractorImpl(private val networkProvider: NetworkProvider,private  val memoryProvider: MemoryProvider) : BaseInteractor(),TakeAwayAddressesInteractor {

    /**
     * Makes no network call, so the id is only as fresh as the last model put into the cache.
     */
    override fun getCurrentStoreId(): Int = memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId

    override suspend fun getStoreHistoryList(): DataResult<List<TakeAwayStoreListItemModel>> {
        return try{
            val response =  networkProvider.getStoreHistoryListAsync(2).await()
            val historyList = response.takeAwayStoreList?.toModel()
            // When the response has no take-away store list, the safe call yields null, so the
            // result carries a null list and no error.
            DataResult(historyList)
        }
        catch (t : Throwable){
            Timber.d(t)
            DataResult(error = t)
        }
    }

    override suspend fun setTakeawayStore(storeId: Int, offer: Boolean?): DataResult<Boolean> {
        return try{
            val response =  networkProvider.setStoreAsync(storeId, offer, 2).await()
            // true when the request failed or the store history came back empty
            if (response.isSuccess)
                    DataResult(response.addressTakeAwayStore?.historyList.isNullOrEmpty())
                else
                    DataResult(true)
        }
        catch (t : Throwable){
            Timber.d(t)
            DataResult(error = t)
        }
    }

    override suspend fun getCurrentDeliveryState(): DataResult<Boolean>{
        return try{
            val response =  networkProvider.getCurrentDeliveryStateAsync().await()
            // On success the mapped state replaces the cached model before true is returned. On
            // failure the cache is left unchanged and false is returned, so callers must check the
            // value as well as the error.
            if (response.isSuccess){
                memoryProvider.injectCurrentDeliveryStateModel(response.currentDeliveryState.toModel())
                DataResult(true)
            }else{
                DataResult(false)
            }
        }
        catch (t : Throwable){
            Timber.d(t)
            DataResult(error = t)
        }
    }

    override suspend fun getStoreDetailsAsync() : DataResult<StoreDetailsResponse>{
        return try{
            // The cached store id is widened from Int to Long for the request, so a cached id of
            // 12 is sent as 12L.
            val response =  networkProvider.getStoreDetailsAsync(
                memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId.toLong(),
                memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod,
                true
            ).await()
            if(response.isSuccess){
                DataResult(response)
            }else {
                // Unlike the other calls, an unsuccessful response becomes an error built from
                // that response, so a value here is present only on success.
                DataResult(error = response.toResponseErrorException())
            }
        }
        catch (t: Throwable){
            Timber.d(t)
            DataResult(error = t)
        }
    }

    override fun injectStoreDetailsResponse(
        storeDetailsResponse: StoreDetailsResponse?
    ) {
        // isTakeAway is forced to true whatever the mapping set.
        memoryProvider.injectStoreDetailsViewModel(storeDetailsResponse.toViewModel().copy(isTakeAway = true))
    }

    override suspend fun setDeliveryMethod(method: Int): DataResult<Boolean> {
        return try{
            val response =  networkProvider.setDeliveryMethodAsync(method).await()
            // The value mirrors isSuccess, so false means the response reported failure and an
            // error means the call threw.
            DataResult(response.isSuccess)
        }
        catch (t : Throwable){
            Timber.d(t)
            DataResult(error = t)
        }
    }

    override fun resetAlreadyShownStoreAvailabilityMessage() {
        // Marks the store availability message as not yet shown for both the home and the product
        // category flags.
        memoryProvider.injectAlreadyShownStoreAvailabilityMessageInHome(false)
        memoryProvider.injectAlreadyShownStoreAvailabilityMessageInProductCategory(false)
    }
}
