/*
 * Holds the payload of a send-OTP reply; every property defaults to null, so a key missing from
 * the JSON leaves it null.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.sendOtp

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class OtpData(
    @SerializedName("isLocked")
    val isLocked: Boolean? = null,
    @SerializedName("otpSent")
    val otpSent: Boolean? = null,
    @SerializedName("pendingSeconds")
    val pendingSeconds: Long? = null,
    @SerializedName("ack")
    val ack: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("charge")
    val charge: String? = null
) : CommonResponse()
