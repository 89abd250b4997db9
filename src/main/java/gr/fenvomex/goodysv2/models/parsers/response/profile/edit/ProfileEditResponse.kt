/*
 * Holds the "response" key of a profile-edit reply as a ProfileEditErrorItem on top of
 * CommonResponse; it stays null when that key is absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.edit

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class ProfileEditResponse(


    @SerializedName("response")
    val editErrorItem: ProfileEditErrorItem? = null

) : CommonResponse()
