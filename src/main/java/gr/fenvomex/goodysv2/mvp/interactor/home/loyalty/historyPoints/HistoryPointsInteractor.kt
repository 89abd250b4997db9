/*
 * Contract for loading one page of the user's points history as a DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.historyPoints

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.historyPoints.PointsHistoryByPageResponse

interface HistoryPointsInteractor : MvpInteractor {

    /**
     * The implementation passes pageIndex unchanged to the network call.
     */
    suspend fun getHistoryPoints(pageIndex: Int): DataResult<PointsHistoryByPageResponse>

}
