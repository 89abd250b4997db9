package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * Group products extras.
 * Each product can have a set of extras which are grouped based at [gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductGroupExtra].
 */
class ProductExtra(@field:SerializedName("title")
                   val title: String? = null,
                   @field:SerializedName("type")
                   val type: Long? = null,
                   @field:SerializedName("typeDescription")
                   val typeDescription: String? = null,
                   @field:SerializedName("configuration")
                   val configuration: String? = null,
                   @field:SerializedName("image")
                   val image: String? = null,
                   @field:SerializedName("hasStock")
                   val hasStock: Boolean? = null,
                   @field:SerializedName("price")
                   val price: ProductPrice? = null,
                   @field:SerializedName("options")
                   val options: List<ProductExtraOption>? = null,
                   @field:SerializedName("onTheSide")
                   val onTheSide: Boolean? = null,
                   @field:SerializedName("mobileDescription")
                   val mobileDescription: String? = null)
