/*
 * Implements the register interactor with only what BaseInteractor provides.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.register

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor

class ProfileRegisterInteractorImpl : BaseInteractor(), ProfileRegisterInteractor
