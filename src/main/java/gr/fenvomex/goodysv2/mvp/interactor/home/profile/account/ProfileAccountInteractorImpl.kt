/*
 * Serves the account screen from two sources. profileInfo reads and writes straight through
 * SharedPreferencesProvider, so this object keeps no copy of it. retrieveUserProfile awaits the
 * profile from NetworkProvider.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.account

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.UserProfileResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class ProfileAccountInteractorImpl(
    private var networkProvider: NetworkProvider,
    private var sharedPreferencesProvider: SharedPreferencesProvider
) : BaseInteractor(), ProfileAccountInteractor {

    /**
     * Each get calls the preferences provider again, and each set passes the value on as is, null
     * included.
     */
    override var profileInfo: ProfileItemModel?
        get() = sharedPreferencesProvider.profileItemModel
        set(value) {
            sharedPreferencesProvider.setProfileItemModel(value)
        }

    override suspend fun retrieveUserProfile(): DataResult<UserProfileResponse?> {
        return try {
            // The awaited response is wrapped as is, with no success check; any thrown error is
            // logged and returned as the error.
            DataResult(networkProvider.getUserProfileAsync().await())
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }
}
