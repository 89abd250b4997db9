/*
 * Declares the steps around upgrading a profile to the loyalty programme: fetching the user
 * profile, refreshing customer status, submitting the upgrade with an order number and checking
 * the download-app reward. It also offers synchronous read and write access to the locally kept
 * profile, while the network-backed steps suspend and return DataResult wrappers.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.upgrade

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.customerStatus.CustomerStatusModel
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.downloadAppAcquired.DownloadAppAcquiredResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.UserProfileResponse

interface ProfileUpgradeLoyaltyInteractor : MvpInteractor {
    suspend fun retrieveProfile(): DataResult<UserProfileResponse>
    suspend fun updateCustomerStatus(): DataResult<CustomerStatusModel?>
    suspend fun upgradeToLoyaltyAsync(orderNumber: String): DataResult<CommonResponse>
    /**
     * The return type is nullable, so a caller must handle the check being skipped as well as a
     * result carrying data or an error.
     */
    suspend fun ensureDownloadAppAcquired(): DataResult<DownloadAppAcquiredResponse>?
    fun getProfileInfo(): ProfileItemModel?
    fun setProfileItem(profileItem: ProfileItemModel?)
}
