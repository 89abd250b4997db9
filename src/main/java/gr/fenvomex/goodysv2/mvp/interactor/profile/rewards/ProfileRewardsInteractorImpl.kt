/*
 * Rewards interactor that only inherits BaseInteractor, adding no members.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.rewards

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor

class ProfileRewardsInteractorImpl : BaseInteractor(), ProfileRewardsInteractor {
}
