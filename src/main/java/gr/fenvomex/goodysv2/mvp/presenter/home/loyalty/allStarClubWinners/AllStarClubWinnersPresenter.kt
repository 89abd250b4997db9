/*
 * Declares the presenter contract for the all-star club winners screen: the view asks it to load
 * the winners list or reload it on refresh.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.allStarClubWinners

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.allStarClubWinners.AllStarClubWinnersInteractor
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.allStarClubWinners.AllStarClubWinnersView

interface AllStarClubWinnersPresenter : MvpPresenter<AllStarClubWinnersView, AllStarClubWinnersInteractor> {

    fun getAllStarWinners()
    fun onRefresh()

}
