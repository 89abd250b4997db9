/*
 * Declares the presenter contract for editing account details, pairing ProfileEditAccountView with
 * ProfileEditAccountInteractor. It covers loading the profile, updating name, birth date and sex
 * (each nullable), choosing a personna item by its id, and adding or removing external login
 * entries.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.edit

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.ProfileExternalLogin
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.ProfileEditAccountInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.edit.ProfileEditAccountView

interface ProfileEditAccountPresenter : MvpPresenter<ProfileEditAccountView, ProfileEditAccountInteractor> {
    fun retrieveProfile()

    fun updateProfile(firstName: String?, lastName: String?, dateOfBirth: String?, sex: Int?)

    fun updateSelectedPersonnas(personnaItemId: Int)

    fun addExternalLogin(providerID: String?, providerType: String?, title: String?)

    fun removeExternalLogin(profileExternalLogin: ProfileExternalLogin?)
}
