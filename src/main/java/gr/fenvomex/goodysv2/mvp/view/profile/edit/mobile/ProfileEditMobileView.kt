/*
 * Callbacks for the change-mobile flow: validate the new number, report whether a user already has
 * it, send and check a one-time code.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.edit.mobile

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileEditMobileView : MvpView {

    fun showInvalidNewMobilePhone()
    fun showValidNewMobilePhone()

    fun onNewOTPSentSucceed()
    fun onUserExists()
    fun onUserNotExisting(newMobilePhone: String)

    fun onCountDown()
    fun showInValidOtp()
    fun showValidOtp()

    fun onSuccessMobileUpdate()
}
