/*
 * Drives the delete-account screen. handleButton and deleteAccount both reject an empty password
 * through emptyPassword. handleButton then asks the view to confirm with a dialog. deleteAccount
 * calls the interactor on bgDispatcher from uiScope, between showLoader and hideLoader. The
 * result's data is routed to the success or failure callback, and otherwise falls back to its
 * throwable or to a generic error.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.edit.delete

import android.text.TextUtils
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.delete.ProfileDeleteAccountInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.edit.delete.ProfileDeleteAccountView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileDeleteAccountPresenterImpl(
    view: ProfileDeleteAccountView,
    interactor: ProfileDeleteAccountInteractor
) : BasePresenter<ProfileDeleteAccountView, ProfileDeleteAccountInteractor>(view, interactor),
    ProfileDeleteAccountPresenter {

    override fun deleteAccount(currentPassword: String) {
        if (!isViewAttached) return

        if (TextUtils.isEmpty(currentPassword)) {
            view?.emptyPassword()
            return
        }

        uiScope.launch {
            if (!isViewAttached) return@launch
            view?.showLoader()

            // The interactor call runs off the UI thread; a null interactor yields a null result,
            // which ends in showGenericError.
            val result = withContext(bgDispatcher) {
                interactor?.deleteAccount(currentPassword)
            }

            // Counts as handled only when a view actually received the outcome
            var handled = false
            result?.data?.let { data ->
                if (data.isSuccess) {
                    view?.let {
                        it.onSuccessDeleteAccount()
                        handled = true
                    }
                } else {
                    view?.let {
                        it.onFailedDeleteAccount(data.error)
                        handled = true
                    }
                }
            }

            // This is reached when data is null or no view was attached; a throwable goes to
            // onErrorThrowable, and otherwise the generic error is shown.
            if (!handled) {
                result?.throwable?.let { throwable ->
                    //handle error
                    onErrorThrowable(throwable, false)
                } ?: run {
                    view?.showGenericError()
                }
            }

            view?.hideLoader()
        }
    }

    override fun handleButton(currentPassword: String) {
        if (!isViewAttached) return

        if (TextUtils.isEmpty(currentPassword)) {
            view?.emptyPassword()
            return
        }

        view?.showDeleteAccountDialog()
    }
}
