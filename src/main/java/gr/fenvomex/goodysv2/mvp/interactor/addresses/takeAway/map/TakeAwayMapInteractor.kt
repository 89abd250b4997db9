/*
 * Contract for the take-away map interactor; it adds no operations.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.takeAway.map

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor

interface TakeAwayMapInteractor : MvpInteractor {
}
