/*
 * Declares the welcome screen presenter contract, covering basket count, carousel loading, the
 * delivery/take-away button, session rating, loyalty state and carousel page changes.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.dashboard

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.dashboard.WelcomeInteractor
import gr.fenvomex.goodysv2.mvp.view.home.dashboard.WelcomeView

interface WelcomePresenter : MvpPresenter<WelcomeView, WelcomeInteractor> {
    fun getBasketCountItems(): Int?
    fun getCarouselItems()
    fun initializeDeliveryTakeAwayButton()
    fun getSessionRateInfo()
    fun checkLoyaltyUserState()
    fun onPageSelected(pagePosition: Int)
}
