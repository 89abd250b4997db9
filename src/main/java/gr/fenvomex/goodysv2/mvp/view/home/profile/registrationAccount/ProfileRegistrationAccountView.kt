/*
 * Callbacks a registration account form implements. It is told which kind of user to set up,
 * simple or loyalty, and gets a validity flag for each field and each password rule. It is also
 * notified of login success and of the sign-up analytics event.
 */
package gr.fenvomex.goodysv2.mvp.view.home.profile.registrationAccount

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileRegistrationAccountView : MvpView {

    fun initializeSimpleUser()
    fun initializeLoyaltyUser()
    /**
     * Each password rule has its own flag, so the view can mark letters, digits and length
     * separately.
     */
    fun checkPasswordLetters(isValid: Boolean)
    fun checkPasswordDigits(isValid: Boolean)
    fun checkPasswordLength(isValid: Boolean)
    fun showInvalidEmail()
    fun showInvalidName()
    fun showInvalidSurName()
    fun showInvalidPassword()
    fun checkUserInputs(areInputsValid: Boolean)
    fun updateCreateButtonForLoyalty()
    fun updateCreateButtonForBasic()
    fun onLoginSuccess()
    fun sendSignUpAnalyticsEvent(isLoyaltyMember: Boolean)
}
