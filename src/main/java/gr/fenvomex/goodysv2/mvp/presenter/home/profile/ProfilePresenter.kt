/*
 * Declares the profile screen presenter contract, whose single init call decides which profile
 * view to show.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.ProfileInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.ProfileView

interface ProfilePresenter : MvpPresenter<ProfileView, ProfileInteractor> {
    fun init()
}
