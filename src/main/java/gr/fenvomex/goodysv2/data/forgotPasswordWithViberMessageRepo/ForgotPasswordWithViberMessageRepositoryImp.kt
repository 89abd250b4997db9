/*
 * Sends a password-reset request for a phone code and number through NetworkProvider and wraps the
 * outcome in a DataResult. A successful response is transformed into the result model. On failure,
 * the first phone-number error message becomes the error. Any exception thrown during the call is
 * logged and returned as the error.
 */
package gr.fenvomex.goodysv2.data.forgotPasswordWithViberMessageRepo

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.goodysv2.models.data.forgotPasswordWithViberMessage.ForgotPasswordWithViberMessageModel
import gr.fenvomex.goodysv2.models.data.forgotPasswordWithViberMessage.transform
import gr.fenvomex.goodysv2.models.parsers.request.profile.ProfileForgotPasswordWithViberMessage
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class ForgotPasswordWithViberMessageRepositoryImp(
    private val networkProvider: NetworkProvider
) : ForgotPasswordWithViberMessageRepository {
    override suspend fun forgotPasswordWithViberMessage(
        phoneCode: String,
        phoneNumber: String
    ): DataResult<ForgotPasswordWithViberMessageModel> {
        return try {
            val request = ProfileForgotPasswordWithViberMessage(
                phoneCode = phoneCode,
                phoneNumber = phoneNumber
            )
            val response = networkProvider.forgotPasswordWithViberMessage(request)
            if (response.isSuccess) {
                DataResult(response.transform())
            } else {
                // If the phoneNumber error list is empty, firstOrNull gives null, so the returned
                // Throwable has no message.
                DataResult(
                    error = Throwable(response.response.errors.phoneNumber.firstOrNull())
                )
            }
        } catch (exception: Throwable) {
            Timber.d(exception)
            DataResult(error = exception)
        }
    }
}
