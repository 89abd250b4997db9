/*
 * Holds the phone number error strings of a Viber password-reset reply.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.forgotPasswordWithViberMessage

import com.google.gson.annotations.SerializedName

class Errors(
    @SerializedName("phoneNumber")
    val phoneNumber: List<String>
)
