/*
 * Declares the presenter contract for upgrading a profile to loyalty, binding the view and
 * interactor types through MvpPresenter.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.upgrade

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.profile.upgrade.ProfileUpgradeLoyaltyInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.upgrade.ProfileUpgradeLoyaltyView

interface ProfileUpgradeLoyaltyPresenter :
    MvpPresenter<ProfileUpgradeLoyaltyView, ProfileUpgradeLoyaltyInteractor> {
    /**
     * The order number may be null.
     */
    fun updateProfile(orderNumber: String?)
}
