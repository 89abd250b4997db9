/*
 * Reads the JSON "response" object into a UserProfile, on top of the fields of the CommonResponse
 * base.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.info

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class UserProfileResponse(
    @SerializedName("response")
    val userProfile: UserProfile? = null
) : CommonResponse()
