/*
 * Declares the contract for marking an order as a quick order. The call suspends and returns the
 * server's common response, or the failure, wrapped in a DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.quickOrder

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.request.profile.quickOrder.QuickOrderRequest
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

interface QuickOrderSetupInteractor : MvpInteractor {
    suspend fun setAsQuickOrderAsync(quickOrderRequest: QuickOrderRequest): DataResult<CommonResponse?>
}
