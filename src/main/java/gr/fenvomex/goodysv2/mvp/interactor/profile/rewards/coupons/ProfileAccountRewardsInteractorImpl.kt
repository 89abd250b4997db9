/*
 * Fetches one page of rewards by passing the active flag and page index unchanged to
 * NetworkProvider, then awaiting and wrapping the reply in a DataResult. Any Throwable is logged
 * through Timber and returned as a DataResult with null data and that error.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.rewards.coupons

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.response.profile.rewards.RewardByPageResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class ProfileAccountRewardsInteractorImpl(private val networkProvider: NetworkProvider) : BaseInteractor(),
    ProfileAccountRewardsInteractor {
    override suspend fun getRewards(active: Boolean, pageIndex: Int): DataResult<RewardByPageResponse> {
        return try {
            val networkResult = networkProvider.getRewardsAsync(active, pageIndex).await()
            DataResult(networkResult)
        } catch (t: Throwable) {
            Timber.d(t)
            DataResult(null, t)
        }
    }
}
