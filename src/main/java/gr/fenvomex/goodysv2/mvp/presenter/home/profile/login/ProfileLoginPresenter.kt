package gr.fenvomex.goodysv2.mvp.presenter.home.profile.login

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.login.ProfileLoginInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.login.ProfileLoginView

/**
 *
 * This presenter is responsible for handling all the actions related with [gr.fenvomex.goodysv2.mvp.view.home.profile.login.ProfileLoginView].
 *
 */
interface ProfileLoginPresenter : MvpPresenter<ProfileLoginView, ProfileLoginInteractor> {

    /**
     * This holds up the logic and the commands which need to be executed in order to perform the
     * user login for an already existing customer.
     *
     * @param password The password the user provided in order to perform the login
     */
    fun userLogin(password: String)

    /**
     * Initializes the UI.
     */
    fun checkUser()
}
