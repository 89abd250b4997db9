/*
 * Wraps the send-OTP reply: Gson fills the private otpData from the "response" key, and callers
 * read it through getOtpData, which returns null if the key was absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.sendOtp

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class SendOtpResponse : CommonResponse() {
    @SerializedName("response")
    private var otpData: OtpData? = null

    fun getOtpData(): OtpData? {
        return otpData
    }
}
