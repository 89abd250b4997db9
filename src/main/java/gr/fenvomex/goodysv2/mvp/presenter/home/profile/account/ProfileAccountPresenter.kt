/*
 * Declares the account presenter contract: checking whether the stored profile belongs to a
 * loyalty member, refreshing the profile through the interactor, and forcing a logout. The list
 * arguments hold the account options to display.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.account

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.profile.register.account.ProfileAccountModel
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.account.ProfileAccountInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.account.ProfileAccountView

interface ProfileAccountPresenter : MvpPresenter<ProfileAccountView, ProfileAccountInteractor> {
    fun checkLoyaltyUserState(profileAccountModelList: MutableList<ProfileAccountModel>)
    fun retrieveUserProfile(profileAccountModelList: MutableList<ProfileAccountModel>)
    fun profileForceLogout()
}
