/*
 * Gson model of one menu product, reused in combo sections for the main item, the preselected item
 * and the choices. It nests variants, extras, price and customization objects. Every constructor
 * parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, and keys
 * missing from the JSON keep their defaults; for example, quantity stays 1.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equals compares identity. The var fields
 * isCombo, mobileImage, backgroundImage, customization and isJunior can be reassigned after
 * parsing, while the rest stay read-only.
 */
class Product(
    @SerializedName("zoomRatio")
    val zoomRatio: Double? = null,

    @SerializedName("maxAllowedExtras")
    val maxAllowedExtras: Int? = null,

    @SerializedName("variants")
    val variants: MutableList<ProductVariant>? = null,

    @SerializedName("extras")
    val extras: MutableList<ProductGroupExtra>? = null,

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("sku")
    val sku: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("isCombo")
    var isCombo: Boolean? = null,

    @SerializedName("isLoyalty")
    val isLoyalty: Boolean? = null,

    @SerializedName("isBundle")
    val isBundle: Boolean? = null,

    @SerializedName("isCustomizable")
    val isCustomizable: Boolean? = null,

    @SerializedName("isCoffee")
    val isCoffee: Boolean? = null,

    @SerializedName("isZesto")
    val isZesto: Boolean? = null,

    @SerializedName("isSalad")
    val isSalad: Boolean? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("mobileImage")
    var mobileImage: String? = null,

    @SerializedName("backgroundImage")
    var backgroundImage: String? = null,

    @SerializedName("stock")
    val stock: Boolean? = null,

    @SerializedName("price")
    val price: ProductPrice? = null,

    @SerializedName("customization")
    var customization: ProductCustomization? = null,

    @SerializedName("isJunior")
    var isJunior: Boolean? = null,

    @SerializedName("quantity")
    val quantity: Int = 1,

    @SerializedName("cartLimitation")
    val cartLimitation: Int? = null
)
