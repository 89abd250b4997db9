package gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.delivery

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse

/**
 * Suspend methods wrap results in DataResult and several payload types are nullable, so callers
 * check both the result and a null value. getCurrentStoreId,
 * resetAlreadyShownStoreAvailabilityMessage and injectStoreDetailsResponse are plain synchronous
 * calls.
 */
interface DeliveryAddressesInteractor : MvpInteractor {

    /**
     * Retrieve store details async
     * */
    suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse?>

    /**
     * Retrieve current delivery state
     * */
    suspend fun getCurrentDeliveryState(): DataResult<Boolean?>

    /**
     * Retrieve current store id
     * */
    fun getCurrentStoreId(): Int

    /**
     *  Resets the flag indicating whether store availability message has been shown to user
     * */
    fun resetAlreadyShownStoreAvailabilityMessage()

    /**
     * Method to get list of address of user
     * */
    suspend fun getUserAddresses(): DataResult<List<ProfileAddressesModel>?>

    /**
     * Method to set selected delivery address of user
     * */
    suspend fun setDeliveryAddress(addressId: Int): DataResult<Boolean?>

    /**
     * Method to set delivery method
     * */
    suspend fun setDeliveryMethod(method: Int): DataResult<Boolean?>

    /**
     * Inject to interactor StoreDetailsResponse
     * */
    fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)
}
