/*
 * Declares what a loyalty screen's presenter can ask for: club items, paged pending missions and a
 * member lookup, each as a suspending call wrapped in a DataResult. Alongside these sit
 * synchronous profile, settings and user-status queries and a deep-link setter.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.loyalty

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.home.loyalty.LoyaltyItemModel
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.MissionModel
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.data.settings.SettingsItemModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.register.loyaltyMember.LoyaltyMemberResponse

interface LoyaltyInteractor : MvpInteractor {

    suspend fun getAllStarClubItemsAsync(): DataResult<List<LoyaltyItemModel>?>
    /**
     * pageIndex picks the page and tab picks the mission group, and the returned list may be null.
     */
    suspend fun getPendingMissionsAsync(pageIndex: Int, tab: Int): DataResult<List<MissionModel>?>
    suspend fun getLoyaltyMemberAsync(phoneNumberOrEmail: String): DataResult<LoyaltyMemberResponse>
    fun getProfileItemModel(): ProfileItemModel
    /**
     * Unlike getProfileItemModel, this may return null.
     */
    fun getSettingsItemModel(): SettingsItemModel?

    fun isUserLoggedIn(): Boolean
    fun isUserLoyaltyMember(): Boolean
    fun isBasicUser(): Boolean
    fun setDeepLink(deepLinkPath: String)
}
