/*
 * Turns a parsed password reset response into the app model. It copies each of the four fields
 * into a new data object and wraps that object in the model.
 */
package gr.fenvomex.goodysv2.models.data.forgotPasswordWithViberMessage

import gr.fenvomex.goodysv2.models.parsers.response.profile.forgotPasswordWithViberMessage.ForgotPasswordWithViberMessageResponse

/**
 * The labelled this@transform shows that each value is read from the receiver's response.
 */
fun ForgotPasswordWithViberMessageResponse.transform(): ForgotPasswordWithViberMessageModel {
    return ForgotPasswordWithViberMessageModel(
            ForgotPasswordWithViberMessageData(
                    errors = this@transform.response.errors,
                    identityResult = this@transform.response.identityResult,
                    title = this@transform.response.title,
                    status = this@transform.response.status
            )
    )
}
