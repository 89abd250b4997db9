/*
 * Implements the forgot-password flow over NetworkProvider. Each method builds a request object,
 * awaits the deferred network call and returns a DataResult holding either the response or the
 * caught throwable. Neither method throws, and failures are logged with Timber at debug level.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.forgotPassword

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.request.profile.ProfileForgotPasswordRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.resetPassword.ProfileResetPasswordRequest
import gr.fenvomex.goodysv2.models.parsers.response.profile.edit.ProfileEditResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class ProfileForgotPasswordInteractorImpl(
    private val networkProvider: NetworkProvider
) : BaseInteractor(), ProfileForgotPasswordInteractor {

    override suspend fun forgotPassword(email: String): DataResult<ProfileEditResponse> {
        return try {
            val result = ProfileForgotPasswordRequest(email)
            // await suspends until the deferred call completes, and any error it raises, including
            // one from building the request, lands in the catch below.
            val response = networkProvider.forgotPasswordAsync(result).await()
            DataResult(response, null)

        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(null, e)
        }
    }

    override suspend fun submitResetPassword(
        token: String,
        mUserToken: String,
        userId: String,
        password: String,
        confirmPassword: String
    ): DataResult<ProfileEditResponse> {
        return try {
            // mUserToken is passed first and token second, the reverse of this method's parameter
            // order, so a change to either signature must keep the positions matched.
            val result = ProfileResetPasswordRequest(
                mUserToken,
                token,
                userId,
                password,
                confirmPassword
            )
            val response = networkProvider.resetPasswordAsync(result).await()
            DataResult(response, null)

        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(null, e)
        }
    }
}
