/*
 * Declares a rewards interactor contract that adds nothing to MvpInteractor.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.rewards

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor

interface ProfileRewardsInteractor : MvpInteractor {
}
