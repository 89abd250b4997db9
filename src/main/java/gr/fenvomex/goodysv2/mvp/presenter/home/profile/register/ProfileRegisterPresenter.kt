/*
 * Declares the register screen's presenter contract by pairing its view and interactor types. It
 * adds no operations of its own.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.register

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.register.ProfileRegisterInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.register.ProfileRegisterView

interface ProfileRegisterPresenter: MvpPresenter<ProfileRegisterView, ProfileRegisterInteractor> {

}
