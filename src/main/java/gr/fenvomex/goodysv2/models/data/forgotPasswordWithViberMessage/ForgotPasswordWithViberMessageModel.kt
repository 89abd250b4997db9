/*
 * Wraps an optional response payload, which is null by default.
 */
package gr.fenvomex.goodysv2.models.data.forgotPasswordWithViberMessage

data class ForgotPasswordWithViberMessageModel(
        val response: ForgotPasswordWithViberMessageData? = null
)
