package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * Use this class to parse product price.
 */
class ProductPrice(@field:SerializedName("originalPrice")
                   val originalPrice: Double? = null,
                   @field:SerializedName("discountedPrice")
                   val discountedPrice: Double? = null,
                   @field:SerializedName("finalPrice")
                   val finalPrice: Double? = null)
