package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * Product details metadata info.
 */
class ProductAttributeMetadata(@field:SerializedName("tooltip")
                               val tooltip: String? = null,
                               @field:SerializedName("title")
                               val title: String? = null,
                               @field:SerializedName("typeConfiguration")
                               val typeConfiguration: ProductAttributeConfiguration? = null,
                               @field:SerializedName("icon")
                               val productAttributeIcon: ProductAttributeIcon? = null,
                               @field:SerializedName("goDelux")
                               val goDelux: Boolean? = null)
