/*
 * Contract for fetching the all-star club winners as a DataResult from a suspending call.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.allStarClubWinners

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.allStarClubWinners.AllStarClubWinnersResponse

interface AllStarClubWinnersInteractor : MvpInteractor {

    /**
     * The implementation returns failures inside the result instead of throwing.
     */
    suspend fun getAllStarClubWinners(): DataResult<AllStarClubWinnersResponse>
}
