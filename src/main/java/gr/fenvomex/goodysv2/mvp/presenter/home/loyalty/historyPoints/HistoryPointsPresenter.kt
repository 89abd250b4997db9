/*
 * Declares the presenter contract for the paged points-history screen: load the next page, or
 * restart from the first page on refresh.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.historyPoints

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.historyPoints.HistoryPointsInteractor
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.historyPoints.HistoryPointsView

interface HistoryPointsPresenter : MvpPresenter<HistoryPointsView, HistoryPointsInteractor> {

    fun getHistoryPoints()
    fun onRefresh()

}
