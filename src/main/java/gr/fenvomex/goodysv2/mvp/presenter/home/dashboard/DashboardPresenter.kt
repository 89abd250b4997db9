/*
 * Declares the dashboard presenter contract, whose one added action starts an order.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.dashboard

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.dashboard.DashboardInteractor
import gr.fenvomex.goodysv2.mvp.view.home.dashboard.DashboardView

interface DashboardPresenter: MvpPresenter<DashboardView, DashboardInteractor> {
    fun startOrder()
}
