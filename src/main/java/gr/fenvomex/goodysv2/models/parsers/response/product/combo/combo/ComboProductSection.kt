/*
 * Describes one slot of a combo: the Products the customer can pick from, the preselected one, a
 * discount percentage, text and image.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.combo.combo

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.product.details.Product

/**
 * preselectedItem defaults to an empty Product, not null, so a missing key gives an object with
 * null fields and quantity 1; an explicit JSON null still gives null.
 */
data class ComboProductSection(
    @SerializedName("discountPercentage")
    val discountPercentage: Int? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("displayImage")
    val displayImage: String? = null,

    @SerializedName("singleProduct")
    val singleProduct: Boolean? = null,

    @SerializedName("preselectedItem")
    val preselectedItem: Product? = Product(),

    @SerializedName("comboProducts")
    val comboProductsList: List<Product>? = emptyList(),

    @SerializedName("comboID")
    val comboID: Long? = null
)
