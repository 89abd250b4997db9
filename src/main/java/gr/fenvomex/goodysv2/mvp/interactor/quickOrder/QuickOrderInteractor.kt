/*
 * Declares the quick-order calls: fetch a brief listing, fetch the details for one order number,
 * and submit that order number. Each call suspends and returns a DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.quickOrder

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderBriefResponse
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.details.QuickOrderDetailsResponse

interface QuickOrderInteractor : MvpInteractor {
    suspend fun getQuickOrderBriefAsync(): DataResult<QuickOrderBriefResponse>
    suspend fun getQuickOrderDetailsAsync(orderNumber: String): DataResult<QuickOrderDetailsResponse>
    /**
     * Submitting returns a CartResponse, not an order-specific response type.
     */
    suspend fun postQuickOrderSubmitAsync(orderNumber: String): DataResult<CartResponse>
}
