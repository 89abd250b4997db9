/*
 * Declares a paged rewards fetch, filtered by an active flag, that returns a DataResult around one
 * page.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.rewards.coupons

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.profile.rewards.RewardByPageResponse

interface ProfileAccountRewardsInteractor : MvpInteractor {
    suspend fun getRewards(active: Boolean, pageIndex: Int): DataResult<RewardByPageResponse>
}
