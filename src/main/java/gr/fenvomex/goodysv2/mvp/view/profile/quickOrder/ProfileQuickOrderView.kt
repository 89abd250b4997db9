/*
 * Callbacks for the profile quick-order list: pages of saved orders with a last-page flag, the
 * next paging offset, the result of adding to the cart, and deletion.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.quickOrder

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderParser

interface ProfileQuickOrderView : MvpView{

    fun showQuickOrders(quickOrderParserList: List<QuickOrderParser>, isPaginationFinished: Boolean)
    fun setPaginationOffsetSize(offset: Int)
    fun showSuccessfulAddedToCart(stockProductsTitle: String, numberOfItems: Int?, cartResponse: CartResponse)
    fun showFailedAddedToCart(errorMessage: String)
    fun onSuccessDeleteQuickOrder()
}
