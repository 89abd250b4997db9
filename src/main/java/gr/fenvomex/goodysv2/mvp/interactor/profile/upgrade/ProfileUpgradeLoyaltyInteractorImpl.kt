/*
 * Implements the loyalty-upgrade steps by pairing NetworkProvider calls with the profile and
 * customer status kept in SharedPreferencesProvider. retrieveProfile stores the fetched profile
 * locally, and updateCustomerStatus and ensureDownloadAppAcquired then read that stored profile,
 * so it should be saved through retrieveProfile or setProfileItem before those two run. Each
 * network call is awaited inside try/catch, and a failure comes back as the DataResult error after
 * debug logging rather than being thrown.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.upgrade

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.customerStatus.CustomerStatusModel
import gr.fenvomex.goodysv2.models.data.customerStatus.toModel
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.data.profile.info.toModel
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.downloadAppAcquired.DownloadAppAcquiredResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.UserProfileResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class ProfileUpgradeLoyaltyInteractorImpl(
    private var networkProvider: NetworkProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseInteractor(), ProfileUpgradeLoyaltyInteractor {

    override suspend fun retrieveProfile(): DataResult<UserProfileResponse> {
        return try {
            val response = networkProvider.getUserProfileAsync().await()
            // Only a successful response overwrites the stored profile; if the response lacks
            // userProfile or profile, null is what gets stored.
            if (response.isSuccess) {
                val profileItemModel = response.userProfile?.profile?.toModel()
                sharedPreferencesProvider.setProfileItemModel(profileItemModel)
            }
            // The response is returned even when isSuccess is false, so callers must check that
            // flag themselves.
            DataResult(response)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun upgradeToLoyaltyAsync(orderNumber: String): DataResult<CommonResponse> {
        return try {
            val response = networkProvider.upgradeToLoyaltyAsync(orderNumber).await()
            DataResult(response)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun updateCustomerStatus(): DataResult<CustomerStatusModel?> {
        return try {
            // With no stored profile or no phone number, the status request is sent with an empty
            // string.
            val phoneNumber = sharedPreferencesProvider.getProfileItemModel()?.phoneNumber ?: ""
            val response = networkProvider.getCustomerStatusAsync(phoneNumber).await()
            // Unlike in retrieveProfile, an unsuccessful response becomes an error here, and
            // nothing is saved locally.
            if (!response.isSuccess) {
                return DataResult(error = response.toResponseErrorException())
            }

            // The status is cached before it is returned, so later reads from
            // SharedPreferencesProvider match the value handed back, and a missing status is
            // cached as null.
            sharedPreferencesProvider.setCustomerStatus(response.customerStatus?.toModel())
            DataResult(response.customerStatus?.toModel())
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun ensureDownloadAppAcquired(): DataResult<DownloadAppAcquiredResponse>? {
        // Only logged-in loyalty members are checked; everyone else gets no result
        if (!(sharedPreferencesProvider.isUserLoggedIn() && sharedPreferencesProvider.getProfileItemModel()?.isLoyaltyMember == true)) {
            return null
        }
        return try {
            val response = networkProvider.ensureDownloadAppAcquiredAsync().await()
            DataResult(response)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override fun getProfileInfo(): ProfileItemModel? {
        return sharedPreferencesProvider.getProfileItemModel()
    }

    override fun setProfileItem(profileItem: ProfileItemModel?) {
        sharedPreferencesProvider.setProfileItemModel(profileItem)
    }
}
