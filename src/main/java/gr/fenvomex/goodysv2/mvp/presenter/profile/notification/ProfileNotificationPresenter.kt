/*
 * Presenter contract tied to ProfileNotificationView and ProfileNotificationInteractor: one call
 * loads the user profile, and the other submits the SMS and email permission flags.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.notification

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.profile.notification.ProfileNotificationInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.notification.ProfileNotificationView

interface ProfileNotificationPresenter : MvpPresenter<ProfileNotificationView, ProfileNotificationInteractor> {

    fun getUserProfile()
    fun updateNotificationDetails(allowSms: Boolean, allowEmail: Boolean)

}
