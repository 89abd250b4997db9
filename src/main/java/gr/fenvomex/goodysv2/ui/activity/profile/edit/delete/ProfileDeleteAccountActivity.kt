/*
 * A screen where the user enters their password and confirms that their account should be deleted.
 * Tapping delete clears the old field error and passes the typed password to the presenter's
 * handleButton. The view methods below are how the presenter answers: it can flag an empty
 * password or ask for confirmation. Confirming sends the password to deleteAccount. Success then
 * shows a dialog whose OK returns RESULT_OK to the caller and closes the screen.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.edit.delete

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.invalidErrors
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.showTextError
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.delete.ProfileDeleteAccountInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.edit.delete.ProfileDeleteAccountPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.edit.delete.ProfileDeleteAccountPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.edit.delete.ProfileDeleteAccountView

class ProfileDeleteAccountActivity: BaseMvpActivity<ProfileDeleteAccountPresenter>(), ProfileDeleteAccountView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_delete_account)

        // The presenter is built by hand with this view and an interactor on the application's
        // network provider. It is assigned before initLayout so that the click listeners, which
        // call presenter?, can reach it.
        presenter = ProfileDeleteAccountPresenterImpl(this, ProfileDeleteAccountInteractorImpl(GoodysV2Application.get().networkProvider))

        initResources()
        initLayout()
    }

    private fun initLayout() {

        updateToolbar(R.string.Mobile_profile_edit_account_delete_account.localized(), true, true, true)

        findViewById<AppCompatImageButton>(R.id.backButtonImageView).setOnClickListener {
            finish()
        }

        findViewById<MaterialButton>(R.id.deleteButton).setOnClickListener {
            // Clearing the earlier error first means a message from a previous attempt is not left
            // showing while the new input is checked.
            findViewById<TextInputLayout>(R.id.passwordInputLayout).invalidErrors()
            presenter?.handleButton(findViewById<TextInputEditText>(R.id.passwordEditText).text.toString())
        }
    }

    private fun initResources() {
        findViewById<AppCompatTextView>(R.id.infoTextView).text = R.string.Mobile_profile_delete_account_info_text.localized()
        findViewById<MaterialButton>(R.id.deleteButton).text = R.string.Mobile_profile_delete_account_button_text.localized()
    }

    override fun onSuccessDeleteAccount() {
        // The OK action sets RESULT_OK before finish, so the screen that opened this one can tell
        // that the account was deleted.
        showDialog(null, R.string.Mobile_delete_user_successfully.localized(), null, R.string.Mobile_dialog_error_ok.localized(), null) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onFailedDeleteAccount(errorString: String?) {
        // A fixed localized failure message is shown and finish is not called, so the user stays
        // on the screen and can try again.
        showDialog(null, R.string.Mobile_profile_edit_account_deleted_fail.localized(), null, R.string.Mobile_dialog_error_ok.localized(), null, null)
    }

    override fun emptyPassword() {
        // The error is placed on the input layout using the screen's scroll view. Focus is then
        // cleared from the password field.
        findViewById<TextInputLayout>(R.id.passwordInputLayout).showTextError(findViewById(R.id.deleteAccountScrollView), R.string.Mobile_profile_empty_text.localized())
        findViewById<TextInputEditText>(R.id.passwordEditText).clearFocus()
    }

    override fun showDeleteAccountDialog() {
        // The No action is empty. Yes reads the password field again at that moment and passes it
        // to deleteAccount.
        showDialog(R.string.Mobile_profile_edit_account_delete_account.localized(), R.string.Mobile_profile_edit_account_delete_account_message.localized(), R.string.Mobile_dialog_no_button.localized(),
            R.string.Mobile_dialog_yes_button.localized(), {}, {
                presenter?.deleteAccount(findViewById<TextInputEditText>(R.id.passwordEditText).text.toString())
            })
    }
}
