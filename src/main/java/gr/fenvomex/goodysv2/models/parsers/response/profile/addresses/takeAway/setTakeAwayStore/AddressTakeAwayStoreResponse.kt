/*
 * Gson model for the take-away store reply, with its payload under "response" next to the
 * inherited CommonResponse fields.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.takeAway.setTakeAwayStore

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class AddressTakeAwayStoreResponse(

	@field:SerializedName("response")
	val addressTakeAwayStore: AddressTakeAwayStore? = null
) : CommonResponse()
