/*
 * View contract that receives the winners as an ArrayList, a mutable concrete list type, rather
 * than a read-only List.
 */
package gr.fenvomex.goodysv2.mvp.view.home.loyalty.allStarClubWinners

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.home.loyalty.allStarClubWinners.AllStarClubWinnerModel

interface AllStarClubWinnersView : MvpView {
    fun showAllStarClubWinners(winnersList: ArrayList<AllStarClubWinnerModel>)
}
