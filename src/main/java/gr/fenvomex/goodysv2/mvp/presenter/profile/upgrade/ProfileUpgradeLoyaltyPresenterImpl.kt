/*
 * Upgrades the user to loyalty membership. On the UI scope it shows a loader and calls the
 * interactor's upgrade on bgDispatcher. On success it marks the stored profile as a loyalty
 * member, refreshes customer status, notifies the view and logs a "Subscribe" event. Otherwise it
 * shows the body's error, passes the throwable to onErrorThrowable, or shows a generic error.
 * Finally it hides the loader.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.upgrade

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.mvp.interactor.profile.upgrade.ProfileUpgradeLoyaltyInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.upgrade.ProfileUpgradeLoyaltyView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileUpgradeLoyaltyPresenterImpl(
    view: ProfileUpgradeLoyaltyView,
    interactor: ProfileUpgradeLoyaltyInteractor
) : ProfileUpgradeLoyaltyPresenter, BasePresenter<ProfileUpgradeLoyaltyView, ProfileUpgradeLoyaltyInteractor>(view, interactor) {

    override fun updateProfile(orderNumber: String?) {
        // Attachment is checked again inside the coroutine, because the view may detach before the
        // launched block runs.
        if (!isViewAttached())
            return

        uiScope.launch {
            if (!isViewAttached())
                return@launch

            view?.showLoader()

            val upgradeToLoyaltyResult = withContext(bgDispatcher) {
                // A null order number is sent as an empty string.
                interactor?.upgradeToLoyaltyAsync(orderNumber.orEmpty())
            }

            var handled = false
            upgradeToLoyaltyResult?.data?.let { body ->
                if (!body.isSuccess) {
                    // Counts as handled only when a view was there to show the error
                    view?.let {
                        it.showError(body.error)
                        handled = true
                    }

                } else {
                    /*
                    SET UPGRADE TO LOYALTY
                     */
                    interactor?.let {
                        // The profile is read and written on the UI coroutine, and a null profile
                        // is still passed to setProfileItem.
                        val profile = it.getProfileInfo()
                        profile?.apply {
                            isLoyaltyMember = true
                        }
                        it.setProfileItem(profile)
                    }

                    /*
                    UPDATE PROFILE
                     */
                    val updateProfileResult = withContext(bgDispatcher) {
                        interactor?.updateCustomerStatus()
                    }

                    /*
                    UPDATE PROFILE STATUS
                     */
                    updateProfileResult?.let {
                        view?.checkSendLoyaltyComboUpgradeAnalyticsEvent()
                        view?.upgradeUserSuccess()
                    }

                    interactor?.ensureDownloadAppAcquired()
                    GoodysV2Application.get().appEventsLogger.logEvent("Subscribe")
                    handled = true
                }
            }

            // This runs when there is no data, or when an unsuccessful body found no view.
            if (!handled) {
                upgradeToLoyaltyResult?.throwable?.let {
                    onErrorThrowable(it, false)
                } ?: run {
                    view?.showGenericError()
                }
            }

            // Every path that reaches this line hides the loader.
            view?.hideLoader()
        }
    }
}
