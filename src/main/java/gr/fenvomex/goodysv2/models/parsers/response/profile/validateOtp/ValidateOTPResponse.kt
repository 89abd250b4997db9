/*
 * Wraps the OTP validation reply: Gson fills the private field from "response", and getResponse
 * returns it, or null if it is absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.validateOtp

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class ValidateOTPResponse : CommonResponse() {
    @SerializedName("response")
    private var response: Status? = null

    fun getResponse(): Status? = response
}
