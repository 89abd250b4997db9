/*
 * Outer Gson wrapper that parses the JSON "response" object into AddExternalLogin, which stays
 * null when that key is absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.info.externalLogin

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class AddExternalLoginResponse(

    @field:SerializedName("response")
    val addExternalLogin: AddExternalLogin? = null

) : CommonResponse()
