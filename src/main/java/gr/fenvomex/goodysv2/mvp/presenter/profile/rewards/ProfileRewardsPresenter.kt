/*
 * Declares the presenter contract for the profile rewards screen and adds no operations beyond the
 * base MvpPresenter ones.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.rewards

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.profile.rewards.ProfileRewardsInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.rewards.ProfileRewardsView

interface ProfileRewardsPresenter : MvpPresenter<ProfileRewardsView, ProfileRewardsInteractor>
