/*
 * Callbacks for password recovery: email and token errors, toggling the submit button, and success
 * for both the email and the password update.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.forgotPassword

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileForgotPasswordView : MvpView {

    fun showEmailError(emailError: String)
    fun showInvalidToken(tokenError: String?)
    fun disableSubmitButton()
    fun enableSubmitButton()

    fun onSuccessSendConfirmationEmail()
    fun onSuccessUpdatePassword()
}
