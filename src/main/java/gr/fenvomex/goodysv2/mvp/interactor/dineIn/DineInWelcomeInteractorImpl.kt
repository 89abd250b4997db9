/*
 * Dine-in welcome interactor with only what BaseInteractor supplies.
 */
package gr.fenvomex.goodysv2.mvp.interactor.dineIn

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor

class DineInWelcomeInteractorImpl : BaseInteractor(), DineInWelcomeInteractor {
}
