package gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.unavailable

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.request.profile.addresses.DeliveryAddressRequest
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

/**
 * The three suspend calls hand back their response inside a DataResult, while isUserLoyaltyMember
 * is a plain synchronous check that needs no coroutine.
 */
interface DeliveryUnavailableAddressInteractor : MvpInteractor {

    /**
     * Post delivery contact address
     * */
    suspend fun postDeliveryContact(deliveryAddressRequest: DeliveryAddressRequest): DataResult<CommonResponse>

    /**
     * Clear temporary address
     * */
    suspend fun clearTemporaryAddress(): DataResult<CommonResponse>

    /**
     * Set temporary address as main
     * */
    suspend fun setTempAddressAsMain(): DataResult<CommonResponse>

    /**
     * Returns if user is loyalty member
     * */
    fun isUserLoyaltyMember(): Boolean
}
