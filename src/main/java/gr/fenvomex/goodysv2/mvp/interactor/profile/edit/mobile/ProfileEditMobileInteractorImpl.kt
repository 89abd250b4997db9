/*
 * Carries out the mobile-number edit operations by forwarding each call to NetworkProvider and
 * reading phone validation settings from SharedPreferencesProvider. Every suspend method awaits
 * the deferred reply and wraps it in a DataResult. If the call throws, it logs the Throwable at
 * debug level and returns it as the result's error, so callers check the result instead of
 * catching.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.edit.mobile

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.customerStatus.CustomerStatusResponse
import gr.fenvomex.goodysv2.models.parsers.response.phoneValidation.PhoneValidationResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.validateOtp.ValidateOTPResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class ProfileEditMobileInteractorImpl constructor(
    private var networkProvider: NetworkProvider,
    private var sharedPreferencesProvider: SharedPreferencesProvider
) : BaseInteractor(), ProfileEditMobileInteractor {

    /**
     * The OTP and the new number go out in one request, and this method does not ask for an OTP
     * itself.
     */
    override suspend fun changePhoneNumber(otp: String, newMobilePhone: String): DataResult<CommonResponse> =
        try {
            val response = networkProvider.changePhoneNumberAsync(otp, newMobilePhone).await()
            DataResult(response)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }

    override suspend fun getCustomerStatus(username: String): DataResult<CustomerStatusResponse> =
        try {
            val response = networkProvider.getCustomerStatusAsync(username).await()
            DataResult(response)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }

    /**
     * The parameter order is phone number then OTP, the reverse of changePhoneNumber, so callers
     * must not swap them.
     */
    override suspend fun validateOTP(
        phoneNumber: String,
        otp: String
    ): DataResult<ValidateOTPResponse> =
        try {
            val response = networkProvider.validateOtpAsync(phoneNumber, otp).await()
            DataResult(response)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }

    override suspend fun resendOTP(phoneNumberOrEmail: String): DataResult<CommonResponse> =
        try {
            // The value is passed to sendOtpAsync unchanged, with no check here of whether it is a
            // phone number or an email.
            val response = networkProvider.sendOtpAsync(phoneNumberOrEmail).await()
            DataResult(response)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }

    /**
     * Read locally without a network call or suspension, and a null configuration is passed
     * straight through.
     */
    override fun getPhoneValidationConfiguration(): PhoneValidationResponse? {
        return sharedPreferencesProvider.getPhoneValidationConfiguration()
    }

}
