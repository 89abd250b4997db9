/*
 * Shows the password step of a profile login and forwards the input to a presenter, which calls
 * back through the ProfileLoginView methods below. onCreate builds the interactor from the
 * application's network, shared-preferences and memory providers. It gives the presenter the
 * username, migration and already-exists flags from the launching intent, then asks it to check
 * the user. The activity reports RESULT_OK to its caller after a successful login, or when the
 * registration screen it opens returns OK, and RESULT_CANCELED on back.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.login

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.underline
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.login.ProfileLoginInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.login.ProfileLoginPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.login.ProfileLoginPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.profile.login.ProfileLoginView
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.ProfileForgotPasswordActivity
import gr.fenvomex.goodysv2.ui.activity.profile.register.ProfileRegistrationActivity

class ProfileLoginActivity : BaseMvpActivity<ProfileLoginPresenter>(), ProfileLoginView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_login)

        val interactor = ProfileLoginInteractorImpl(GoodysV2Application.get().networkProvider, GoodysV2Application.get().sharedPreferencesProvider, GoodysV2Application.get().memoryProvider)
        // Missing extras fall back to an empty username and false flags, so the presenter is still
        // created when the intent carries nothing.
        presenter = ProfileLoginPresenterImpl(this, interactor, intent?.extras?.getString("registration_username").orEmpty(),
            intent?.extras?.getBoolean("is_user_migrated") ?: false,
            intent?.extras?.getBoolean("user_already_exists") ?: false
        )

        initResources()
        initLayout()
        // Called after initResources and initLayout so the views that the presenter's callbacks
        // touch are already set up.
        presenter?.checkUser()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 25 is the one onUserNonVerified uses to open registration; an OK result
        // there is passed up as a finished login and this screen closes.
        if (requestCode == 25 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun initResources() {
        findViewById<AppCompatTextView>(R.id.typePasswordTextView).text = R.string.Mobile_profile_login_fulfill_password.localized()
        findViewById<TextInputLayout>(R.id.passwordInputLayout).hint = R.string.Mobile_profile_login_password_hint.localized()
        findViewById<MaterialButton>(R.id.loginButton).text = R.string.Mobile_login_username_login_Capital.localized()
        findViewById<AppCompatTextView>(R.id.forgotPasswordTextView).text = R.string.Mobile_login_password_forgot_password.localized()
        findViewById<AppCompatTextView>(R.id.forgotPasswordTextView).underline()
    }

    private fun initLayout() {
        updateToolbar(R.string.Mobile_login_username_login_into_account.localized(), true, true)
        findViewById<AppCompatImageButton>(R.id.backButtonImageView).setOnClickListener { onBackPressed() }
        findViewById<MaterialButton>(R.id.loginButton).setOnClickListener {
            closeSoftKeyboard()
            // Only the raw text of the password field is sent; the username comes from the intent
            // extras given to the presenter.
            presenter?.userLogin(findViewById<TextInputEditText>(R.id.passwordEditText).text.toString())
        }
        // Forgot-password is started without a result, so returning from it leaves this screen
        // open.
        findViewById<AppCompatTextView>(R.id.forgotPasswordTextView)?.setOnClickListener {
            val intent = Intent(this, ProfileForgotPasswordActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_zoom_out)
        }
    }

    override fun onBackPressed() {
        closeSoftKeyboard()
        // Set before super.onBackPressed finishes the activity so the caller sees the login as
        // cancelled.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onLoginSuccess() {
        setResult(RESULT_OK)
        hideLoader()
        finish()
    }

    override fun onLoginFail(errorMessage: String) {
        showError(errorMessage)
    }

    override fun invalidCredentials() {
        // Picks the error text: a blank password, such as only spaces, shows the empty-field
        // message, and any other text shows the invalid-credentials message.
        if (findViewById<TextInputEditText>(R.id.passwordEditText).text.isNullOrBlank()) {
            findViewById<TextInputLayout>(R.id.passwordInputLayout).error = R.string.Mobile_profile_empty_text.localized()
        } else {
            findViewById<TextInputLayout>(R.id.passwordInputLayout).error = R.string.Mobile_invalid_credentials.localized()
        }
    }

    override fun showUserAlreadyExists(username: String) {
        R.string.Mobile_profile_credentials_already_user_1.localized()
        R.string.Mobile_profile_credentials_already_user_2.localized()
    }

    /**
     * Passes the username and flag under the same extra keys this screen reads, plus the password;
     * the reply arrives in onActivityResult with code 25.
     */
    override fun onUserNonVerified(username: String, nonVerified: Boolean, password: String) {
        val intent = Intent(this, ProfileRegistrationActivity::class.java)
        intent.putExtra("registration_username", username)
        intent.putExtra("is_user_migrated", nonVerified)
        intent.putExtra("registration_password", password)
        startActivityForResult(intent, 25)
    }
}
