/*
 * Declares the presenter contract for an account rewards list: fetching the next page of rewards
 * and restarting from the first page.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.rewards.coupons

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.profile.rewards.coupons.ProfileAccountRewardsInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.rewards.coupons.ProfileAccountRewardsView

interface ProfileAccountRewardsPresenter :
    MvpPresenter<ProfileAccountRewardsView, ProfileAccountRewardsInteractor> {
    fun getRewards()
    fun onRefresh()
}
