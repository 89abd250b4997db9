/*
 * Declares one callback for showing an error message, implemented by the forgot-password activity.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword

interface ForgotPasswordInterface {

    fun showGenericErrors(message: String)
}
