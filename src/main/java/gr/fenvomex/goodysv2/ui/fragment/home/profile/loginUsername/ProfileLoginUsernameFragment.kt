/*
 * Shows a sign-in screen where the user enters an email or phone number, or chooses Facebook or
 * Google through an ExternalLoginDelegate, and then opens the login or registration activity that
 * fits the result. onViewCreated builds the presenter from the application's network,
 * shared-preferences and memory providers, then sets localized texts and wires the click
 * listeners. The typed username goes to the presenter's getCustomerStatus, and a social sign-in
 * result goes to getCustomerSocialStatus. The overridden ProfileLoginUsernameView and
 * ExternalLoginCallback methods below react by updating the field error or starting activities
 * through the host activity. Every registration intent carries a loyalty_combo flag that is true
 * when the host is ComboProductActivity.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.profile.loginUsername

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.delegate.externalLogin.ExternalLoginCallback
import gr.fenvomex.goodysv2.common.delegate.externalLogin.ExternalLoginDelegate
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.data.customerStatus.CustomerStatusModel
import gr.fenvomex.goodysv2.models.data.profile.externalLogin.SocialMediaModel
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.loginUsername.ProfileLoginUsernameInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.loginUsername.ProfileLoginUsernamePresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.loginUsername.ProfileLoginUsernamePresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.profile.loginUsername.ProfileLoginUsernameView
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.product.combo.ComboProductActivity
import gr.fenvomex.goodysv2.ui.activity.profile.login.ProfileLoginActivity
import gr.fenvomex.goodysv2.ui.activity.profile.register.ProfileRegistrationActivity
import kotlinx.android.synthetic.main.fragment_profile_login_username.*

class ProfileLoginUsernameFragment : BaseMvpFragment<ProfileLoginUsernamePresenter>(),
    ProfileLoginUsernameView, ExternalLoginCallback {

    // Lazy, so it is built on first access, which is the init() call in initLayout. If
    // baseActivity is null at that moment, the cached value stays null, and later init, Facebook
    // and Google calls do nothing.
    private val externalLoginDelegate: ExternalLoginDelegate? by lazy { baseActivity?.let { ExternalLoginDelegate(it) } }

    /* Factory */
    companion object {
        @JvmStatic
        fun newInstance() = ProfileLoginUsernameFragment()
    }

    /* Lifecycle */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_profile_login_username, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is assigned on every view creation, before initLayout wires the
        // listeners that use it.
        presenter = ProfileLoginUsernamePresenterImpl(this, ProfileLoginUsernameInteractorImpl(
            GoodysV2Application.get().networkProvider,
            GoodysV2Application.get().sharedPreferencesProvider,
            GoodysV2Application.get().memoryProvider
        ))
        initResources()
        initLayout()
    }

    /* Init */
    private fun initResources() {
        updateToolbar(R.string.Mobile_login_username_login_into_account.localized(), false, true)
        loginTextView.text = R.string.Mobile_login_username_login.localized()
        registerTextView.text = R.string.Mobile_login_username_has_account.localized()
        emailOrPhoneTextInputLayout.hint = R.string.Mobile_login_username_email_or_phone.localized()
        loginButton.text = R.string.Mobile_login_username_next.localized()

        /*Spannable : Bold text*/
        val loginWithFacebookString = SpannableString(R.string.Mobile_login_username_login_with_social.localized())
        // Bolds characters 22 to 32 (the end index 33 is exclusive) of the localized string,
        // whatever words fall at those positions. setSpan throws if the text is shorter than the
        // end index, so this translation must be at least 41 characters long.
        loginWithFacebookString.setSpan(
            StyleSpan(Typeface.BOLD),
            22,
            33,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Second bold range covers characters 35 to 40. The two ranges are fixed offsets, so a
        // translation that shifts the wording leaves different characters in bold.
        loginWithFacebookString.setSpan(
            StyleSpan(Typeface.BOLD),
            35,
            41,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        loginWithFbTextView.text = loginWithFacebookString
        facebookButton.text = R.string.Mobile_login_username_facebook.localized()
        googleButton.text = R.string.Mobile_login_username_google.localized()
        doNotHaveAccountTextView.text = R.string.Mobile_login_username_no_account.localized()
        createAccountTextView.text = R.string.Mobile_login_username_create_account.localized()
    }

    private fun initLayout() {
        // Prepares the delegate before the Facebook and Google buttons can call it.
        externalLoginDelegate?.init()

        // Does nothing when the fragment has no activity; otherwise it hides the keyboard first
        // and sends the raw text, which may be empty, to the presenter.
        loginButton.setOnClickListener {
            baseActivity?.let {
                it.closeSoftKeyboard()
                presenter?.getCustomerStatus(emailOrPhoneEditText.text.toString())
            }
        }

        // The bottom rectangle acts as the create-account tap target. Request code 23 is the same
        // one used by onUserNotExisting and the social registration flow, so the host activity
        // receives all of their results under one code.
        bottomRectangleImageView.setOnClickListener {
            baseActivity?.let {
                it.closeSoftKeyboard()
                it.startActivityForResult(Intent(it, ProfileRegistrationActivity::class.java).apply {
                    putExtra("loyalty_combo", isFromLoyaltyCombo())
                }, 23)
            }
        }

        facebookButton.setOnClickListener {
            externalLoginDelegate?.facebookLogin(this@ProfileLoginUsernameFragment)
        }

        googleButton.setOnClickListener {
            externalLoginDelegate?.googleLogin(this@ProfileLoginUsernameFragment)
        }
    }

    /* View implementation */
    override fun isValidUsername() {
        // Clearing isErrorEnabled removes any error shown by isNotValidUsername.
        emailOrPhoneTextInputLayout.isErrorEnabled = false
    }

    override fun isNotValidUsername() {
        emailOrPhoneTextInputLayout.isErrorEnabled = true
        emailOrPhoneTextInputLayout.error = R.string.Mobile_profile_registration_invalid_mail_or_mobile.localized()
    }

    // Opens the same registration screen, with the same request code 23, as the create-account
    // tap.
    override fun onUserNotExisting(username: String, customerStatusModel: CustomerStatusModel) {
        val intent = Intent(baseActivity, ProfileRegistrationActivity::class.java).apply {
            putExtra("loyalty_combo", isFromLoyaltyCombo())
        }
        baseActivity?.startActivityForResult(intent, 23)
    }

    override fun onLoginSuccess() {
        // Only a HomeActivity host refreshes the profile and cart. With any other host these steps
        // are skipped, but the order state update and hiding the loader still run.
        if (baseMvpActivity is HomeActivity) {
            (baseMvpActivity as HomeActivity).updateProfileAfterSuccessExternalLogin()
            (baseMvpActivity as HomeActivity).getCartItems()
        }
        presenter?.updateActiveOrderState()
        hideLoader()
    }

    // Opens social registration without a social model and with request code 1, unlike
    // onExternalLoginRegistrationFlow, which uses 23.
    override fun onExternalLoginFail() {
        val intent = Intent(
            baseActivity,
            ProfileRegistrationActivity::class.java
        ).apply {
            putExtra("registration_social", true)
            putExtra("loyalty_combo", isFromLoyaltyCombo())
        }
        baseActivity?.startActivityForResultWithTransition(intent, 1)
        hideLoader()
    }

    // socialMediaModel may be null and is passed to the intent as it is.
    override fun onExternalLoginRegistrationFlow(socialMediaModel: SocialMediaModel?) {
        val intent = Intent(
            baseActivity,
            ProfileRegistrationActivity::class.java,
        ).apply {
            putExtra("registration_social", true)
            putExtra("registration_social_model", socialMediaModel)
            putExtra("loyalty_combo", isFromLoyaltyCombo())
        }
        baseActivity?.startActivityForResultWithTransition(intent, 23)
        hideLoader()
    }

    // Opens the password login screen with the username and its migration flag; the result comes
    // back to the host activity with request code 1.
    override fun onUserExists(username: String, isMigrated: Boolean) {
        val intent = Intent(baseActivity, ProfileLoginActivity::class.java).apply {
            putExtra("registration_username", username)
            putExtra("is_user_migrated", isMigrated)
        }
        baseActivity?.startActivityForResult(intent, 1)
    }

    // Hands the provider's result to the presenter so it can check the customer status for that
    // social account.
    override fun onExternalLoginSuccess(socialMediaModel: SocialMediaModel) {
        presenter?.getCustomerSocialStatus(socialMediaModel)
    }

    // Starts the same intent as onExternalLoginFail; the errorMessage is not shown to the user.
    override fun onExternalLoginCallbackFail(errorMessage: String) {
        val intent = Intent(
            baseActivity,
            ProfileRegistrationActivity::class.java
        ).apply {
            putExtra("registration_social", true)
            putExtra("loyalty_combo", isFromLoyaltyCombo())
        }
        baseActivity?.startActivityForResultWithTransition(intent, 1)
        hideLoader()
    }

    // Checked at each call, so the flag reflects the activity the fragment is attached to at that
    // moment.
    private fun isFromLoyaltyCombo() = baseActivity is ComboProductActivity
}
