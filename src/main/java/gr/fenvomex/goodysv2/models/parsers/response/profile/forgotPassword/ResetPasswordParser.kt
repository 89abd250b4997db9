/*
 * Wraps the errors object of a reset-password reply, null when absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.forgotPassword

import com.google.gson.annotations.SerializedName

class ResetPasswordParser(
    @SerializedName("errors") val errors : ResetPasswordErrors? = null
)
