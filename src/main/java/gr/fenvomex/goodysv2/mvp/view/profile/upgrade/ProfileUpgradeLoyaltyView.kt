/*
 * Callbacks for the loyalty upgrade screen: upgrade success and an analytics check.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.upgrade

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileUpgradeLoyaltyView : MvpView{

    fun upgradeUserSuccess()
    fun checkSendLoyaltyComboUpgradeAnalyticsEvent()

}
