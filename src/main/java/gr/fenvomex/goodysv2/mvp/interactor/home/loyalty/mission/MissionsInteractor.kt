/*
 * Contract for paging missions per tab and for recording a deep link path.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.mission

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.missions.MissionsResponse

interface MissionsInteractor: MvpInteractor {

    /**
     * Failures come back inside the result, not as exceptions.
     */
    suspend fun getMissions(pageIndex: Int, tab: Int): DataResult<MissionsResponse>

    /**
     * Stores the path and returns nothing.
     */
    fun setDeepLink(deepLinkPath: String)
}
