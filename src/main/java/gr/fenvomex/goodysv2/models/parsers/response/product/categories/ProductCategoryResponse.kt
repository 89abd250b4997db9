/*
 * Gson response that puts the category list from "response" beside the fields CommonResponse
 * declares.
 */
package gr.fenvomex.goodysv2.models.parsers.response.product.categories

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class ProductCategoryResponse(
	@SerializedName("response")
	val response: ProductCategoryList? = null
) : CommonResponse()
