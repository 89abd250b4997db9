/*
 * Sends a password-change request through the network provider, suspends until the reply arrives
 * and wraps the outcome in a DataResult holding either the response or the caught throwable.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.edit.password

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.request.profile.changePassword.ProfileEditPasswordRequest
import gr.fenvomex.goodysv2.models.parsers.response.profile.edit.ProfileEditResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

/**
 * Implements [ProfileEditPasswordInteractor].
 */
class ProfileEditPasswordInteractorImpl(val networkProvider: NetworkProvider) : BaseInteractor(),
    ProfileEditPasswordInteractor {
    override suspend fun changePassword(profileEditPasswordRequest: ProfileEditPasswordRequest): DataResult<ProfileEditResponse> {
        // Any throwable raised while starting or awaiting the call is logged at debug level and
        // returned as the error half of the DataResult instead of being rethrown.
        return try {
            val profileEditPasswordResponse =
                networkProvider.changePasswordAsync(profileEditPasswordRequest).await()
            // On success the error slot is null.
            DataResult(profileEditPasswordResponse, null)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(null, throwable)
        }
    }
}
