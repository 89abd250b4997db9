/*
 * Gson model for a product customization: a readable summary text and the extras cost as a
 * ProductPrice, either one possibly null.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.list

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductPrice

data class Customization(
        @SerializedName("friendlyDescription")
        val friendlyDescription: String? = "",
        @SerializedName("extrasTotalCost")
        val extrasTotalCost: ProductPrice? = null
)
