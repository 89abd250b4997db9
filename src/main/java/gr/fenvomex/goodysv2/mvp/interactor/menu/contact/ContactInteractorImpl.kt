/*
 * Backs the contact interactor with two providers. The login check, loyalty flag and profile read
 * come from shared preferences without suspending. Submission posts the form through the network
 * provider and awaits the reply. Failures are caught and handed back inside a DataResult instead
 * of being thrown.
 */
package gr.fenvomex.goodysv2.mvp.interactor.menu.contact

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class ContactInteractorImpl
internal constructor(private val networkProvider: NetworkProvider,
                     private val sharedPreferencesProvider: SharedPreferencesProvider) : BaseInteractor(), ContactInteractor {

    override fun isUserLoggedIn(): Boolean {
        return sharedPreferencesProvider.isUserLoggedIn()
    }

    override fun isLoyaltyMember(): Boolean {
        // When no profile is stored, the let block is skipped and the method falls through to
        // false instead of throwing.
        sharedPreferencesProvider.getProfileItemModel()?.let {
            return it.isLoyaltyMember
        }

        return false
    }

    override fun getProfile(): ProfileItemModel? {
        return sharedPreferencesProvider.getProfileItemModel()
    }

    override suspend fun submitContact(firstName: String, lastName: String, email: String, phone: String, comments: String): DataResult<CommonResponse?> {
        try {
            return DataResult(data = networkProvider.postContactAsync(firstName, lastName, email, phone, comments).await())
        } catch (e: Throwable) {
            Timber.d(e)
            return DataResult(error = e)
        }
    }
}
