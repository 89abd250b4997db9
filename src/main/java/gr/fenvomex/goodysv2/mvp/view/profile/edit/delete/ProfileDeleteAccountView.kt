/*
 * Callbacks a presenter uses to drive account deletion: prompt, empty-password warning, and
 * success or failure.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.edit.delete

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileDeleteAccountView : MvpView {

    fun showDeleteAccountDialog()
    fun emptyPassword()

    fun onSuccessDeleteAccount()
    fun onFailedDeleteAccount(errorString : String?)

}
