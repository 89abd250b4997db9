/*
 * Declares what the delivery address confirmation flow can ask of its interactor. The suspend
 * functions perform remote calls and return a DataResult carrying either data or an error. The
 * plain functions write delivery state, method and name to storage, read the login flag or reset
 * message flags.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.confirmAddress

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.request.profile.addresses.DeliveryAddressRequest
import gr.fenvomex.goodysv2.models.parsers.response.currentDeliveryState.CurrentDeliveryState
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.submit.SubmitDeliveryAddressResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse

interface DeliveryConfirmAddressInteractor : MvpInteractor {

    suspend fun setSubmitDeliveryAddress(submitDeliveryAddressRequest: DeliveryAddressRequest): DataResult<SubmitDeliveryAddressResponse>

    /**
     * The Boolean only reports whether the server call succeeded; the delivery state itself is not
     * returned.
     */
    suspend fun getCurrentDeliveryState(): DataResult<Boolean>

    suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse>

    /**
     * Accepts null, so a missing store details response can still be passed in.
     */
    fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)

    fun setDeliveryState(currentDeliveryState: CurrentDeliveryState)

    fun setDeliveryMethodTakeAway(deliveryStateMethod: Int)

    fun setDeliveryName(currentDeliveryState: CurrentDeliveryState?)

    fun isUserLoggedIn(): Boolean

    fun resetAlreadyShownStoreAvailabilityMessage()

}
