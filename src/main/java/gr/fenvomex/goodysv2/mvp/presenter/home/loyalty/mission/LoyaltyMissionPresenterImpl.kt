/*
 * Loyalty mission presenter that passes its view and interactor to the base presenter and
 * implements the contract without adding any behaviour of its own.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.mission

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.mission.LoyaltyMissionInteractor
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.mission.LoyaltyMissionView

class LoyaltyMissionPresenterImpl(view: LoyaltyMissionView, interactor: LoyaltyMissionInteractor) :
    BasePresenter<LoyaltyMissionView, LoyaltyMissionInteractor>(view, interactor), LoyaltyMissionPresenter
