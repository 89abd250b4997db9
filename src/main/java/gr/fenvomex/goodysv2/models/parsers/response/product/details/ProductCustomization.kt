package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * Product customization values
 */
class ProductCustomization(@field:SerializedName("extrasTotalCost")
                           val extrasTotalCost: ProductPrice? = null,
                           @field:SerializedName("isHistory")
                           var isHistory: Boolean? = null,
                           @field:SerializedName("price")
                           val price: ProductPrice? = null,
                           @field:SerializedName("extras")
                           var extras: List<ProductSku>? = null,
                           @field:SerializedName("remove")
                           var remove: List<ProductSku>? = null,
                           @field:SerializedName("onTheSide")
                           var onTheSide: List<ProductSku>? = null,
                           @field:SerializedName("friendlyDescription")
                           val friendlyDescription: String? = null)
