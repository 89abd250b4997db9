/*
 * Declares the OTP-step presenter operations: validating a phone or email, fetching country codes
 * and customer status, checking or resending the OTP, logging in, and handling a user who cannot
 * register.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.registrationOTP

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationOTP.ProfileRegistrationOTPInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.registrationOTP.ProfileRegistrationOTPView

interface ProfileRegistrationOTPPresenter :
    MvpPresenter<ProfileRegistrationOTPView, ProfileRegistrationOTPInteractor> {

    fun onValidatePhone(phoneOrEmail: String)
    fun updateUsername(newUsername: String)
    fun getCountryCodes()
    fun getCustomerStatus(sendOtp: Boolean)
    fun validateOTP(otp: String)
    fun proceedToNextAction(otp: String)
    fun userLogin(password: String)
    fun resendOTP()
    fun userNotEligibleToRegister()
}
