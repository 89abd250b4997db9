/*
 * Marker view for the rewards screen; it adds nothing to MvpView.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.rewards

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileRewardsView : MvpView{
}
