/*
 * Implements the confirmation interactor on top of three providers: network for remote calls,
 * memory for in-session state and shared preferences for persisted delivery settings. Each suspend
 * method awaits a deferred network result and catches any Throwable, so errors come back inside a
 * DataResult instead of being thrown. getStoreDetailsAsync reads its store id and method from the
 * delivery state model held in memory, which getCurrentDeliveryState stores on success. That call
 * therefore has to succeed first, or the model has to have been stored some other way.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.confirmAddress

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.toModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.toViewModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.addresses.DeliveryAddressRequest
import gr.fenvomex.goodysv2.models.parsers.response.currentDeliveryState.CurrentDeliveryState
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.submit.SubmitDeliveryAddressResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

import timber.log.Timber

class DeliveryConfirmAddressInteractorImpl(private val networkProvider: NetworkProvider,
                                           private val memoryProvider: MemoryProvider,
                                           private val sharedPreferencesProvider: SharedPreferencesProvider)
    : BaseInteractor(),
        DeliveryConfirmAddressInteractor
{

    override suspend fun setSubmitDeliveryAddress(submitDeliveryAddressRequest: DeliveryAddressRequest): DataResult<SubmitDeliveryAddressResponse> =
            try
            {
                // await suspends until the deferred request completes; a failed request throws
                // here and is handled by the catch.
                val response = networkProvider.setSubmitDeliveryAddressAsync(submitDeliveryAddressRequest).await()

                // Unlike the other two calls, this response gets no success check and is returned
                // as it is, with no error.
                DataResult(response, null)
            }
            catch (error: Throwable)
            {
                // Errors are logged only at debug level and then handed back inside the result.
                Timber.d(error)

                DataResult(null, error)
            }

    override suspend fun getCurrentDeliveryState(): DataResult<Boolean> =
            try
            {
                val response = networkProvider.getCurrentDeliveryStateAsync().await()

                // A reply that is not a success gives false with no error, while a thrown failure
                // gives a null value plus the error, so callers must handle both cases.
                if (response.isSuccess())
                {
                    // getStoreDetailsAsync later reads the store id and delivery method from this
                    // stored model.
                    memoryProvider.injectCurrentDeliveryStateModel(response.currentDeliveryState.toModel())

                    DataResult(true, null)
                }
                else
                {
                    DataResult(false, null)
                }
            }
            catch (error: Throwable)
            {
                Timber.d(error)

                DataResult(null, error)
            }


    override suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse> =
            try
            {
                // If the id cannot be converted with toLong, the exception is caught below and
                // returned as a failed result.
                val storeDetailsRequest =  memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId.toLong()

                // The memory model is read a second time to get the method, and checkout details
                // are always requested.
                val response = networkProvider.getStoreDetailsAsync(storeID = storeDetailsRequest, method = memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod, checkoutDetails = true).await()

                // An unsuccessful reply becomes an error result built from the response, not a
                // thrown exception.
                if (!response.isSuccess())
                {
                    DataResult(null, response.toResponseErrorException())
                }
                else
                {
                    DataResult(response, null)
                }
            }
            catch (error: Throwable)
            {
                Timber.d(error)

                DataResult(null, error)
            }

    override fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)
    {
        // A null response is still passed on to toViewModel, which decides what is stored.
        memoryProvider.injectStoreDetailsViewModel(storeDetailsResponse.toViewModel())
    }

    override fun setDeliveryState(currentDeliveryState: CurrentDeliveryState)
    {
        sharedPreferencesProvider.setDeliveryStateItem(currentDeliveryState)
    }

    override fun setDeliveryMethodTakeAway(deliveryStateMethod: Int)
    {
        sharedPreferencesProvider.setDeliveryMethod(deliveryStateMethod)
    }

    override fun setDeliveryName(currentDeliveryState: CurrentDeliveryState?)
    {

        // A null state gives a null method, which goes to the dash branch. Matching 1 or 2 proves
        // the state is not null, so those branches can call it directly. For example, method 1
        // gives the address name, 2 gives the store name, and 3 gives "-".
        val deliveryName: String = when (currentDeliveryState?.deliveryMethod)
        {
            1 ->             // Delivery
            {
                currentDeliveryState.getAddressDisplayedName()
            }
            2 ->             // TakeAway
            {
                currentDeliveryState.getStoreDisplayedName()
            }
            else ->             // No selection for delivery method
            {
               "-"
            }
        }

        // The dash placeholder is stored too, so any earlier name is always overwritten.
        sharedPreferencesProvider.setDeliveryName(deliveryName)
    }



    override fun isUserLoggedIn(): Boolean
    {
        return sharedPreferencesProvider.isUserLoggedIn()
    }

    override fun resetAlreadyShownStoreAvailabilityMessage()
    {
        // Sets both the home flag and the product category flag back to false.
        memoryProvider.injectAlreadyShownStoreAvailabilityMessageInHome(false)

        memoryProvider.injectAlreadyShownStoreAvailabilityMessageInProductCategory(false)
    }

}
