/*
 * An amount paired with its label: price as a Double, display text, and an isTextConstant flag
 * that defaults to false.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details

import com.google.gson.annotations.SerializedName

class OrderHistoryTotal(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("price")
    val price: Double? = 0.0,
    @SerializedName("isTextConstant")
    val isTextConstant: Boolean? = false
)
