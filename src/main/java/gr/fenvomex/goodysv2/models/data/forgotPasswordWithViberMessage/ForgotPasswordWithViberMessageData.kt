/*
 * Holds the result of a password reset request sent by Viber message. It has four optional fields,
 * each defaulting to null, so any subset can be set.
 */
package gr.fenvomex.goodysv2.models.data.forgotPasswordWithViberMessage

import gr.fenvomex.goodysv2.models.parsers.response.profile.forgotPasswordWithViberMessage.Errors
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.externalLogin.IdentityResult

data class ForgotPasswordWithViberMessageData(
    val errors: Errors? = null,
    val identityResult: IdentityResult? = null,
    val title: String? = null,
    val status: Int? = null
)
