/*
 * Outcome of a password-reset request: a success flag plus error text.
 */
package gr.fenvomex.goodysv2.models.data.profile.forgotPassword

class ForgotPasswordReturnModel(
    val isSuccess: Boolean = false,
    val errorMessage: String = ""
)
