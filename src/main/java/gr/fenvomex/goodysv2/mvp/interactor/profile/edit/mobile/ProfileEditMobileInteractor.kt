/*
 * Declares the mobile-number edit operations: checking customer status, sending or resending an
 * OTP, validating it and changing the number with it. Each network operation is a suspend call
 * returning a DataResult. The phone validation settings are read synchronously and may be null.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.edit.mobile

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.customerStatus.CustomerStatusResponse
import gr.fenvomex.goodysv2.models.parsers.response.phoneValidation.PhoneValidationResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.validateOtp.ValidateOTPResponse

interface ProfileEditMobileInteractor : MvpInteractor {
    suspend fun changePhoneNumber(otp: String, newMobilePhone: String): DataResult<CommonResponse>

    suspend fun getCustomerStatus(username: String): DataResult<CustomerStatusResponse>

    suspend fun validateOTP(phoneNumber: String, otp: String): DataResult<ValidateOTPResponse>

    suspend fun resendOTP(phoneNumberOrEmail: String): DataResult<CommonResponse>

    fun getPhoneValidationConfiguration(): PhoneValidationResponse?
}
