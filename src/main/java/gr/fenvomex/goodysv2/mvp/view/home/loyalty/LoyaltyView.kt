/*
 * View contract for the loyalty screen, covering its items, the login or register flow, member
 * updates, the upgrade prompt and deep-link success.
 */
package gr.fenvomex.goodysv2.mvp.view.home.loyalty

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.home.loyalty.LoyaltyItemModel
import gr.fenvomex.goodysv2.models.data.profile.register.loyaltyMember.LoyaltyMemberModel

interface LoyaltyView : MvpView {

    /**
     * The guest flag travels with the item list, so the view receives both in one call.
     */
    fun setUpLoyaltyItems(loyaltyItemList: List<LoyaltyItemModel>, isLoggedInAsGuest: Boolean)
    fun openLoginRegisterFlow()
    fun updateLoyalty(loyaltyModel: LoyaltyMemberModel)
    fun upgradeToLoyaltyUser()

    fun onSuccessDeepLink()
}
