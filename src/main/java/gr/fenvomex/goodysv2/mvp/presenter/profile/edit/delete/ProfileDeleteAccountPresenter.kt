/*
 * Declares the delete-account presenter contract between ProfileDeleteAccountView and
 * ProfileDeleteAccountInteractor; both of its methods receive the password the user typed.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.edit.delete

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.delete.ProfileDeleteAccountInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.edit.delete.ProfileDeleteAccountView

interface ProfileDeleteAccountPresenter : MvpPresenter<ProfileDeleteAccountView, ProfileDeleteAccountInteractor> {
    fun deleteAccount(currentPassword: String)
    fun handleButton(currentPassword: String)
}
