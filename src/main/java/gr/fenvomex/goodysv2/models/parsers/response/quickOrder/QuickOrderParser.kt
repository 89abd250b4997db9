/*
 * Describes one quick order: its line items, total, delivery text, store state, address, order
 * number, description and whether it can go to checkout.
 */
package gr.fenvomex.goodysv2.models.parsers.response.quickOrder

import com.google.gson.annotations.SerializedName

data class QuickOrderParser(
    @SerializedName("orderListItems")
    val quickOrderProduct: List<QuickOrderProduct>? = null,
    @SerializedName("total")
    val quickOrderPrice: QuickOrderPrice? = null,
    @SerializedName("deliveryMethodDisplayText")
    val deliveryMethodDisplayText: String? = "",
    @SerializedName("storeIsOpen")
    val storeIsOpen: Boolean? = false,
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("orderNumber")
    val orderNumber: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("validForCheckout")
    val validForCheckout: Boolean? = false
)
