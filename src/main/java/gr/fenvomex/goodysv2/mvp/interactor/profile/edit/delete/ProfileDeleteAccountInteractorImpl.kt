/*
 * Deletes the account through NetworkProvider by putting the current password into a
 * DeleteProfileRequest, awaiting the deferred reply and wrapping the outcome in a DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.edit.delete

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.request.profile.delete.DeleteProfileRequest
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class ProfileDeleteAccountInteractorImpl constructor(
    private val networkProvider: NetworkProvider
) : BaseInteractor(),
    ProfileDeleteAccountInteractor {

    override suspend fun deleteAccount(currentPassword: String): DataResult<CommonResponse> =
        try {
            // A missing request yields an empty successful result
            val response =
                networkProvider.deletePersonalDataAsync(DeleteProfileRequest(currentPassword))?.await()
            DataResult(response)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(
                error = throwable
            )
        }
}
