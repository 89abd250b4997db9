/*
 * Callbacks for the change-password screen: per-field error messages, format and empty-field
 * checks, mismatched entries, and success.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.edit.password

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileEditPasswordView : MvpView {

    fun showCurrentPasswordError(currentPasswordError: String)
    fun showNewPasswordError(newPasswordError: String)
    fun invalidPasswordFormat()
    fun emptyFields()
    fun passwordMissMatch()

    fun onSuccessPasswordUpdate()
}
