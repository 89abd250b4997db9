/*
 * Contract for the dine-in welcome interactor; it adds no operations.
 */
package gr.fenvomex.goodysv2.mvp.interactor.dineIn

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor

interface DineInWelcomeInteractor : MvpInteractor {
}
