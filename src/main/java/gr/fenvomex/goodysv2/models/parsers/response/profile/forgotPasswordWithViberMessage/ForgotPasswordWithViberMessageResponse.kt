/*
 * Top-level Gson target for the Viber password-reset call, reading the reply body from the
 * response key and extending CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.forgotPasswordWithViberMessage

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class ForgotPasswordWithViberMessageResponse (
    @SerializedName("response")
    val response : ForgotPasswordWithViberMessage
) : CommonResponse()
