/*
 * Implements the notification presenter on top of BasePresenter, using its uiScope, bgDispatcher,
 * view, interactor and onErrorThrowable. Each public call first checks that the view is attached
 * and shows the loader. It then runs the interactor call inside withContext(bgDispatcher). Back in
 * uiScope, it maps the result's data, throwable or absence to view callbacks, and it hides the
 * loader last.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.notification

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.parsers.request.profile.update.UpdateNotificationDetails
import gr.fenvomex.goodysv2.mvp.interactor.profile.notification.ProfileNotificationInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.notification.ProfileNotificationView

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileNotificationPresenterImpl(theView: ProfileNotificationView,
                                    theInteractor: ProfileNotificationInteractor)
    : BasePresenter<ProfileNotificationView, ProfileNotificationInteractor>(theView,theInteractor),ProfileNotificationPresenter {
    override fun getUserProfile() {
        if (!isViewAttached()) {
            return
        }

        uiScope.launch {
            // Checked again inside the coroutine because the view can detach between the launch
            // call and the coroutine body starting.
            if (!isViewAttached()) {
                return@launch
            }

            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.getUserProfile()
            }

            // The let block ends in return@let with Unit, so the throwable branch runs only when
            // the result or its data is null.
            result?.data?.let { responseModel ->
                if (!responseModel.isSuccess) {
                    // On failure the loader is hidden here and then once more after the block.
                    view?.hideLoader()
                    view?.showGenericError()
                    return@let
                } else {
                    // Arguments go in the order email, SMS, then loyalty membership.
                    view?.updateEmailSwitch(responseModel.isAllowEmail, responseModel.isAllowSms, responseModel.isLoyaltyMember)
                    return@let
                }
            } ?: result?.throwable?.let { throwable ->
                this@ProfileNotificationPresenterImpl.onErrorThrowable(throwable, false)
            }

            // Reached on success, on failure, and when the result or its data is null; missing
            // data with a throwable is passed to onErrorThrowable, otherwise only the loader is hidden.
            view?.hideLoader()
        }
    }

    override fun updateNotificationDetails(allowSms: Boolean, allowEmail: Boolean) {
        if (!isViewAttached()) {
            return
        }

        // UpdateNotificationDetails takes email first and SMS second, the reverse of this method's
        // parameter order.
        val updateDetails = UpdateNotificationDetails(allowEmail, allowSms)

        uiScope.launch {
            if (!isViewAttached()) {
                return@launch
            }

            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.updateNotificationDetails(updateDetails)
            }

            // Falls back to the error handling when there is no data or no view to report to
            result?.data?.let { basicResponseModel ->
                if (!basicResponseModel.isSuccess) {
                    view?.showError(basicResponseModel.error)
                } else {
                    view?.successNotificationUpdate()
                }
            } ?: result?.throwable?.let { throwable ->
                this@ProfileNotificationPresenterImpl.onErrorThrowable(throwable, false)
            } ?: run {
                // Also reached when the result is null or carries neither data nor a throwable.
                view?.showGenericError()
            }

            // Runs on every path, after any success or error callback.
            view?.hideLoader()
        }
    }

}
