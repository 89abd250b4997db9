/*
 * Declares the loyalty screen presenter contract: loading star items for the current user, taking
 * a non-null deep-link path, and handling a login upgrade.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.loyalty

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.LoyaltyInteractor
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.LoyaltyView

interface LoyaltyPresenter: MvpPresenter<LoyaltyView, LoyaltyInteractor> {
        fun getAllStarItemsBasedOnUser()
        fun setDeepLink(deepLinkPath: String)
        fun onLoginUpgrade()

}
