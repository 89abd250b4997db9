/*
 * Wraps the JSON "response" object into Personnas on top of CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.info.personnas

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class PersonnasResponse(

	@field:SerializedName("response")
	val response: Personnas? = null

) : CommonResponse()
