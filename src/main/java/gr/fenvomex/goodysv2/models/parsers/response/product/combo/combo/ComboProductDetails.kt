/*
 * Holds a parsed combo: an optional main Product plus its sections and loyalty flag, where a
 * missing items key gives an empty list and a missing isLoyalty gives false.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.combo.combo

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.product.details.Product

data class ComboProductDetails(
    @SerializedName("product")
    val product: Product? = null,
    @SerializedName("items")
    val items: List<ComboProductSection>? = emptyList(),
    @SerializedName("isLoyalty")
    val isLoyalty: Boolean? = false
)
