/*
 * Changes the user's email over the network and reads the current one from shared preferences.
 * changeEmailAddress awaits the deferred reply and wraps it in a DataResult. getCurrentEmail reads
 * the stored profile without any network call.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.edit.email

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.request.profile.update.UpdateEmailAddress
import gr.fenvomex.goodysv2.models.parsers.response.profile.edit.ProfileEditResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class ProfileEditEmailInteractorImpl constructor(
    val networkProvider: NetworkProvider,
    val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseInteractor(), ProfileEditEmailInteractor {

    override suspend fun changeEmailAddress(updateEmailAddress: UpdateEmailAddress): DataResult<ProfileEditResponse> =
        try {
            val response = networkProvider.changeEmailAddressAsync(updateEmailAddress).await()
            DataResult(response)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }

    override fun getCurrentEmail(): String {
        // The ?. chain gives null when no profile is stored or it has no email, and nonNull()
        // turns that into a String, so this method never returns null.
        return sharedPreferencesProvider.profileItemModel?.email.nonNull()
    }

}
