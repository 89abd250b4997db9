/*
 * Declares the member-type registration presenter contract. Its only operation beyond the base
 * contract asks for member benefits to be loaded and shown.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.registrationMemberType

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationMemberType.ProfileRegistrationMemberTypeInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.registrationMemberType.ProfileRegistrationMemberTypeView

interface ProfileRegistrationMemberTypePresenter :
    MvpPresenter<ProfileRegistrationMemberTypeView, ProfileRegistrationMemberTypeInteractor>{

    fun loadMemberBenefits()
}
