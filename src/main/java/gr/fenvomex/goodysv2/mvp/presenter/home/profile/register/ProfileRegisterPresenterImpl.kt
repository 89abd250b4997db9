/*
 * Implements the register presenter by handing its view and interactor to the base presenter,
 * which holds them. This class adds no behaviour beyond that.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.register

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.register.ProfileRegisterInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.register.ProfileRegisterView

class ProfileRegisterPresenterImpl(view: ProfileRegisterView, interactor: ProfileRegisterInteractor):
    ProfileRegisterPresenter,BasePresenter<ProfileRegisterView, ProfileRegisterInteractor>(view,interactor) {
}
