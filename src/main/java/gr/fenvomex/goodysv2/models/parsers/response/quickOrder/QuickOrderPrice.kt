/*
 * Holds an order total: numeric price, display text, and a flag marking that text as constant.
 */
package gr.fenvomex.goodysv2.models.parsers.response.quickOrder

import com.google.gson.annotations.SerializedName

data class QuickOrderPrice(
    @SerializedName("text")
    val text: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("isTextConstant")
    val isTextConstant: Boolean
)
