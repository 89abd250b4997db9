package gr.fenvomex.goodysv2.models.parsers.response.product.details

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

/**
 * Response body entity for product details.
 */
class ProductDetailsResponse(@field:SerializedName("response") val response: Product? = null) : CommonResponse()
