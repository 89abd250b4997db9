/*
 * Marker interface that adds no operations beyond MvpInteractor.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.mission

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor

interface LoyaltyMissionInteractor : MvpInteractor {
}
