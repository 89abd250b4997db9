package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * Use this parser to retrieve product variants.
 */
class ProductVariant(@field:SerializedName("imageVariant")
                     val imageVariant: String? = null,
                     @field:SerializedName("title")
                     val title: String? = null,
                     @field:SerializedName("sku")
                     val sku: String? = null,
                     @field:SerializedName("isDefault")
                     var isDefault: Boolean? = null,
                     @field:SerializedName("attributes")
                     val attributes: List<ProductAttribute>? = null,
                     @field:SerializedName("price")
                     val price: ProductPrice? = null,
                     @field:SerializedName("stock")
                     val stock: Boolean? = null,
                     @field:SerializedName("extras")
                     val extras: List<ProductGroupExtra>? = null)
