/*
 * Drives the password recovery screen. setEmail stores the email and enables the submit button
 * only when the email is valid. forgotPassword sends that stored email, so setEmail must run
 * first. updatePassword submits a new password along with the token fields of the injected
 * ForgotPasswordInstanceModel. Both requests start in uiScope, run the interactor call on
 * bgDispatcher and show a loader around it. A result's data goes to the view's success or error
 * methods, and any throwable goes to onErrorThrowable.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.forgotPassword

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.isValidEmail
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.forgotPassword.ForgotPasswordInstanceModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.forgotPassword.ProfileForgotPasswordInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.forgotPassword.ProfileForgotPasswordView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileForgotPasswordPresenterImpl(
    view: ProfileForgotPasswordView,
    interactor: ProfileForgotPasswordInteractor,
    private val forgotPasswordInstanceModel: ForgotPasswordInstanceModel
) : BasePresenter<ProfileForgotPasswordView, ProfileForgotPasswordInteractor>(view,interactor), ProfileForgotPasswordPresenter {

    /**
     * Holds the value from the last setEmail call and stays empty until then; forgotPassword sends
     * it as is.
     */
    private var email = ""

    private fun enableSendButton(email: String) {
        if (!isViewAttached()) return
        if (email.isValidEmail()) {
            view?.enableSubmitButton()
        } else {
            view?.disableSubmitButton()
        }
    }

    override fun setEmail(email: String) {
        if (!isViewAttached()) return
        this.email = email
        enableSendButton(email)
    }

    override fun updatePassword(newPassword: String, repeatPassword: String) {
        if (!isViewAttached()) return
        // When the two passwords differ, the submit button is disabled, no request is made and no
        // message is shown.
        if (newPassword != repeatPassword){
            view?.disableSubmitButton()
            return
        }
        uiScope.launch {
            if (!isViewAttached()) return@launch
            view?.showLoader()
            withContext(bgDispatcher) {
                interactor?.submitResetPassword(forgotPasswordInstanceModel.token, forgotPasswordInstanceModel.mUserToken, forgotPasswordInstanceModel.userId, newPassword, repeatPassword)
            }.let { mvpBase ->
                mvpBase?.data?.let { data->
                    if (data.isSuccess){
                        view?.onSuccessUpdatePassword()
                    }else{
                        // Shows the first token error. An empty list gives firstOrNull null, and a
                        // missing list falls through to the elvis branch, so both cases call
                        // showInvalidToken(null).
                        data.editErrorItem?.editErrors?.tokenErrorsList?.let {
                            view?.showInvalidToken(it.firstOrNull())
                        }?: view?.showInvalidToken(null)
                    }


                }
                // Checked separately from data, so a result that has both data and a throwable
                // triggers both paths.
                mvpBase?.throwable?.let {
                    onErrorThrowable(it,false)
                }
            }

            view?.hideLoader()

        }
    }

    override fun forgotPassword() {
        if (!isViewAttached()) return
        uiScope.launch {

            view?.showLoader()
            withContext(bgDispatcher) {
                interactor?.forgotPassword(email)
            }.let { mvpBase ->
                mvpBase?.data?.let { data ->
                    if (data.isSuccess){
                        view?.onSuccessSendConfirmationEmail()
                    }else{
                        // If the email error list is empty, firstOrNull is null and the inner let
                        // returns null. The elvis then shows the generic localized error instead,
                        // which it also does when the list is missing.
                        data.editErrorItem?.editErrors?.emailErrorsList?.let {
                            it.firstOrNull()?.let { error -> view?.showEmailError(error) }
                        } ?: view?.showError(R.string.Mobile_generic_error.localized())
                    }
                }
                mvpBase?.throwable?.let {
                    onErrorThrowable(it, false)
                }

            }
            view?.hideLoader()

        }
    }

}
