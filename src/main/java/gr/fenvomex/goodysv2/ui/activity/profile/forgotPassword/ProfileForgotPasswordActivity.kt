/*
 * Runs the password recovery screen in one of two modes: asking for an e-mail to send a reset
 * message, or setting a new password when the launching intent carries a
 * ForgotPasswordInstanceModel with a token or mUserToken. The model is read from the intent
 * extras, and the presenter gets the same extra. Whether either token is set decides which inputs
 * are visible and what the send button does. Edits to the e-mail field go to the presenter, and
 * edits to the password fields are checked locally. The presenter answers through the view
 * callbacks, which toggle the button, show field errors, or show a dialog that finishes the
 * activity.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.textfield.TextInputLayout

import gr.fenvomex.core.common.extensions.onTextChanged
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.isValidPassword
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.underline
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.databinding.ActivityProfileForgotPasswordBinding
import gr.fenvomex.goodysv2.models.data.profile.forgotPassword.ForgotPasswordInstanceModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.forgotPassword.ProfileForgotPasswordInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.forgotPassword.ProfileForgotPasswordPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.forgotPassword.ProfileForgotPasswordPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.forgotPassword.ProfileForgotPasswordView

class ProfileForgotPasswordActivity : BaseMvpActivity<ProfileForgotPasswordPresenter>(), ProfileForgotPasswordView {
    companion object {
        /**
         * Extras key under which the parcelable model is read from the launching intent.
         */
        private const val FORGOT_PASS_INSTANCE_MODEL = "FORGOT_PASS_INSTANCE_MODEL"
    }

    /**
     * Starts empty, so both tokens are empty and the e-mail mode applies unless the intent
     * supplies a model.
     */
    private var forgotPasswordInstanceModel = ForgotPasswordInstanceModel()

    private lateinit var binding: ActivityProfileForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initLayout, because initLayout picks the mode from this field. The
        // presenter receives its model by reading the same extra again.
        getPassData()
        presenter = ProfileForgotPasswordPresenterImpl(this, ProfileForgotPasswordInteractorImpl(GoodysV2Application.get().networkProvider), intent?.extras?.getParcelable(FORGOT_PASS_INSTANCE_MODEL) ?: ForgotPasswordInstanceModel())
        initResources()
        initLayout()
    }

    private fun getPassData() {
        forgotPasswordInstanceModel =
            intent?.extras?.getParcelable<ForgotPasswordInstanceModel>(FORGOT_PASS_INSTANCE_MODEL) ?: ForgotPasswordInstanceModel()
    }

    private fun initResources() {
        updateToolbar(R.string.Mobile_profile_forgot_pass_title.localized(), true, true)
        binding.emailInputLayout.hint = R.string.Mobile_profile_forgot_mail_hint.localized()
        binding.forgotPasswordInfoTextView.text = R.string.Mobile_profile_forgot_pass_header_title.localized().toHTML()
        binding.newPasswordTextInputLayout.hint = R.string.Mobile_profile_new_password.localized()
        binding.repeatPasswordTextInputLayout.hint = R.string.Mobile_profile_verify_new_password.localized()
        binding.newPasswordInfoTextView.text = R.string.Mobile_profile_edit_password_info.localized()
        binding.forgotEmailTxtV.underline()
    }

    private fun initLayout() {
        binding.forgotEmailTxtV.setOnClickListener {
            // Opens ForgotPasswordWithViberMessageActivity as another recovery path, leaving this
            // screen on the back stack.
            startActivity(Intent(applicationContext, ForgotPasswordWithViberMessageActivity::class.java))
        }

        binding.sendButton.setOnClickListener {
            // The mode is checked again on every click rather than fixed at start. After
            // showEmailFlow clears the model, the next press requests the e-mail instead of
            // updating the password.
            if (forgotPasswordInstanceModel.token.isNullOrEmpty() && forgotPasswordInstanceModel.mUserToken.isNullOrEmpty()) {
                presenter?.forgotPassword()
            } else {
                presenter?.updatePassword(binding.newPasswordEditText.text.toString(), binding.repeatPasswordEditText.text.toString())
            }
        }

        // Passes every e-mail edit to the presenter, which then holds the address that
        // forgotPassword uses.
        binding.emailEditText.onTextChanged { presenter?.setEmail(it) }

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Removes an error set by showTextError as soon as the user edits the field again.
                binding.emailInputLayout.isErrorEnabled = false
            }
        })

        // Both password fields re-run the same check, so editing either one can enable or disable
        // the button.
        binding.newPasswordEditText.onTextChanged { validToEnableButton() }

        binding.repeatPasswordEditText.onTextChanged { validToEnableButton() }

        binding.includeToolbar.backButtonImageView.setOnClickListener { finish() }

        // Without a reset token the user is asked for the e-mail, otherwise for the new password
        if (forgotPasswordInstanceModel.token.isNullOrEmpty() && forgotPasswordInstanceModel.mUserToken.isNullOrEmpty()) {
            showEmailFlow()
        } else {
            showResetPasswordFlow()
        }
    }

    private fun validToEnableButton() {
        // Enables the button only when both fields are non-empty, their text is equal, and the new
        // password passes isValidPassword. For example, "Abc12345" and "Abc12346" keep it disabled
        // even if both would pass the validity check.
        binding.sendButton.isEnabled = !binding.repeatPasswordEditText.text.isNullOrEmpty() && !binding.newPasswordEditText.text.isNullOrEmpty()
                && TextUtils.equals(binding.newPasswordEditText.text, binding.repeatPasswordEditText.text)
                && binding.newPasswordEditText.text.toString().isValidPassword()
    }


    override fun enableSubmitButton() {
        binding.sendButton?.isEnabled = true
    }

    override fun disableSubmitButton() {
        binding.sendButton.isEnabled = false
    }

    override fun onSuccessSendConfirmationEmail() {
        showDialog(messageText = R.string.Mobile_send_email_success.localized(), rightButtonText = R.string.Mobile_dialog_error_ok.localized()) { finish() }
    }

    override fun onSuccessUpdatePassword() {
        showDialog(messageText = R.string.Mobile_dialog_info_title.localized(), rightButtonText = R.string.Mobile_dialog_error_ok.localized()) { finish() }
    }

    override fun showInvalidToken(tokenError: String?) {
        Toast.makeText(this, "Todo: Invalid Token", Toast.LENGTH_SHORT).show()
        // Falls back to the localized "already renewed" text when tokenError is null. On OK, the
        // hint bubble appears and the screen drops back to the e-mail mode.
        showDialog(messageText = tokenError ?: R.string.Mobile_renew_password_already_renew.localized(), rightButtonText = R.string.Mobile_dialog_error_ok.localized()) {
            showInvalidBubble()
            showEmailFlow()
        }
    }

    override fun showEmailError(emailError: String) {
        showTextError(binding.emailInputLayout, emailError)
    }

    private fun showInvalidBubble() {
        binding.bubbleTextView?.visibility = View.VISIBLE
        binding.bubbleTextView?.text = R.string.Mobile_profile_forgot_pass_info_view_text.localized()
    }

    private fun showEmailFlow() {
        // Replacing the model with an empty one clears both tokens, so later clicks on the send
        // button take the forgotPassword branch.
        forgotPasswordInstanceModel = ForgotPasswordInstanceModel()
        updateToolbar(R.string.Mobile_profile_forgot_pass_title.localized(), true, true)
        binding.sendButton.text = R.string.Mobile_login_forgot_password_send.localized()
        binding.forgotPasswordInfoTextView.visibility = View.VISIBLE
        binding.emailInputLayout.visibility = View.VISIBLE
        binding.newPasswordLinearLayout.visibility = View.GONE
    }

    private fun showResetPasswordFlow() {
        // Hides the bubble that showInvalidBubble may have shown on an earlier invalid-token
        // result.
        binding.bubbleTextView?.visibility = View.GONE
        updateToolbar(R.string.Mobile_renew_password_remind_password.localized(), true, true)
        binding.sendButton.text = R.string.Mobile_renew_password_save_button_text.localized()
        binding.emailInputLayout.visibility = View.GONE
        binding.forgotPasswordInfoTextView.visibility = View.GONE
        binding.newPasswordLinearLayout.visibility = View.VISIBLE
    }

    private fun showTextError(textInputLayout: TextInputLayout, errorText : String) {
        // Scrolls to the bottom edge of the input layout so the error text below it can be seen.
        binding.scrollView.scrollTo(0, textInputLayout.bottom)
        textInputLayout.error = errorText
        // Looks up the Material error TextView by its textinput_error id and sets its top padding
        // to 20 pixels. The safe call skips this when the view is not found.
        val view = textInputLayout.findViewById<TextView>(R.id.textinput_error)
        view?.setPadding(view.paddingLeft, 20, view.paddingRight, view.paddingBottom)
    }
}
