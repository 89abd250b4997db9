/*
 * Drives the last step of a profile registration flow, using a shared registration model to set up
 * the view, check input as the user types and build the register request. Each server call runs on
 * bgDispatcher inside a uiScope coroutine. A successful registration starts a chain of calls: log
 * in, then store the language preference, then load the profile, then fetch the delivery state and
 * store details. Registration success is needed before login, login data before the language step,
 * and profile success before the state fetch, but the language step always moves on to the
 * profile. Each later step stops if the view has been detached after its background work.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.registrationAccount

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.extensions.hasAtLeastOneChar
import gr.fenvomex.goodysv2.common.extensions.hasAtLeastOneDigit
import gr.fenvomex.goodysv2.common.extensions.isValidEmail
import gr.fenvomex.goodysv2.common.extensions.isValidFirstOrLastName
import gr.fenvomex.goodysv2.common.extensions.isValidLength
import gr.fenvomex.goodysv2.common.extensions.isValidPassword
import gr.fenvomex.goodysv2.models.data.profile.register.ProfileRegistrationFinishInstanceModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.register.RegisterRequest
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationAccount.ProfileRegistrationAccountInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.registrationAccount.ProfileRegistrationAccountView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The registration model comes from earlier steps, and its flags, phone number, prefix and social
 * data decide both the view setup and the request contents.
 */
