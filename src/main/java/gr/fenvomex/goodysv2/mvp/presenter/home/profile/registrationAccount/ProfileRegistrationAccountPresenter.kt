/*
 * Declares what the account-registration presenter offers its view: preparing the screen, checking
 * the entered fields against the terms flag, and creating the account.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.registrationAccount

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationAccount.ProfileRegistrationAccountInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.registrationAccount.ProfileRegistrationAccountView

interface ProfileRegistrationAccountPresenter :
    MvpPresenter<ProfileRegistrationAccountView, ProfileRegistrationAccountInteractor> {

    /**
     * Unlike checkUserInput, this also takes separate email and SMS consent flags beside the terms
     * flag.
     */
    fun createAccount(
        name: String,
        surName: String,
        email: String,
        password: String,
        emailChecked: Boolean,
        smsChecked: Boolean,
        termsAccepted: Boolean
    )

    fun checkUserInput(
        name: String,
        lastName: String,
        email: String,
        password: String,
        termsChecked: Boolean
    )

    fun init()
}
