/*
 * Body of a Viber password-reset reply: errors and identity result are declared non-null, while
 * title and status default to null when absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.forgotPasswordWithViberMessage

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.profile.info.externalLogin.IdentityResult

data class ForgotPasswordWithViberMessage(
    @SerializedName("errors")
    val errors: Errors,
    @SerializedName("identityResult")
    val identityResult: IdentityResult,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
