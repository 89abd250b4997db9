/*
 * Presenter contract that pairs the loyalty mission view with its interactor and adds no
 * operations beyond the base presenter.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.mission

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.mission.LoyaltyMissionInteractor
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.mission.LoyaltyMissionView

interface LoyaltyMissionPresenter : MvpPresenter<LoyaltyMissionView, LoyaltyMissionInteractor>
