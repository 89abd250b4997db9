/*
 * Holds the status string returned inside an OTP validation reply.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.validateOtp

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("status")
    val status: String? = null
)
