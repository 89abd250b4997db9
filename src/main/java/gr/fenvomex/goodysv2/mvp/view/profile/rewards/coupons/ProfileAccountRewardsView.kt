/*
 * Single callback showing a page of reward items, with a flag meaning no further pages follow.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.rewards.coupons

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.reward.RewardItemModel

interface ProfileAccountRewardsView : MvpView {

    fun showRewardsList(rewardItemModelList: List<RewardItemModel>, isPaginationFinished: Boolean)
}
