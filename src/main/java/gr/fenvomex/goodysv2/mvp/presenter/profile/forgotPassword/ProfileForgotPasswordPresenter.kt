/*
 * Presenter contract for the password recovery screen, tied to its view and interactor: store an
 * email, request a reset email, and submit a new password with its repeat.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.forgotPassword

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.profile.forgotPassword.ProfileForgotPasswordInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.forgotPassword.ProfileForgotPasswordView

interface ProfileForgotPasswordPresenter : MvpPresenter<ProfileForgotPasswordView, ProfileForgotPasswordInteractor> {
    fun forgotPassword()
    fun updatePassword(newPassword: String, repeatPassword: String)
    fun setEmail(email: String)
}
