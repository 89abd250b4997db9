/*
 * Checks a password-change form on the calling thread, then sends the request on bgDispatcher
 * inside uiScope and maps the reply to view callbacks. The checks run in a fixed order: view
 * attached, new and repeat equal, all three non-empty, then the new password's format. Each failed
 * check reports once to the view and stops. A reply with data either reports success or shows the
 * first message of each server error list. A reply without data goes to onErrorThrowable, or to a
 * generic error when no throwable is present.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.edit.password

import android.text.TextUtils
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.extensions.isValidPassword
import gr.fenvomex.goodysv2.models.parsers.request.profile.changePassword.ProfileEditPasswordRequest
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.password.ProfileEditPasswordInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.edit.password.ProfileEditPasswordView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileEditPasswordPresenterImpl(view:ProfileEditPasswordView,interactor: ProfileEditPasswordInteractor):
    BasePresenter<ProfileEditPasswordView,ProfileEditPasswordInteractor>(view,interactor),
    ProfileEditPasswordPresenter{

    /**
     * Only resetErrorsList assigns these two fields in this class, setting both to null.
     */
    private var currentPasswordError:String? = null
    private var newPasswordError:String? = null

    override fun changePassword(currentPassword: String, newPassword: String, repeatPassword: String) {
        if(!isViewAttached()){
            return
        }
        // Equality is tested before emptiness, so an empty new and repeat pair passes here and
        // ends at emptyFields instead.
        if(!TextUtils.equals(newPassword,repeatPassword)){
            view?.passwordMissMatch()
            return
        }
        if(!TextUtils.isEmpty(currentPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(repeatPassword)){
            // Format is checked only for the new password, since it already equals the repeat.
            if(newPassword.isValidPassword()){
                uiScope.launch {
                    // Checked again inside the coroutine because the view can detach between
                    // launch and the coroutine body running.
                    if(!isViewAttached()){
                        return@launch
                    }
                    view?.showLoader()
                    // Only the interactor call leaves the UI dispatcher. A null interactor makes
                    // result null, which leads to showGenericError below.
                    val result = withContext(bgDispatcher){
                        interactor?.changePassword(ProfileEditPasswordRequest(currentPassword,
                            newPassword, repeatPassword))
                    }
                    val data = result?.data
                    // Non-null data selects the server-result branch. Null data falls through to
                    // the throwable branch.
                    if(data != null){
                        if(data.isSuccess){
                            view?.onSuccessPasswordUpdate()
                            // Returning here skips the hideLoader at the end of the coroutine.
                            return@launch
                        }else{
                            // If editErrorItem or editErrors is null, no field error is shown and
                            // the loader is hidden below.
                            data.editErrorItem?.editErrors?.let {
                                resetErrorsList()
                                it.passwordErrorsList?.let { list ->
                                    if(list.isNotEmpty()){
                                        // Only the first entry is shown. For example, a list of
                                        // two current-password messages displays just list[0].
                                        view?.showCurrentPasswordError(list[0])
                                    }
                                }
                                it.newPasswordErrorsList?.let { list ->
                                    if(list.isNotEmpty()){
                                        view?.showNewPasswordError(list[0])
                                    }
                                }
                            }

                        }
                    }else{
                        result?.throwable?.let {
                            // The second argument passed to onErrorThrowable is false.
                            onErrorThrowable(it,false)
                        }?: kotlin.run {
                            view?.showGenericError()
                            // hideLoader is also called again at the end of the coroutine, so on
                            // this path it runs twice.
                            view?.hideLoader()
                        }
                    }
                    // Reached on every path through the coroutine except the success return.
                    view?.hideLoader()
                }
            }else{
                view?.invalidPasswordFormat()
            }
        }else{
            view?.emptyFields()
        }

    }
    private fun resetErrorsList(){
        currentPasswordError = null
        newPasswordError = null
    }
}
