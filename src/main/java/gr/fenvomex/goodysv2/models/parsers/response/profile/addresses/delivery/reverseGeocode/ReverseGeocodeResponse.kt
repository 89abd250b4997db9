/*
 * Holds the single candidate found under the JSON key response, on top of the CommonResponse base.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class ReverseGeocodeResponse(
	@SerializedName("response")
	val candidateItem: CandidatesItem? = null
) : CommonResponse()
