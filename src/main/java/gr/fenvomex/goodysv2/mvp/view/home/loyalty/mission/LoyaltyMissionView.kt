/*
 * View contract with one no-argument callback for a successful mission click.
 */
package gr.fenvomex.goodysv2.mvp.view.home.loyalty.mission

import gr.fenvomex.core.mvp.view.base.MvpView

interface LoyaltyMissionView : MvpView {
    fun onSuccessMissionClicked()
}
