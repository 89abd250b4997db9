/*
 * Backs the change-mobile screen. It checks a new number against the prefix configuration from the
 * interactor, asks whether the number already belongs to a customer, resends the OTP, and submits
 * the change together with the OTP. validateMobilePhone stores the accepted number in
 * newMobilePhone, and getCustomerStatus and resendOTP later read it from there, so validation has
 * to succeed before those calls. Each request runs on bgDispatcher inside uiScope, and its outcome
 * is routed to a view callback.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.edit.mobile

import android.text.TextUtils
import gr.fenvomex.goodysv2.models.data.customerStatus.toModel
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.mobile.ProfileEditMobileInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.edit.mobile.ProfileEditMobileView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProfileEditMobilePresenterImpl(
    view: ProfileEditMobileView,
    interactor: ProfileEditMobileInteractor
) :
    BasePresenter<ProfileEditMobileView, ProfileEditMobileInteractor>(view, interactor),
    ProfileEditMobilePresenter {

    /**
     * Set by getCustomerStatus to true when the returned status maps to a new user.
     */
    private var isUserEligibleToChangeMobile = false
    /**
     * Time in milliseconds of the last successful OTP resend; it starts at 0, so the first resend
     * is never throttled.
     */
    private var timeOffsetTimestamp: Long = 0
    /**
     * Written only when validation passes, so it stays empty until a valid, different number is
     * entered.
     */
    var newMobilePhone = ""
    private var userOtp = ""

    /**
     * Uses its own parameters rather than the stored number, and passes them to the interactor
     * with the OTP first. A missing response or missing data shows a generic error, and data with
     * isSuccess false shows the invalid-OTP state.
     */
    override fun changePhoneNumber(newMobilePhone: String, otp: String) {
        if (!isViewAttached) {
            return
        }

        uiScope.launch {
            if (!isViewAttached) {
                return@launch
            }
            view?.showLoader()

            val changePhoneResponse = withContext(bgDispatcher) {
                interactor?.changePhoneNumber(otp, newMobilePhone)
            }

            changePhoneResponse?.data?.let {
                if (it.isSuccess) {
                    view?.hideLoader()
                    view?.run {
                        onSuccessMobileUpdate()
                    }
                } else {
                    view?.hideLoader()
                    view?.run {
                        showInValidOtp()
                    }
                }
            } ?: run {
                view?.hideLoader()
                view?.showGenericError()
            }
        }
    }

    override fun validateMobilePhone(newMobile: String, oldMobile: String) {
        if (!isViewAttached) {
            return
        }

        // TextUtils.equals compares the text, so re-entering the current number is rejected even
        // when it passes the prefix check.
        if (isValidPhoneByPhoneConfiguration(newMobile) && !TextUtils.equals(
                newMobile,
                oldMobile
            )
        ) {
            this.newMobilePhone = newMobile

            view?.showValidNewMobilePhone()
        } else {
            view?.showInvalidNewMobilePhone()
        }
    }

    override fun resendOTP() {
        if (!isViewAttached) {
            return
        }

        // Throttle: a request made within 12000 ms of the last successful resend only triggers the
        // countdown. For example, a tap 5000 ms after the previous success sends nothing.
        if (System.currentTimeMillis() - timeOffsetTimestamp < 12000) {
            view?.onCountDown()
            return
        }

        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.resendOTP(newMobilePhone)
            }

            if (!isViewAttached) {
                return@launch
            }

            result?.data?.let {
                // Only a response with data restarts the throttle window, so a failed attempt can
                // be retried at once.
                timeOffsetTimestamp = System.currentTimeMillis()
                view?.run {
                    onNewOTPSentSucceed()
                }
            } ?: run {
                // Without data, a carried throwable goes to the shared error handling; otherwise a
                // generic error is shown.
                result?.throwable?.let {
                    onErrorThrowable(it, false)
                } ?: run {
                    view?.showGenericError()
                }
            }
            view?.hideLoader()
        }
    }

    override fun getCustomerStatus() {
        uiScope.launch {
            view?.showLoader()
            val customerStatusResponse = withContext(bgDispatcher) {
                interactor?.getCustomerStatus(newMobilePhone)
            }

            // If the view detached while the request ran, the result is dropped and the loader is
            // left as it was.
            if (!isViewAttached) {
                return@launch
            }

            view?.hideLoader()

            // A null anywhere in this chain shows a generic error.
            customerStatusResponse?.data?.customerStatus?.let {
                // a new user means the phone number is not in use yet
                isUserEligibleToChangeMobile = it.toModel().isNewUser()
                if (isUserEligibleToChangeMobile) {
                    view?.run {
                        onUserNotExisting(newMobilePhone)
                    }
                } else {
                    view?.run {
                        onUserExists()
                    }
                }
            } ?: view?.showGenericError()
        }
    }

    /**
     * A number passes when, for some configuration entry, what is left after its phone prefix has
     * exactly afterPrefixLength characters. For example, with country prefix "+1", phone prefix
     * "5" and length 9, "+15123456789" becomes "5123456789" and then 9 digits, so it passes.
     */
    private fun isValidPhoneByPhoneConfiguration(phone: String): Boolean {
        if (phone.isEmpty()) {
            return false
        }

        val phoneValidationConfiguration = interactor?.getPhoneValidationConfiguration()
        if (phone.length < 10) {
            return false
        }

        var remainPhoneNumber = phone
        var isCountryPrefixRight = false
        var isPhonePrefixRight = false

        phoneValidationConfiguration?.response?.prefixes?.let { prefixes ->
            phoneValidationConfiguration.let {
                for (complexPrefixFromConfig in prefixes) {
                    // country prefixes
                    complexPrefixFromConfig.countryPrefixList?.let { countryPrefixList ->
                        for (countryPrefix in countryPrefixList) {
                            // A null prefix becomes "", which every number starts with, so it
                            // counts as a match and strips nothing. A later matching country
                            // prefix replaces the remainder, which is always cut from the original
                            // number.
                            if (phone.startsWith(countryPrefix.prefix ?: "")) {
                                remainPhoneNumber =
                                    phone.removePrefix(countryPrefix.prefix ?: "")
                                Timber.d("CountryPrefix -> $countryPrefix.prefix")
                                isCountryPrefixRight = true
                            }
                        }
                    }

                    // phone prefix
                    if (remainPhoneNumber.startsWith(complexPrefixFromConfig.phonePrefix ?: "")) {
                        val sizePostPrefix =
                            remainPhoneNumber.removePrefix(complexPrefixFromConfig.phonePrefix ?: "").length
                        // The OR keeps any earlier match across entries, and a null
                        // afterPrefixLength never matches.
                        isPhonePrefixRight = isPhonePrefixRight || sizePostPrefix == it.response?.afterPrefixLength?.toInt()
                        Timber.d("isPhonePrefixRight -> $isPhonePrefixRight")
                    }
                }
            }
        }
        Timber.d("remainPhoneNumber -> $remainPhoneNumber")
        Timber.d("isCountryPrefixRight -> $isCountryPrefixRight")
        // When a country prefix matched, both flags must hold; otherwise only the phone-prefix
        // check decides.
        return if (isCountryPrefixRight) {
            isCountryPrefixRight && isPhonePrefixRight
        } else {
            isPhonePrefixRight
        }
    }
}
