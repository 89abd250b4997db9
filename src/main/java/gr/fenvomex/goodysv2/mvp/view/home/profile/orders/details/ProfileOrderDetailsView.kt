/*
 * View contract for one past order's details, covering products, header fields, prices, loyalty
 * points, rating state, quick-order settings, and the result of adding its products to the cart.
 */
package gr.fenvomex.goodysv2.mvp.view.home.profile.orders.details

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.rating.OrderRatingParser

interface ProfileOrderDetailsView : MvpView {
    /**
     * The list is nullable, so an order without products can arrive as null rather than as an
     * empty list.
     */
    fun showOrderProducts(orderProducts: List<ProductModel>?)

    fun setOrderNumber(orderNumber: String)
    fun setOrderDate(date: String)
    fun setOrderAddress(address: String)
    fun setDeliveryMethod(deliveryMethod: Int?)
    fun setPaymentOption(paymentOption: String)
    fun setOrderInvoice(invoice: Int?)

    /**
     * The header price is a Double while both footer setters take Int, so callers must pass an Int
     * for the footer amounts.
     */
    fun setHeaderPrice(finalPrice: Double)
    fun setFooterTotalPrice(finalPrice: Int)

    fun setFooterFinalTotalPrice(finalPrice: Int)

    fun setLoyaltyPoints(points: Int)

    /**
     * Only the rating date requires a non-null OrderRatingParser, while the details and button
     * setters accept null.
     */
    fun setOrderRatingDate(orderRatings: OrderRatingParser)
    fun setOrderRatingDetails(orderRatings: OrderRatingParser?)
    fun setOrderRatingButton(orderRatings: OrderRatingParser?)

    fun setQuickOrderDescription(description: String)
    fun updateQuickOrderSwitch(checked: Boolean, description: String)
    fun onSuccessDeleteQuickOrder()


    /**
     * The success count is nullable, and zero products has its own failure callback separate from
     * the message-based one.
     */
    fun showSuccessfulAddedToCart(numberOfProducts: Int?)
    fun showFailedAddedToCart(message: String)
    fun showFailedAddedToCartZeroProducts()
}
