/*
 * Callbacks for notification settings: set the email and SMS switches with loyalty status, then
 * confirm the update.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.notification

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileNotificationView : MvpView {

    fun updateEmailSwitch(isEmailChecked: Boolean, isSmsChecked: Boolean, isLoyaltyMember: Boolean)
    fun successNotificationUpdate()
}
