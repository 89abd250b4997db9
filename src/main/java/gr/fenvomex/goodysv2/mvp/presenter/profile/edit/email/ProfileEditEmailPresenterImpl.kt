/*
 * Shows the current email and submits a replacement. changeEmail first checks the address with
 * isValidEmail and shows a localized mismatch message if it fails. It then shows the loader in
 * uiScope and sends an UpdateEmailAddress through the interactor on bgDispatcher. A success result
 * calls onSuccessEmailUpdate, a failure result shows the first server email error, and a missing
 * result hands its throwable to onErrorThrowable.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.edit.email

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.isValidEmail
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.parsers.request.profile.update.UpdateEmailAddress
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.email.ProfileEditEmailInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.edit.email.ProfileEditEmailView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileEditEmailPresenterImpl(
    view: ProfileEditEmailView,
    interactor: ProfileEditEmailInteractor
) : BasePresenter<ProfileEditEmailView, ProfileEditEmailInteractor>(view, interactor), ProfileEditEmailPresenter {
    /**
     * Holds the first server-side email error from the last failed request; resetErrors clears it
     * before a new list is read.
     */
    private var newEmailError: String = ""

    override fun getData() {
        if (!isViewAttached) return
        view?.showCurrentEmail(interactor?.getCurrentEmail().nonNull())
    }

    override fun changeEmail(newEmail: String) {
        if (!isViewAttached) return
        // Email validation
        if (!newEmail.isValidEmail()) {
            view?.showEmailError(R.string.Mobile_profile_edit_email_missmatch.localized())
            return
        }

        uiScope.launch {
            view?.showLoader()

            val result = withContext(bgDispatcher) {
                interactor?.changeEmailAddress(UpdateEmailAddress(newEmail))
            }

            if (!isViewAttached) return@launch

            val data = result?.data
            if (data != null) {
                if (data.isSuccess) {
                    view?.onSuccessEmailUpdate()
                    // Returns before the trailing hideLoader, leaving the success callback in
                    // charge of the screen.
                    return@launch
                } else {
                    data.editErrorItem?.editErrors?.let {
                        resetErrors()
                        it.emailErrorsList?.let { list ->
                            if (list.isNotEmpty()) {
                                newEmailError = list[0]
                                view?.showNewEmailError(newEmailError)
                            }
                        }
                    }
                }
            } else {
                result?.throwable?.let { throwable ->
                    //handle error
                    onErrorThrowable(throwable, false)
                    //hide loader
                    view?.hideLoader()
                }
            }
            //hide loader
            view?.hideLoader()
        }
    }

    private fun resetErrors() {
        newEmailError = ""
    }


}
