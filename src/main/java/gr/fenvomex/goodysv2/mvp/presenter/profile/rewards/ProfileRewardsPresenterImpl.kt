/*
 * Binds the rewards view and interactor through BasePresenter and adds no behaviour of its own
 * beyond what the base class provides.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.rewards

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.profile.rewards.ProfileRewardsInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.rewards.ProfileRewardsView

class ProfileRewardsPresenterImpl(view: ProfileRewardsView, interactor: ProfileRewardsInteractor) :
    BasePresenter<ProfileRewardsView, ProfileRewardsInteractor>(view, interactor),
    ProfileRewardsPresenter
