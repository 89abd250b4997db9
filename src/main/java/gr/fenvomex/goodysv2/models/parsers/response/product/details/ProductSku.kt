package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * Product sku parser.
 */
class ProductSku(@field:SerializedName("sku")
                 val sku: String? = null)
