/*
 * Gson model for one order's details: totals, coupon, delivery and payment choices, status,
 * ratings, items and store data, all nullable and read directly from their JSON keys. Both total
 * and subTotal arrive as OrderHistoryTotal objects. Timestamps such as placementDate and
 * pickupTime remain unparsed strings.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.product.details.Product
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.rating.OrderRatingParser

import java.util.ArrayList

/**
 * status, deliveryMethod and invoiceType stay raw integers and are not mapped here, while
 * statusDisplayText and deliveryMethodDisplayText carry their text separately.
 * quickOrderDescription is the only parameter without a default, so any code that builds this
 * class directly must pass it.
 */
class OrderHistoryDetailParser(
    @SerializedName("points")
    val points: Int? = 0,
    @SerializedName("total")
    val orderHistoryTotal: OrderHistoryTotal? = null,
    @SerializedName("subTotal")
    val orderHistorySubTotal: OrderHistoryTotal? = null,
    @SerializedName("coupon")
    val coupon: OrderCoupon? = null,
    @SerializedName("deliveryMethodClass")
    val deliveryMethodClass: String? = null,
    @SerializedName("deliveryMethodDisplayText")
    val deliveryMethodDisplayText: String? = null,
    @SerializedName("statusDisplayText")
    val statusDisplayText: String? = null,
    @SerializedName("items")
    val items: List<Product>? = ArrayList(),
    @SerializedName("orderNumber")
    val orderNumber: String? = null,
    @SerializedName("dineInOrderNumber")
    val dineInOrderNumber: String? = null,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("ratings")
    val ratings: OrderRatingParser? = null,
    @SerializedName("placementDate")
    val placementDate: String? = null,
    @SerializedName("pickupTime")
    val pickupTime: String? = null,
    @SerializedName("deliveryMethod")
    val deliveryMethod: Int? = 0,
    @SerializedName("invoiceType")
    val invoiceType: Int? = 0,
    @SerializedName("paymentOption")
    val paymentOption: String? = null,
    @SerializedName("addressFriendlyName")
    val addressFriendlyName: String? = null,
    @SerializedName("quickOrderDescription")
    val quickOrderDescription: String?,
    @SerializedName("isQuickOrder")
    val isQuickOrder: Boolean? = false,
    @SerializedName("storeName")
    val storeName: String? = null,
    @SerializedName("storeInternalID")
    val storeInternalID: String? = null,
    @SerializedName("storeDescription")
    val storeDescription: String? = null
)
