/*
 * Gson target for a reset-password reply, reading errors through the nested response object next
 * to an optional title, and extending CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.forgotPassword

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class ResetPasswordResponse(
    @SerializedName("response") val resetPasswordParser:ResetPasswordParser? = null,
    @SerializedName("title") val title:String? = null
) : CommonResponse()
