/*
 * Holds one order's details as immutable values: the totals, coupon, delivery, status, store and
 * line items. Scalar fields default to -1 or an empty string, while total, subTotal and coupon
 * have no default and must always be passed.
 */
package gr.fenvomex.goodysv2.models.data.profile.order.details

import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.profile.order.history.OrderHistoryTotalModel

/**
 * items defaults to a new empty list for each instance but may be null; the price helpers treat
 * null as no items.
 */
data class OrderDetailsModel (
    val points: Int = -1,
    val total: OrderHistoryTotalModel?,
    val subTotal: OrderHistoryTotalModel?,
    val coupon: OrderCouponModel?,
    val deliveryMethodClass: String = "",
    val deliveryMethodDisplayText: String = "",
    val statusDisplayText: String = "",
    val items: MutableList<ProductModel>? = arrayListOf(),
    val orderNumber: String = "",
    val dineInOrderNumber: String = "",
    val status: Int = -1,
    val placementDate: String = "",
    val pickupTime: String = "",
    val deliveryMethod: Int = -1,
    val invoiceType: Int = -1,
    val paymentOption: String = "",
    val addressFriendlyName: String = "",
    val storeName: String = "",
    val storeInternalID: String = "",
    val storeDescription: String = ""
)
