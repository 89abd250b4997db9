/*
 * Declares a register-screen interactor with no members beyond MvpInteractor.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.register

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor

interface ProfileRegisterInteractor : MvpInteractor
