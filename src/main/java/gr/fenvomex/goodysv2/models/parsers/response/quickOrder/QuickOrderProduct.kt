/*
 * Describes one line of a quick order: quantity, product identity and flags, images, stock, price
 * and customization, reusing the price and customization types from the product models.
 */
package gr.fenvomex.goodysv2.models.parsers.response.quickOrder

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductPrice
import gr.fenvomex.goodysv2.models.parsers.response.product.list.Customization

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
class QuickOrderProduct(
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("isPriceAvailable")
    var isPriceAvailable: Boolean? = false,
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("sku")
    var sku: String = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("isCombo")
    var isCombo: Boolean = false,
    @SerializedName("isBundle")
    val isBundle: Boolean = false,
    @SerializedName("isJunior")
    val isJunior: Boolean = false,
    @SerializedName("isCustomizable")
    val isCustomizable: Boolean = false,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("backgroundImage")
    var backgroundImage: String? = null,
    @SerializedName("mobileImage")
    var mobileImage: String? = null,
    @SerializedName("stock")
    var stock: Boolean? = false,
    @SerializedName("price")
    val price: ProductPrice? = null,
    @SerializedName("customization")
    var customization: Customization? = null
)
