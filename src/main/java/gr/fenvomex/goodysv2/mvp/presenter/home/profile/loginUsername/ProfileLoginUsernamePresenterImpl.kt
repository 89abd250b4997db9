/*
 * Runs the login screen for email/phone and social-media sign-in. It checks what the user typed,
 * asks the interactor for the customer's status and tells the view whether to log in or register.
 * A successful external login runs a chain: save the language preference, load the profile, then
 * in getCurrentState fetch delivery state, favourites and store details before marking the user
 * logged in. Each coroutine starts on uiScope, does interactor work on bgDispatcher and checks
 * isViewAttached again before using the view, so a detached view gets no callbacks.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.loginUsername

import android.text.TextUtils

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.extensions.isValidEmail
import gr.fenvomex.goodysv2.models.data.profile.externalLogin.SocialMediaModel
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.loginUsername.ProfileLoginUsernameInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.loginUsername.ProfileLoginUsernameView

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class ProfileLoginUsernamePresenterImpl(
        view: ProfileLoginUsernameView,
        interactor: ProfileLoginUsernameInteractor
) : BasePresenter<ProfileLoginUsernameView, ProfileLoginUsernameInteractor>(view, interactor),
        ProfileLoginUsernamePresenter {

    /**
     * Check if the customer exists or not
     */
    override fun getCustomerStatus(emailOrPhone: String) {
        if (!isViewAttached()) return

        // An email passes through isValidEmail, and a phone must be non-empty and digits only. For
        // example "6900000000" passes, while "+306900000000" and "" fail the digits check.
        if (!isValidUsername(emailOrPhone)) {
            //if the user enters anything else than  email or phone the flow returns
            view?.isNotValidUsername()
            return
        } else {
            //user entered a phone or email so no error is shown
            view?.isValidUsername()
        }

        uiScope.launch {
            view?.showLoader()

            val result = withContext(bgDispatcher) {
                interactor?.getCustomerStatusAsync(
                        emailOrPhone = emailOrPhone
                )
            }

            // If the view detached during the request, the coroutine stops here, so none of the
            // callbacks below run, hideLoader included.
            if (!isViewAttached()) return@launch

            val customerStatus = result?.data
            if (customerStatus != null) {
                // Any one of these four statuses counts as an existing account; the migrated flag
                // is also passed so the view can treat migrated users differently.
                if (customerStatus.isUserOnlineOnly() || customerStatus.isUserPremium() || customerStatus.isMigrated() || customerStatus.isBasicUser()) {
                    view?.onUserExists(emailOrPhone, customerStatus.isMigrated())
                } else {
                    // Any other status goes to the view together with the full status object, so
                    // the view can choose the follow-up.
                    view?.onUserNotExisting(emailOrPhone, customerStatus)
                }
            } else {
                // Reached when the interactor is null or the result has no data.
                view?.showGenericError()
            }

            view?.hideLoader()
        }
    }


    /**
     * Send the external social media provider info to login
     */
    override fun externalLogin(externalProviderID: String?, externalProviderType: String?, externalProviderAccessToken: String?) {
        if (!isViewAttached()) return

        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                // orEmpty turns null provider fields into empty strings, so the interactor always
                // receives non-null arguments.
                interactor?.onExternalLogin(externalProviderID.orEmpty(), externalProviderType.orEmpty(), externalProviderAccessToken.orEmpty())
            }

            if (!isViewAttached()) return@launch
            view?.hideLoader()
            // Data is checked before error, and only when both are absent is the logged-in flag
            // cleared.
            if (result?.data != null) {
                // Success does not end the flow; it continues through the language update, then
                // the profile load.
                setPreferenceLanguageFromSharedPrefs()
            } else if (result?.error != null) {
                externalLoginError(result.error)
            } else {
                interactor?.setUserLoggedIn(false)
                view?.showGenericError()
            }
        }
    }

    override fun getCustomerSocialStatus(socialMediaModel: SocialMediaModel?) {
        if (!isViewAttached()) return

        uiScope.launch {
            view?.showLoader()

            val result = withContext(bgDispatcher) {
                interactor?.getCustomerSocialStatusAsync(
                        extLoginId = socialMediaModel?.externalSocialMediaId ?: "",
                        loginType = socialMediaModel?.externalSocialMediaProvider ?: ""
                )
            }
            if (!isViewAttached()) return@launch
            view?.hideLoader()
            // The branches are checked in order: basic or premium logs in directly, new or
            // loyalty-only goes to registration, and migrated gets its own check. With no data or
            // any other status, only the loader is hidden.
            if (result?.data?.isBasicUser() == true || result?.data?.isUserPremium() == true) {
                externalLogin(
                        externalProviderID = socialMediaModel?.externalSocialMediaId,
                        externalProviderType = socialMediaModel?.externalSocialMediaProvider,
                        externalProviderAccessToken = socialMediaModel?.externalSocialMediaToken
                )
            } else if (result?.data?.isNewUser() == true || result?.data?.isUserLoyaltyOnly() == true) {
                view?.onExternalLoginRegistrationFlow(socialMediaModel)
            } else if (result?.data?.isMigrated() == true) {
                getMigratedSocialCustomerStatus(socialMediaModel)
            }
        }
    }

    override fun getUserProfile() {
        if (!isViewAttached()) return

        uiScope.launch {
            val result = withContext(bgDispatcher) {
                interactor?.getUserProfile()
            }

            if (!isViewAttached()) return@launch

            // the error is handled when the profile result was not handled above
            result?.data?.let { userProfile ->
                when (userProfile.isSuccess) {
                    true -> {
                        // Both calls launch their own coroutines, so they run side by side and
                        // each shows and hides the loader by itself.
                        getCurrentState()
                        updateActiveOrderState()
                    }
                    else -> {
                        view?.onExternalLoginFail()
                        interactor?.setUserLoggedIn(false)
                    }
                }
            } ?: result?.throwable?.let {
                onErrorThrowable(it, false)
                view?.hideLoader()
            }
        }
    }

    /**
     * Migrated users logging in with social media:
     * verified ones are sent to login, non verified ones to registration
     */
    override fun getMigratedSocialCustomerStatus(socialMediaModel: SocialMediaModel?) {
        if (!isViewAttached()) return
        // A null or empty id returns before the loader is shown, so the view receives nothing.
        if (socialMediaModel?.externalSocialMediaId.isNullOrEmpty()) {
            return
        }

        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                // The early return to null cannot be reached here, because the check above already
                // rejected a missing id.
                interactor?.getMigratedSocialCustomerStatus(socialMediaModel?.externalSocialMediaId ?: return@withContext null)
            }

            if (!isViewAttached()) return@launch
            view?.hideLoader()

            if (result?.data != null) {
                // The verified and non-verified checks are separate ifs, so a status that is
                // neither leads to no view call.
                if (result.data.isVerifiedStatus()) {
                    externalLogin(
                            externalProviderID = socialMediaModel?.externalSocialMediaId,
                            externalProviderType = socialMediaModel?.externalSocialMediaProvider,
                            externalProviderAccessToken = socialMediaModel?.externalSocialMediaToken
                    )
                }

                if (result.data.isNonVerifiedStatus()) {
                    view?.onExternalLoginRegistrationFlow(socialMediaModel)
                }
            }
        }
    }

    private fun setPreferenceLanguageFromSharedPrefs() {
        uiScope.launch {
            withContext(bgDispatcher) {
                // The saved language id, or 1 from getPreferenceLanguageId when there is no
                // interactor, is written before the profile is requested.
                interactor?.setPreferenceLanguageAsync(getPreferenceLanguageId())
            }

            if (!isViewAttached()) return@launch

            // Runs only after the language write has finished, because withContext suspends until
            // it returns.
            getUserProfile()
        }
    }

    fun getPreferenceLanguageId(): Int {
        return interactor?.getPreferenceLanguageId() ?: 1
    }

    private fun isValidUsername(usernameOrMobilePhone: String): Boolean {
        return usernameOrMobilePhone.isValidEmail() || (usernameOrMobilePhone.isNotEmpty() && TextUtils.isDigitsOnly(usernameOrMobilePhone))
    }

    override fun updateActiveOrderState() {
        uiScope.launch {
            view?.showLoader()
            withContext(bgDispatcher) {
                interactor?.updateActiveOrderState()
            }

            if (!isViewAttached()) return@launch

            view?.hideLoader()
        }
    }

    private fun getCurrentState() {
        if (!isViewAttached()) return

        uiScope.launch {
            view?.showLoader()
            // The three requests run one after another, each waiting for the previous one, and the
            // view check comes only after all three.
            val statusResult = withContext(bgDispatcher) {
                interactor?.getCurrentDeliveryState()
            }

            val favProductsResult = withContext(bgDispatcher) {
                interactor?.getFavoriteProducts()
            }

            val storeDetails = withContext(bgDispatcher) {
                interactor?.getStoreDetailsAsync()
            }

            if (!isViewAttached()) return@launch

            // the error is handled when the state result was not handled above
            statusResult?.data?.let { isSuccess ->
                when (isSuccess) {
                    true -> {
                        // Missing favourites skip setFavoriteProducts, but store details are
                        // injected even when their data is null.
                        favProductsResult?.data?.let { interactor?.setFavoriteProducts(it) }
                        interactor?.injectStoreDetailsResponse(storeDetails?.data)
                        // The user is marked logged in only at this point, after all three
                        // requests have finished and the delivery state was true.
                        interactor?.setUserLoggedIn(true)
                        view?.onLoginSuccess()
                    }
                    else -> view?.showGenericError()
                }
            } ?: statusResult?.throwable?.let {
                onErrorThrowable(it, false)
            }

            view?.hideLoader()
        }
    }

    private fun externalLoginError(throwable: Throwable) {
        if (throwable is HttpException) {
            // An HTTP 500 shows the generic error, any other HTTP code reports a failed external
            // login, and errors that are not HTTP errors show the generic error.
            when (throwable.code()) {
                500 -> {
                    view?.showGenericError()
                }
                else -> {
                    view?.onExternalLoginFail()
                }
            }
        } else {
            view?.showGenericError()
        }
    }
}
