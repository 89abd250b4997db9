/*
 * Gson envelope for a store finder reply. It maps the JSON key "response" onto a StoreFinderList
 * and extends CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.finder

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class StoreFinderResponse(

	@field:SerializedName("response")
	val storeFinderList: StoreFinderList? = null
) : CommonResponse()
