/*
 * Gson model for the body of an add-external-login reply, adding an optional identity result on
 * top of CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.info.externalLogin

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class AddExternalLogin(

    @field:SerializedName("identityResult")
    val identityResult: IdentityResult? = null

) : CommonResponse()
