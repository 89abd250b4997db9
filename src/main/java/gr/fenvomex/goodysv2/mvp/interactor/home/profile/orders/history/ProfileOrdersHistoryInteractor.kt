/*
 * Declares a single suspending call that fetches one page of order history and wraps the possibly
 * null reply in DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.history

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.history.OrderHistoryResponse

interface ProfileOrdersHistoryInteractor : MvpInteractor {
    suspend fun getOrderHistoryAsync(page: Int): DataResult<OrderHistoryResponse?>
}
