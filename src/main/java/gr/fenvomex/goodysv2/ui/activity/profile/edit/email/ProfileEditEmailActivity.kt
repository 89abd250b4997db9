/*
 * Screen where the user sees their current email, read-only, and submits a new one. onCreate sets
 * the layout and builds the presenter, using an interactor that holds the application's network
 * and shared-preferences providers. It then fills in the localized texts, attaches the listeners
 * and asks the presenter for data. The save button passes the new-email text to changeEmail.
 * Results come back through the view methods below: errors are shown on the new-email field, and
 * success opens a dialog that closes the screen.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.edit.email

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import gr.fenvomex.core.common.extensions.onTextChanged
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.email.ProfileEditEmailInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.edit.email.ProfileEditEmailPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.edit.email.ProfileEditEmailPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.edit.email.ProfileEditEmailView

class ProfileEditEmailActivity : BaseMvpActivity<ProfileEditEmailPresenter>(), ProfileEditEmailView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_edit_email)
        // The presenter is assigned before the listeners are attached and before getData. Every
        // use goes through presenter?., so a missing presenter would make those calls do nothing
        // silently.
        presenter = ProfileEditEmailPresenterImpl(
            this,
            ProfileEditEmailInteractorImpl(
                networkProvider = GoodysV2Application.get().networkProvider,
                sharedPreferencesProvider = GoodysV2Application.get().sharedPreferencesProvider
            )
        )

        initResources()
        initLayout()
        // getData runs last, after the views are set up, so that showCurrentEmail has a field to
        // write into.
        presenter?.getData()
    }

    private fun initResources() {
        updateToolbar(R.string.Mobile_profile_edit_email.localized(), true, true, true)
        findViewById<TextInputLayout>(R.id.currentEmailTextInputLayout)?.hint = R.string.Mobile_profile_edit_email_current_email.localized()
        findViewById<TextInputLayout>(R.id.newEmailTextInputLayout)?.hint = R.string.Mobile_profile_edit_email_new_email.localized()
        findViewById<MaterialButton>(R.id.updateEmailButton)?.text = R.string.Mobile_profile_edit_email_save_button_text.localized()
    }

    private fun initLayout() {
        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.apply {
            setOnClickListener { finish() }
        }
        findViewById<TextInputEditText>(R.id.currentEmailEditText)?.apply {
            // Disabling the field and setting TYPE_NULL keeps the current email display-only, so
            // only the new-email field can be edited.
            isEnabled = false
            inputType = InputType.TYPE_NULL
        }
        findViewById<MaterialButton>(R.id.updateEmailButton)?.apply {
            setOnClickListener {
                presenter?.changeEmail(this@ProfileEditEmailActivity.findViewById<TextInputEditText>(R.id.newEmailEditText).text.toString())
            }
        }
        findViewById<TextInputEditText>(R.id.newEmailEditText)?.apply {
            // On every edit, the save button is enabled only while the text is non-empty, and any
            // shown error is cleared. For example, deleting the last character disables the button
            // and removes the error.
            onTextChanged {
                this@ProfileEditEmailActivity.findViewById<MaterialButton>(R.id.updateEmailButton)?.isEnabled = it.isNotEmpty()
                this@ProfileEditEmailActivity.findViewById<TextInputLayout>(R.id.newEmailTextInputLayout).apply {
                    error = null
                    isErrorEnabled = false
                }
            }
        }
    }

    override fun showEmailError(emailError: String) {
        showTextError(findViewById<TextInputLayout>(R.id.newEmailTextInputLayout), emailError)
    }

    /**
     * This method writes to the same new-email layout as showEmailError, so both kinds of error
     * appear under the new-email field.
     */
    override fun showNewEmailError(emailError: String) {
        showTextError(findViewById<TextInputLayout>(R.id.newEmailTextInputLayout), emailError)
    }

    override fun onSuccessEmailUpdate() {
        // Only the OK button's listener sets RESULT_OK and finishes, so the caller gets the result
        // once the user confirms the dialog.
        showDialog(
            R.string.Mobile_dialog_info_title.localized(),
            rightButtonText = R.string.Mobile_dialog_error_ok.localized(),
            rightButtonListener = {
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
    }

    override fun showCurrentEmail(currentEmail: String) {
        findViewById<TextInputEditText>(R.id.currentEmailEditText).setText(currentEmail)
    }

    private fun showTextError(textInputLayout: TextInputLayout, errorText: String) {
        textInputLayout.error = errorText

        // The error TextView is looked up only after the error has been set. Its top padding
        // becomes 20 pixels while the other sides keep their values, and ?. skips this step if no
        // such view is found.
        textInputLayout.findViewById<TextView>(R.id.textinput_error)?.apply {
            setPadding(paddingLeft, 20, paddingRight, paddingBottom)
        }
    }
}
