/*
 * Account screen view with two entry points, one for simple users and one for loyalty users, each
 * given the profile and the account item list. Points can be refreshed on their own, and logout is
 * signalled separately.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.account

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.data.profile.register.account.ProfileAccountModel

interface ProfileAccountView : MvpView {

    fun simpleUser(profileItem : ProfileItemModel, accountItemList: List<ProfileAccountModel>)
    fun loyaltyUser(profileItem : ProfileItemModel, accountItemList: List<ProfileAccountModel>)
    fun updateLoyaltyPoints(profileItem : ProfileItemModel)
    fun profileLogout()
}
