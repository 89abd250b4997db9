/*
 * Declares order-detail operations keyed by an order number: fetching the detail, reordering it,
 * and removing it from the quick-order list. Each one suspends and wraps the server reply, which
 * may be null, in DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.details

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.OrderHistoryDetailResponse

interface ProfileOrderDetailsInteractor : MvpInteractor {
    suspend fun reorderItemAsync(orderNumber: String):DataResult<CommonResponse?>
    suspend fun removeFromQuickOrderAsync(orderNumber: String):DataResult<CommonResponse?>
    suspend fun getOrderDetailAsync(orderNumber: String): DataResult<OrderHistoryDetailResponse?>
}
