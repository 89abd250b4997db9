/*
 * Implements LoyaltyInteractor by sending remote loads to NetworkProvider, user state to
 * SharedPreferencesProvider, settings to MemoryProvider and deep links to DeepLinkProvider. Each
 * suspending method awaits its network call and catches any Throwable, logs it with Timber and
 * returns DataResult(null, err). Callers therefore check the result rather than catching
 * exceptions. Status checks read the stored profile and customer status and fall back to false
 * when nothing is stored.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.loyalty

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.home.loyalty.LoyaltyItemModel
import gr.fenvomex.goodysv2.models.data.home.loyalty.toModelList
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.MissionModel
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.toModel
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.data.settings.SettingsItemModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.register.loyaltyMember.LoyaltyMemberResponse
import gr.fenvomex.goodysv2.providers.deppLink.DeepLinkProvider
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

import timber.log.Timber

class LoyaltyInteractorImpl(val networkProvider: NetworkProvider,
                            val sharedPreferencesProvider: SharedPreferencesProvider,
                            val memoryProvider: MemoryProvider,
                            private val deepLinkProvider: DeepLinkProvider) :
    BaseInteractor(), LoyaltyInteractor {

    override fun setDeepLink(deepLinkPath: String) {
        deepLinkProvider.setDeepLinkPath(deepLinkPath)
    }

    /**
     * Maps loyaltyItemTypes to models, and a null list gives a DataResult holding null with no
     * error attached.
     */
    override suspend fun getAllStarClubItemsAsync(): DataResult<List<LoyaltyItemModel>?> {
        return try {
            val response = networkProvider.getAllStarClubItemsAsync().await()
            DataResult(response.loyaltyItemTypes?.toModelList())
        } catch (err: Throwable) {
            Timber.d(err)
            DataResult(null, err)
        }
    }

    /**
     * Either missions or missionsList being null yields a null list with no error, not a failure.
     */
    override suspend fun getPendingMissionsAsync(pageIndex: Int, tab: Int): DataResult<List<MissionModel>?> {
        return try {
            val response = networkProvider.getMissionsAsync(pageIndex, tab).await()
            DataResult(response.missions?.missionsList?.toModel())
        } catch (err: Throwable) {
            Timber.d(err)
            DataResult(null, err)
        }
    }

    override fun isUserLoggedIn(): Boolean {
        return sharedPreferencesProvider.isUserLoggedIn()
    }

    override fun isBasicUser(): Boolean {
        return sharedPreferencesProvider.getCustomerStatus()?.isBasicUser() ?: false
    }

    /**
     * A stored profile flagged as a loyalty member wins first. Otherwise the customer status
     * decides, and with neither stored the answer is false.
     */
    override fun isUserLoyaltyMember(): Boolean {
        if (sharedPreferencesProvider.getProfileItemModel()?.isLoyaltyMember ==
            true) {
            return true
        }

        val customerStatusModel = sharedPreferencesProvider.getCustomerStatus()
        return customerStatusModel?.isUserLoyaltyOnly() ?: false
    }

    override suspend fun getLoyaltyMemberAsync(phoneNumberOrEmail: String): DataResult<LoyaltyMemberResponse> {
        return try {
            val loyaltyMemberResponse = networkProvider.getLoyaltyMemberAsync(phoneNumberOrEmail).await()
            // A response that arrives but reports failure becomes an error result through
            // toResponseErrorException, without throwing.
            if (!loyaltyMemberResponse.isSuccess) return DataResult(null, loyaltyMemberResponse.toResponseErrorException())
            // Replaces the server's monthlyStars with the locally stored profile's value, or 0
            // when no profile or value is stored; for example, a stored 12L becomes 12.
            loyaltyMemberResponse.loyaltyMember.monthlyStars = sharedPreferencesProvider.getProfileItemModel()?.monthlyStars.nonNull(0L).toInt()

            DataResult(loyaltyMemberResponse)
        } catch (error: Throwable) {

            // This is logged at error level, while the other loads log at debug level.
            Timber.e(error)
            DataResult(null, error)
        }
    }

    override fun getProfileItemModel(): ProfileItemModel {
        // Never returns null: when no profile is stored, a new default ProfileItemModel is built
        // on each call.
        return sharedPreferencesProvider.getProfileItemModel() ?: ProfileItemModel()
    }

    override fun getSettingsItemModel(): SettingsItemModel? {
        return memoryProvider.provideSettingsItemModel()
    }

}
