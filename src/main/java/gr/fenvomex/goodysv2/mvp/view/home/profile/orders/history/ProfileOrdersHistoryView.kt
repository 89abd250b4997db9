/*
 * View contract for a paged order history, where each call passes the items and whether pagination
 * has finished.
 */
package gr.fenvomex.goodysv2.mvp.view.home.profile.orders.history

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.order.history.OrderHistoryItemModel

interface ProfileOrdersHistoryView : MvpView {
    fun showOrderHistoryList(orderHistory: List<OrderHistoryItemModel>, isPaginationFinished: Boolean)
}
