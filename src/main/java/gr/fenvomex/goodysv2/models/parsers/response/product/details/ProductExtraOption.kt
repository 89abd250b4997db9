package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * Options that a product extra can have.
 */
class ProductExtraOption(@field:SerializedName("title")
                         val title: String? = null,
                         @field:SerializedName("displayName")
                         val displayName: String? = null,
                         @field:SerializedName("preselected")
                         val preSelected: Boolean? = null,
                         @field:SerializedName("quantity")
                         val quantity: Long? = null,
                         @field:SerializedName("sku")
                         val sku: String? = null,
                         @field:SerializedName("isDefault")
                         val isDefault: Boolean? = null,
                         @field:SerializedName("image")
                         val image: String? = null,
                         @field:SerializedName("mobileImage")
                         val mobileImage: String? = null,
                         @field:SerializedName("base")
                         val base: Boolean? = null,
                         @field:SerializedName("requireBase")
                         val requireBase: Boolean? = null,
                         @field:SerializedName("stock")
                         val stock: Boolean? = null,
                         @field:SerializedName("price")
                         val price: ProductPrice? = null,
                         @field:SerializedName("specialIndicator")
                         val specialIndicator: String? = null,
                         @field:SerializedName("productSKU")
                         val productSKU: String? = null)
