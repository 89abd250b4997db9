/*
 * Gson model for the suggestions reply, with its payload under "response" next to the inherited
 * CommonResponse fields.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.suggestions

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class SuggestionsResponse(

	@field:SerializedName("response")
	val suggestion: Suggestion? = null
) : CommonResponse()
