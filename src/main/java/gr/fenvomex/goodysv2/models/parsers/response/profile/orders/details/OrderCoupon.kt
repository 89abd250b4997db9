/*
 * Coupon attached to an order, holding a code and its expiration time, both as raw strings.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details

import com.google.gson.annotations.SerializedName

class OrderCoupon(
        @SerializedName("code")
        val code: String? = "",
        @SerializedName("expirationTime")
        val expirationTime: String? = "")
