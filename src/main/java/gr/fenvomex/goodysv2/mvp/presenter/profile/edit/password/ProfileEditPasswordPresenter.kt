/*
 * Declares the single call a presenter bound to ProfileEditPasswordView and
 * ProfileEditPasswordInteractor must provide: changePassword with current, new and repeated
 * password strings.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.edit.password

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.password.ProfileEditPasswordInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.edit.password.ProfileEditPasswordView

interface ProfileEditPasswordPresenter : MvpPresenter<ProfileEditPasswordView,ProfileEditPasswordInteractor>{
    fun changePassword(currentPassword:String,newPassword:String, repeatPassword:String)
}