class ProfileRegistrationAccountPresenterImpl(view: ProfileRegistrationAccountView, interactor: ProfileRegistrationAccountInteractor,
                                              private val profileRegistrationFinishInstanceModel: ProfileRegistrationFinishInstanceModel) :
    BasePresenter<ProfileRegistrationAccountView, ProfileRegistrationAccountInteractor>(view, interactor),
    ProfileRegistrationAccountPresenter {

    override fun init() {
        if (!isViewAttached()) {
            return
        }

        // The layout and the button are chosen separately, so a loyalty-only user without AllStar
        // gets the loyalty layout but the basic create button.
        if (profileRegistrationFinishInstanceModel.allStarMemberShipSelected || profileRegistrationFinishInstanceModel.isLoyaltyOnly) {
            view?.initializeLoyaltyUser()
        } else {
            view?.initializeSimpleUser()
        }
        if (profileRegistrationFinishInstanceModel.allStarMemberShipSelected) {
            view?.updateCreateButtonForLoyalty()
        } else {
            view?.updateCreateButtonForBasic()
        }
    }

    override fun createAccount(name: String, surName: String, email: String, password: String, emailChecked: Boolean,
                               smsChecked: Boolean, termsAccepted: Boolean) {

        // Unaccepted terms end the call with no message, and checkUserInputs already includes
        // termsChecked in the result it reports to the view.
        if (!isViewAttached() || !termsAccepted) {
            return
        }

        // Checks stop at the first failure, so only one name error shows per submit, and email and
        // password are not checked again here.
        if (!name.isValidFirstOrLastName()) {
            view?.showInvalidName()
            return
        }
        if (!surName.isValidFirstOrLastName()) {
            view?.showInvalidSurName()
            return
        }

        var newEmailChecked = emailChecked
        var newSmsChecked = smsChecked

        // For loyalty-only registrations, both consents are sent as true whatever the checkboxes
        // say.
        if (profileRegistrationFinishInstanceModel.isLoyaltyOnly) {
            newEmailChecked = true
            newSmsChecked = true
        }

        // The social first and last names are joined with no separator, and an empty result is
        // sent as null, so "Ann" plus "" gives "Ann" and "" plus "" gives null.
        val registerRequest = RegisterRequest(profileRegistrationFinishInstanceModel.mobilePhone, email, name, surName, true, profileRegistrationFinishInstanceModel.allStarMemberShipSelected,
            password, newEmailChecked, newSmsChecked, false, false, false, profileRegistrationFinishInstanceModel.socialMediaModel.externalSocialMediaId,
            profileRegistrationFinishInstanceModel.socialMediaModel.externalSocialMediaProvider,
            (profileRegistrationFinishInstanceModel.socialMediaModel.firstName + profileRegistrationFinishInstanceModel.socialMediaModel.lastName).run { if (isEmpty()) null else this },
            profileRegistrationFinishInstanceModel.mobilePrefixCode)

        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.registerUser(registerRequest)
            }
            result?.data?.let {
                if (it.isSuccess) {
                    view?.sendSignUpAnalyticsEvent(profileRegistrationFinishInstanceModel.allStarMemberShipSelected)
                    // Logs in with the model's mobile phone and the same password just used to
                    // register.
                    loginUser(password)
                } else {
                    view?.showError(it.errorMessage)
                }
            }
            result?.throwable?.let {
                onErrorThrowable(it, false)
            }
            view?.hideLoader()
        }
    }

    private fun loginUser(password: String) {
        if (!isViewAttached()) {
            return
        }

        uiScope.launch {
            view?.showLoader()

            val result = withContext(bgDispatcher) {
                interactor?.onUserLogin(profileRegistrationFinishInstanceModel.mobilePhone, password)
            }

            if (!isViewAttached()) {
                return@launch
            }
            view?.hideLoader()
            val data = result?.data
            if (result?.data != null && data != null) {
                setPreferenceLanguageFromSharedPrefs()
            } else {
                val throwable = result?.throwable
                if (result?.throwable != null && throwable != null) {
                    onErrorThrowable(throwable, false)
                } else {
                    view?.hideLoader()
                    view?.showGenericError()
                }
            }
        }
    }

    /**
     * The result of the language write is ignored, and the profile is loaded whenever the view is
     * still attached.
     */
    private fun setPreferenceLanguageFromSharedPrefs() {
        uiScope.launch {
            withContext(bgDispatcher) {
                interactor?.setPreferenceLanguageAsync(preferenceLanguageId)
            }
            if (!isViewAttached()) {
                return@launch
            }

            getUserProfile()
        }
    }

    /**
     * When interactor is null, the id falls back to 1.
     */
    val preferenceLanguageId: Int
        get() = interactor?.getPreferenceLanguageId() ?: 1

    private fun getUserProfile() {
        if (!isViewAttached()) {
            return
        }
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.getUserProfile()
            }
            if (!isViewAttached()) {
                return@launch
            }
            result?.data?.let {
                if (it.isSuccess) {
                    // getCurrentState sets the logged-in flag once the delivery state is known.
                    getCurrentState()
                } else {
                    view?.showError(it.error)
                    // A failed profile load, whether an error response here or a throwable below,
                    // marks the user as not logged in.
                    interactor?.setUserLoggedIn(false)
                }
            }
            result?.throwable?.let {
                onErrorThrowable(it, false)
                interactor?.setUserLoggedIn(false)
            }
            view?.hideLoader()
        }
    }

    private fun getCurrentState() {
        if (!isViewAttached()) {
            return
        }
        uiScope.launch {
            view?.showLoader()
            // The two calls run one after the other and both finish before the attached check, so
            // store details are fetched even when the state turns out false.
            val state = withContext(bgDispatcher) {
                interactor?.getCurrentDeliveryState()
            }
            val storeDetailsResponse = withContext(bgDispatcher) {
                interactor?.getStoreDetailsAsync()
            }
            if (!isViewAttached()) {
                return@launch
            }
            // Set in both branches whenever state data exists and a view is present, so the
            // throwable below is reported only when no data answer was handled.
            var stateAndLogIn = false

            state?.data?.let {
                if (it) {
                    val storeDetails = storeDetailsResponse?.data
                    // The store details response data may be null, and it is passed on as it is.
                    interactor?.injectStoreDetailsResponse(storeDetails)
                    interactor?.setUserLoggedIn(true)
                    view?.let { currentView ->
                        currentView.onLoginSuccess()
                        stateAndLogIn = true
                    }
                } else {
                    // A false state shows a generic error and leaves the logged-in flag unchanged.
                    view?.let { currentView ->
                        currentView.showGenericError()
                        stateAndLogIn = true
                    }
                }
            }
            if (!stateAndLogIn) {
                state?.throwable?.let {
                    onErrorThrowable(it, false)
                }
            }
            view?.hideLoader()
        }
    }

    override fun checkUserInput(name: String, lastName: String, email: String, password: String, termsChecked: Boolean) {
        if (!isViewAttached()) {
            return
        }

        // Spaces are removed only for the three rule indicators, while the overall check below
        // runs isValidPassword on the raw password, so the two can disagree for a password that
        // contains spaces.
        val clearedPassword = password.replace(" ", "")
        view?.checkPasswordLength(clearedPassword.isValidLength())
        view?.checkPasswordDigits(clearedPassword.hasAtLeastOneDigit())
        view?.checkPasswordLetters(clearedPassword.hasAtLeastOneChar())
        // Name and surname only need to be non-empty here, but createAccount applies
        // isValidFirstOrLastName, so a form that passes this check can still be rejected on
        // submit.
        val inputCheckResult = termsChecked && name.isNotEmpty() && lastName.isNotEmpty() && email.isValidEmail() && password.isValidPassword()
        view?.checkUserInputs(inputCheckResult)
    }
}
