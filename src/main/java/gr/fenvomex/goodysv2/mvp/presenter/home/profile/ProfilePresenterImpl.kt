/*
 * Chooses the profile screen's content on init. It reads the login state from the
 * shared-preferences provider, then tells the attached view to show either the profile fragment or
 * the login fragment. Nothing happens when no view is attached.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.ProfileInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.ProfileView
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

class ProfilePresenterImpl(
        view: ProfileView,
        interactor: ProfileInteractor,
        private val sharedPreferencesProvider: SharedPreferencesProvider) :
        BasePresenter<ProfileView, ProfileInteractor>(view, interactor), ProfilePresenter {

    override fun init() {
        if (!isViewAttached()) {
            return
        }

        when {
            sharedPreferencesProvider.isUserLoggedIn() -> {
                view?.profileFragment()
            }
            else -> {
                view?.loginFragment()
            }
        }
    }
}
