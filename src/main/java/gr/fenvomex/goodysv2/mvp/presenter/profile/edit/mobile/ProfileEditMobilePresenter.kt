/*
 * Declares the four calls a presenter bound to ProfileEditMobileView and
 * ProfileEditMobileInteractor must provide, with no implementation here; validateMobilePhone takes
 * the new number first.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.edit.mobile

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.mobile.ProfileEditMobileInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.edit.mobile.ProfileEditMobileView

interface ProfileEditMobilePresenter : MvpPresenter<ProfileEditMobileView,ProfileEditMobileInteractor> {

    fun validateMobilePhone(newMobile: String,oldMobile:String)
    fun getCustomerStatus()
    fun resendOTP()
    fun changePhoneNumber(newMobilePhone:String, otp:String)
}
