/*
 * Take-away map interactor with only what BaseInteractor supplies.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.takeAway.map

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor

class TakeAwayMapInteractorImpl : BaseInteractor(), TakeAwayMapInteractor {
}
