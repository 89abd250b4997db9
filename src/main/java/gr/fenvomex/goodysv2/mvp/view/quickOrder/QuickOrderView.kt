/*
 * Callbacks for the quick-order screen: list the saved orders, then show the chosen one's name,
 * products, price and address, whether it can go to checkout, and the outcome of adding it to the
 * cart.
 */
package gr.fenvomex.goodysv2.mvp.view.quickOrder

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.quickOrder.QuickOrderBriefItemModel
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderProduct

interface QuickOrderView : MvpView{
    /**
     * Entries in this list may be null.
     */
    fun showAllQuickOrders(quickOrderBriedItemModelList:List<QuickOrderBriefItemModel?>)
    fun setArrowVisibility(isVisible:Boolean)
    fun showSelectedDescriptionName(currentDescription:String)
    fun showQuickOrderProducts(quickOrderProduct: List<QuickOrderProduct>)
    fun isValidForCheckOut(validForCheckout:Boolean)
    fun setUpQuickOrderPrice(price:Double)
    fun setUpQuickOrderAddress(address:String)
    fun showQuickOrderMainView()
    fun showSuccessfulAddedToCart(stockProductsTitle: String, numberOfItems: Int?, cartItemResponse: CartResponse)
    fun showFailedAddedToCart(errorMessage: String)
}
