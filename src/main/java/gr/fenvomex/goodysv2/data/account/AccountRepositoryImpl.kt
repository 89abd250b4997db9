/*
 * Answers each account query by reading from a preferences provider that is injected after
 * construction rather than passed to the constructor.
 */
package gr.fenvomex.goodysv2.data.account

import gr.fenvomex.goodysv2.common.extensions.orFalse
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

class AccountRepositoryImpl : AccountRepository {

    /**
     * Null until setSharedPreferencesProvider is called.
     */
    private var prefs: SharedPreferencesProvider? = null

    override fun setSharedPreferencesProvider(sharedPreferencesProvider: SharedPreferencesProvider) {
        this.prefs = sharedPreferencesProvider
    }

    /**
     * With no provider the safe call gives null, which orFalse turns into the required non-null
     * Boolean.
     */
    override fun isUserLoggedIn() = prefs?.isUserLoggedIn().orFalse()

    /**
     * Null when no provider has been set.
     */
    override fun getUserInfo(): ProfileItemModel? = prefs?.profileItemModel
}
