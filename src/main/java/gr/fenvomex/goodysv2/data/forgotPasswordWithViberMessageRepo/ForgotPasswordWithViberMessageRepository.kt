/*
 * Declares the suspending password-reset request for a phone code and number, returning the result
 * or an error in a DataResult.
 */
package gr.fenvomex.goodysv2.data.forgotPasswordWithViberMessageRepo

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.goodysv2.models.data.forgotPasswordWithViberMessage.ForgotPasswordWithViberMessageModel

interface ForgotPasswordWithViberMessageRepository {
    suspend fun forgotPasswordWithViberMessage(
        phoneCode: String,
        phoneNumber: String
    ): DataResult<ForgotPasswordWithViberMessageModel>
}
