/*
 * Read access to the login state and stored profile, backed by a preferences provider that is
 * supplied through the setter.
 */
package gr.fenvomex.goodysv2.data.account

import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

interface AccountRepository {

    /**
     * Setters
     */
    fun setSharedPreferencesProvider(sharedPreferencesProvider: SharedPreferencesProvider)

    /**
     * Getters
     */
    fun isUserLoggedIn() : Boolean
    fun getUserInfo() : ProfileItemModel?
}
