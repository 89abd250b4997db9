/*
 * Callbacks for the edit-email screen: show the current address, per-field errors, and a
 * successful update.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.edit.email

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileEditEmailView : MvpView {

    fun showCurrentEmail(currentEmail: String)
    fun showEmailError(emailError: String)
    fun showNewEmailError(emailError: String)

    fun onSuccessEmailUpdate()
}
