/*
 * Runs the phone-and-OTP step of profile registration. It checks a phone number, asks the backend
 * for the customer's status, requests an OTP and validates it, and for migrated users goes on to
 * log in and load the profile and delivery state. Every request runs in a uiScope coroutine that
 * calls the interactor on bgDispatcher and re-checks isViewAttached before touching the view. Two
 * pieces of state are shared across calls: profileRegistrationOtpInstanceModel, replaced by
 * deepClone copies as the username or loyalty data change, and isUserEligibleToRegister, which
 * gates validateOTP.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.profile.registrationOTP

import android.text.TextUtils

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.isValidPhoneNumberMin10Digits
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.toMillis
import gr.fenvomex.goodysv2.models.data.profile.register.ProfileRegistrationOtpInstanceModel
import gr.fenvomex.goodysv2.models.data.profile.register.deepClone
import gr.fenvomex.goodysv2.models.data.profile.register.loyaltyMember.toModel
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationOTP.ProfileRegistrationOTPInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.registrationOTP.ProfileRegistrationOTPView

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * The instance model is a var because updateUsername, getCustomerStatus and getLoyaltyMemberOnly
 * swap in new deepClone copies, and later calls read the current copy's username, password and
 * migrated flag.
 */
class ProfileRegistrationOTPPresenterImpl(
    view: ProfileRegistrationOTPView,
    interactor: ProfileRegistrationOTPInteractor,
    private var profileRegistrationOtpInstanceModel: ProfileRegistrationOtpInstanceModel
) : BasePresenter<ProfileRegistrationOTPView, ProfileRegistrationOTPInteractor>(view, interactor), ProfileRegistrationOTPPresenter {

    /**
     * Set to true by getCustomerStatus for a new phone, by getLoyaltyMemberOnly, and by a
     * completed resendOTP; only userNotEligibleToRegister sets it back to false. While it is
     * false, validateOTP runs a status lookup instead of checking the code.
     */
    private var isUserEligibleToRegister: Boolean = false

    /**
     * Validate OTP here.
     * @param otp the OTP to Validate
     */
    override fun validateOTP(otp: String) {
        if (!isViewAttached()) {
            return
        }
        view?.showLoader()

        if (isUserEligibleToRegister) {
            // Codes shorter than four characters are rejected locally with no request, so "123"
            // shows the invalid-OTP state and hides the loader at once.
            if (otp.length >= 4) {
                //USER CAN IDENTIFY BY 'EMAIL' AND ONLY IF HE/SHE IS A MIGRATED USER
                val emailIfMigratedUser = if (profileRegistrationOtpInstanceModel.isUserMigrated) {
                    profileRegistrationOtpInstanceModel.email
                } else {
                    null
                }
                uiScope.launch {
                    val result = withContext(bgDispatcher) {
                        // Only a migrated user sends an email with the code; for everyone else the
                        // email argument is null.
                        interactor?.validateOTP(profileRegistrationOtpInstanceModel.username, otp, emailIfMigratedUser)
                    }
                    // The view may have been detached while the background call ran, so nothing is
                    // shown after that.
                    if (!isViewAttached()) return@launch
                    if (result?.data != null) {
                        if (!result.data!!.success) {
                            view?.showInValidOtp()
                        } else {
                            // A migrated user with a valid code logs in with the stored password.
                            // The return skips hideLoader because the login chain keeps the loader
                            // up and hides it itself.
                            if (profileRegistrationOtpInstanceModel.isUserMigrated) {
                                userLogin(profileRegistrationOtpInstanceModel.password)
                                return@launch
                            } else {
                                view?.showValidOtp()
                                view?.onOtpSuccess(profileRegistrationOtpInstanceModel)
                            }
                        }
                        view?.hideLoader()
                    } else {
                        // When no data came back, a throwable goes to onErrorThrowable; if there
                        // is none either, a generic error is shown.
                        result?.throwable?.let {
                            onErrorThrowable(it, false)
                        } ?: view?.showGenericError()
                    }
                }
            } else {
                view?.showInValidOtp()
                view?.hideLoader()
            }
        } else
            getCustomerStatus(false)


    }

    override fun proceedToNextAction(otp: String) {
        // An empty code means the user has not reached the OTP step yet, so the status lookup runs
        // instead.
        if (otp.isEmpty()) {
            getCustomerStatus(false)
        } else
            validateOTP(otp)
    }

    /**
     * Once we get a valid phone, check with the api if we should proceed with reg.
     */
    override fun getCustomerStatus(sendOtp: Boolean) {
        if (!isViewAttached()) {
            return
        }
        // Migrated users skip the status lookup and go straight to requesting an OTP.
        if (profileRegistrationOtpInstanceModel.isUserMigrated) {
            resendOTP()
        } else {
            uiScope.launch {
                view?.showLoader()
                val result = withContext(bgDispatcher) {
                    interactor?.getCustomerStatusAsync(profileRegistrationOtpInstanceModel.username)
                }
                if (!isViewAttached()) return@launch
                if (result?.data != null) {
                    result.data!!.let {
                        // Only the loyalty flag is kept: a migrated phone goes on to log in, and a kept migrated
                        // flag would skip this lookup for the next phone typed.
                        profileRegistrationOtpInstanceModel = profileRegistrationOtpInstanceModel.deepClone(newIsUserLoyaltyOnly = it.isUserOnlineOnly())
                        // The phone counts as unregistered only when the online-only, premium,
                        // migrated and basic flags are all false. A loyalty-only member then has
                        // the loyalty record fetched before the OTP is sent.
                        if (!it.isUserOnlineOnly() && !it.isUserPremium() && !it.isMigrated() && !it.isBasicUser()) {
                            if (it.isUserLoyaltyOnly()) {
                                getLoyaltyMemberOnly(profileRegistrationOtpInstanceModel.username)
                            } else {
                                isUserEligibleToRegister = true
                                view?.onUserNotExisting(profileRegistrationOtpInstanceModel.username)
                                resendOTP()
                            }
                        } else {
                            // Any existing-account flag ends the flow here, and the toolbar title
                            // is chosen from the loyalty-only and migrated flags. The return
                            // avoids a second hideLoader.
                            view?.updateRegistrationToolbarTitle(it.isUserLoyaltyOnly(), it.isMigrated())
                            view?.onUserExists(profileRegistrationOtpInstanceModel.username)
                            view?.hideLoader()
                            return@launch
                        }
                    }
                }
                // Also reached when the status call returns no data; in that case only the loader
                // is hidden and no error is shown.
                view?.hideLoader()
            }
        }
    }

    /*
     Get a valid phone to send an opt by the api
     */
    override fun resendOTP() {
        if (!isViewAttached()) {
            return
        }
        // The stored username must pass the ten-digit phone check before any OTP request is made.
        if (!profileRegistrationOtpInstanceModel.username.isValidPhoneNumberMin10Digits()) {
            view?.showInValidPhone()
            return
        }
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.resendOTP(profileRegistrationOtpInstanceModel.username, profileRegistrationOtpInstanceModel.isUserMigrated)
            }
            if (!isViewAttached()) return@launch
            if (result?.data != null) {
                result.data!!.let {
                    // For a migrated user, a null response shows the server's errorMessage and
                    // leaves the let block. Eligibility is then not set and the OTP step is not
                    // opened. Otherwise an informational bubble is shown and the flow continues.
                    if(profileRegistrationOtpInstanceModel.isUserMigrated) {
                        if(it.isResponseNull) {
                            view?.showBubbleErrorMessage(it.errorMessage)
                            return@let
                        }
                        view?.showBubbleErrorMessage(R.string.Mobile_profile_not_verified_migrated_user_buble_info.localized())
                    }

                    if(!(it.isResponseNull)){
                        // The countdown starts only for a positive wait, converted from seconds to
                        // milliseconds.
                        if (it.pendingSeconds > 0) {
                            view?.onCountDown(it.pendingSeconds.toMillis())
                        }
                    if (it.isOtpSentSuccessfully())
                        view?.onNewOTPSentSucceed()
                    }
                    // For non-migrated users this is reached even when the response is null, so
                    // the OTP step still opens.
                    isUserEligibleToRegister = true
                    view?.continueToOtpStep(profileRegistrationOtpInstanceModel.username)
                }
            } else if (result?.throwable != null) {
                result.throwable?.let { onErrorThrowable(it, false) }
            }
            view?.hideLoader()
        }
    }

    override fun onValidatePhone(phone: String) {
        if (!isViewAttached()) {
            return
        }
        // Android's isDigitsOnly accepts only digit characters, so a leading "+" is rejected; it
        // returns true for an empty string. A too-short number is caught later by the phone check
        // in resendOTP.
        if (!TextUtils.isDigitsOnly(phone)) {
            view?.showInValidPhone()
            return
        } else {
            updateUsername(phone)
            view?.showValidPhone()
        }
    }

    /**
     * Clearing the flag makes the next validateOTP run a fresh status lookup instead of checking a
     * code.
     */
    override fun userNotEligibleToRegister() {
        isUserEligibleToRegister = false
    }

    override fun userLogin(password: String) {
        if (!isViewAttached()) {
            return
        }
        uiScope.launch {
            view?.showLoader()
            // The login uses the stored username with the password passed in, which for migrated
            // users comes from the instance model.
            val loginResult = withContext(bgDispatcher) { interactor?.onUserLogin(profileRegistrationOtpInstanceModel.username, password) }
            if (!isViewAttached()) return@launch
            if (loginResult?.data != null && loginResult.data != null) {
                getUserProfile()
            } else if (loginResult?.throwable != null) {
                // The logged-in flag is cleared on any failed login before the error is shown.
                interactor?.setUserLoggedIn(false)
                loginResult.throwable?.let {
                    // An HTTP 400 response is shown as a generic error and is not passed to
                    // onErrorThrowable.
                    if (it is HttpException && it.code() == 400) {
                        view?.showGenericError()
                        view?.hideLoader()
                        return@launch
                    }
                }
                onErrorThrowable(loginResult.throwable!!, false)
                view?.hideLoader()
            } else {
                interactor?.setUserLoggedIn(false)
                view?.showGenericError()
                view?.hideLoader()
            }
        }
    }

    private fun getUserProfile() {
        if (!isViewAttached()) {
            return
        }
        uiScope.launch {
            // No loader is shown here; the one that userLogin started stays visible until this
            // chain ends.
            val userProfileModelResult = withContext(bgDispatcher) { interactor?.getUserProfile() }
            if (!isViewAttached()) return@launch
            if (userProfileModelResult?.data != null) {
                if (userProfileModelResult.data!!.isSuccess) {
                    // getCurrentState sets the logged-in flag once that state arrives.
                    getCurrentState()
                } else {
                    view?.onLoginFail(userProfileModelResult.data!!.error)
                    interactor?.setUserLoggedIn(false)
                    view?.hideLoader()
                }
            } else {
                userProfileModelResult?.throwable?.let {
                    onErrorThrowable(it, false)
                } ?: view?.showGenericError()
                view?.hideLoader()
            }
        }
    }

    private fun getCurrentState() {
        if (!isViewAttached()) {
            return
        }
        uiScope.launch {
            view?.showLoader()
            // The three requests run one after another, and all of them finish before the attach
            // check.
            val currentState = withContext(bgDispatcher) { interactor?.getCurrentDeliveryState() }
            val favProds = withContext(bgDispatcher) { interactor?.getFavoriteProducts() }
            val storeDetails = withContext(bgDispatcher) { interactor?.getStoreDetailsAsync() }
            if (!isViewAttached()) return@launch
            if (currentState?.data != null) {
                currentState.data?.let {
                    // A true state finishes the login. Favourites are stored when present, store
                    // details are injected even when null, and then the logged-in flag is set
                    // before onLoginSuccess.
                    if (it) {
                        favProds?.data?.let {
                            interactor?.setFavoriteProducts(it)
                        }
                        interactor?.injectStoreDetailsResponse(storeDetails?.data)
                        interactor?.setUserLoggedIn(true)
                        view?.onLoginSuccess()
                    } else {
                        view?.showGenericError()
                    }
                }
            } else  {
                currentState?.throwable?.let {
                    onErrorThrowable(it, false)
                }
            }
            view?.hideLoader()
        }
    }

    private fun getLoyaltyMemberOnly(phoneOrEmail: String) {
        if (!isViewAttached()) {
            return
        }
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) { interactor?.getLoyaltyMemberAsync(phoneOrEmail) }
            if (result?.data != null) {
                if (result.data!!.isSuccess) {
                    val loyaltyMemberModel = result.data!!.toModel()
                    // The loyalty record is stored with the loyalty-only flag set, so later steps
                    // can read it from the model.
                    profileRegistrationOtpInstanceModel = profileRegistrationOtpInstanceModel.deepClone(newIsUserLoyaltyOnly = true,newLoyaltyMemberModel = loyaltyMemberModel)
                    isUserEligibleToRegister = true
                    view?.onUserNotExisting(profileRegistrationOtpInstanceModel.username)
                    resendOTP()
                } else {
                    view?.showGenericError()
                }
            } else {
                result?.throwable?.let {
                    onErrorThrowable(it, false)
                } ?: view?.showGenericError()
            }
            view?.hideLoader()
        }

    }

    /**
     * Updates made while the view is detached are dropped, which leaves the previous username in
     * place.
     */
    override fun updateUsername(newUsername: String) {
        if(!isViewAttached()) return

        profileRegistrationOtpInstanceModel =
            profileRegistrationOtpInstanceModel.deepClone(newUsername = newUsername)

    }

    override fun getCountryCodes() {
        uiScope.launch {
            val selectedCountryCodeResult= withContext(bgDispatcher){
                interactor?.getCountryCodes()
            }
            if(!isViewAttached()) return@launch
            view?.showLoader()
            if(selectedCountryCodeResult?.data!=null){
                // On success the codes are passed to the view and the method returns early. On
                // failure the view gets a generic error and an empty list, so it still receives a
                // list.
                view?.getCountryCodes(selectedCountryCodeResult.data!!)
                view?.hideLoader()
                return@launch
            }
            view?.hideLoader()
            view?.showGenericError()
            view?.getCountryCodes(arrayListOf())
        }
    }
}
