package gr.fenvomex.goodysv2.mvp.presenter.profile.edit.email

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.email.ProfileEditEmailInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.edit.email.ProfileEditEmailView

/**
 * Contract for changing the current user's email; validation and server errors are reported
 * through the view.
 */
interface ProfileEditEmailPresenter :
    MvpPresenter<ProfileEditEmailView, ProfileEditEmailInteractor> {
    fun getData()
    /**
     * Change the email address that corresponds to current user
     * @param newEmail the new email
     */
    fun changeEmail(newEmail: String)
}
