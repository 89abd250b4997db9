/*
 * Declares the quick-order setup presenter contract. It ties the quick-order view and interactor
 * types together and adds one action that saves a quick-order description.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.quickOrder

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.quickOrder.QuickOrderSetupInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.orders.quickOrder.QuickOrderSetupView

interface QuickOrderSetupPresenter : MvpPresenter<QuickOrderSetupView, QuickOrderSetupInteractor> {
    fun setQuickOrder(description: String)
}
