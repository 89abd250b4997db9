/*
 * Callbacks for a phone and one-time code registration step. The view receives country codes and
 * validity flags for the phone and the code. It also gets the username after a user lookup, as
 * existing, not existing or moving on to the code step. Login results, resend success and
 * countdown ticks in milliseconds arrive through their own callbacks.
 */
package gr.fenvomex.goodysv2.mvp.view.home.profile.registrationOTP

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.countryCodes.CountryModel
import gr.fenvomex.goodysv2.models.data.profile.register.ProfileRegistrationOtpInstanceModel

interface ProfileRegistrationOTPView : MvpView {

    fun getCountryCodes(countryCodeList: ArrayList<CountryModel>)
    fun showValidPhone()
    fun showValidOtp()
    fun showInValidPhone()
    fun showInValidOtp()
    fun onOtpSuccess(profileRegistrationOtpInstanceModel: ProfileRegistrationOtpInstanceModel)
    fun continueToOtpStep(username: String)
    fun onUserNotExisting(username: String)
    fun onUserExists(username: String)
    fun updateRegistrationToolbarTitle(isUserLoyaltyOnly: Boolean, isUserMigrated: Boolean)
    fun onLoginSuccess()
    /**
     * Error text comes as a plain String here and in showBubbleErrorMessage.
     */
    fun onLoginFail(errorMessage: String)
    fun showBubbleErrorMessage(bubbleText: String)
    fun onNewOTPSentSucceed()
    fun onCountDown(timeOffsetMillis: Long)
}
