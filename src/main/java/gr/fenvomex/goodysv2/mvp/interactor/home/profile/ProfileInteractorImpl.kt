/*
 * Empty profile interactor; all its behaviour comes from BaseInteractor.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor

class ProfileInteractorImpl : BaseInteractor(), ProfileInteractor
