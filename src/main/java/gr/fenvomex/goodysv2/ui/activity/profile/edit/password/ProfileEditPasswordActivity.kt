/*
 * Runs the screen where a user changes their password: three text fields, a save button and a
 * scroll view. Edits to any field re-check whether the save button may be enabled. A save click
 * passes the three raw strings to the presenter. The presenter reports back through the view
 * callbacks, which put error text on specific fields or show a success dialog. The presenter is
 * built in onCreate before any listener is attached, and the presenter must exist for a save click
 * to do anything.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.edit.password

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import gr.fenvomex.core.common.extensions.onTextChanged
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setUpErrorEmptyField
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.password.ProfileEditPasswordInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.edit.password.ProfileEditPasswordPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.edit.password.ProfileEditPasswordPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.edit.password.ProfileEditPasswordView

import kotlinx.android.synthetic.main.activity_profile_edit_password.*

class ProfileEditPasswordActivity : BaseMvpActivity<ProfileEditPasswordPresenter>(), ProfileEditPasswordView {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_profile_edit_password)

    // Assigned before initLayout wires the save listener, which reaches the presenter through a
    // null-safe call, so a click with no presenter would silently do nothing.
    presenter =
      ProfileEditPasswordPresenterImpl(this, ProfileEditPasswordInteractorImpl(GoodysV2Application.get().networkProvider))

    // Init resources
    initResources()

    // Init layout
    initLayout()
  }

  private fun initResources() {
    newPasswordInfoTextView.text = R.string.Mobile_profile_edit_password_info.localized()
    saveButton.text = R.string.Mobile_profile_edit_password_save_button_text.localized()
    currentPasswordInputLayout.hint = R.string.Mobile_profile_edit_password_current_password.localized()
    newPasswordTextInputLayout.hint = R.string.Mobile_profile_edit_password_new_password.localized()
    repeatPasswordTextInputLayout.hint = R.string.Mobile_profile_edit_password_verify_new_password.localized()
  }

  private fun initLayout() {
    updateToolbar(R.string.Mobile_profile_edit_password.localized(), true, true, true)
    backButtonImageView.setOnClickListener { finish() }
    // Each edit in any of the three fields re-runs the enable check below.
    currentPasswordEditText?.onTextChanged { validToEnableSaveButton() }
    newPasswordEditText?.onTextChanged { validToEnableSaveButton() }
    repeatPasswordEditText?.onTextChanged { validToEnableSaveButton() }
    saveButton.setOnClickListener {
      // Clears earlier errors on all three fields before the presenter may set new ones for this
      // attempt.
      currentPasswordInputLayout?.setErrorEnabled(false)
      newPasswordTextInputLayout?.setErrorEnabled(false)
      repeatPasswordTextInputLayout?.setErrorEnabled(false)
      presenter?.changePassword(
        currentPasswordEditText.text.toString(),
        newPasswordEditText.text.toString(),
        repeatPasswordEditText.text.toString()
      )
    }
    currentPasswordEditText.requestFocus()
  }

  // Enables save only when all three fields hold non-blank text, so a field containing only spaces
  // keeps it disabled. Typing clears errors on the new and repeat fields only; an error on the
  // current-password field stays until the next save click.
  private fun validToEnableSaveButton() {
    newPasswordTextInputLayout.setErrorEnabled(false)
    repeatPasswordTextInputLayout.setErrorEnabled(false)
    saveButton.isEnabled =
      !currentPasswordEditText.text.isNullOrBlank()
          && !newPasswordEditText.text.isNullOrBlank()
          && !repeatPasswordEditText.text.isNullOrBlank()
  }

  override fun emptyFields() {
    currentPasswordInputLayout.setUpErrorEmptyField(currentPasswordEditText)
    newPasswordTextInputLayout.setUpErrorEmptyField(newPasswordEditText)
    repeatPasswordTextInputLayout.setUpErrorEmptyField(repeatPasswordEditText)
  }

  // The same mismatch message goes on both fields. Each showTextError call scrolls, so the view
  // ends positioned at the repeat field.
  override fun passwordMissMatch() {
    showTextError(newPasswordTextInputLayout, R.string.Mobile_profile_edit_not_same_passwords.localized())
    showTextError(repeatPasswordTextInputLayout, R.string.Mobile_profile_edit_not_same_passwords.localized())
  }

  override fun invalidPasswordFormat() {
    showTextError(newPasswordTextInputLayout, R.string.Mobile_profile_edit_not_right_format.localized())
    showTextError(repeatPasswordTextInputLayout, R.string.Mobile_profile_edit_not_right_format.localized())
  }

  // The activity returns RESULT_OK and closes only when the dialog's button is tapped, not when
  // the dialog appears.
  override fun onSuccessPasswordUpdate() {
    showDialog(
      messageText = R.string.Mobile_renew_password_success_changed.localized(),
      rightButtonText = R.string.Mobile_dialog_error_ok.localized(),
      rightButtonListener = { setResult(Activity.RESULT_OK).also { finish() } }
    )
  }

  override fun showCurrentPasswordError(currentPasswordError: String) {
    showTextError(currentPasswordInputLayout, currentPasswordError)
  }

  override fun showNewPasswordError(newPasswordError: String) {
    showTextError(newPasswordTextInputLayout, newPasswordError)
  }

  private fun showTextError(textInputLayout: TextInputLayout, errorText: String) {
    // Scrolls to the top edge of the field so the field and the error shown below it are in view.
    scrollView.scrollTo(0, textInputLayout.top)
    textInputLayout.setError(errorText)
    // The error view is looked up after setError. The null-safe call skips the padding step if no
    // view with that id is found. setPadding takes pixels, so the top gap is 20 px rather than
    // density-scaled.
    textInputLayout.findViewById<TextView>(R.id.textinput_error)?.apply {
      setPadding(paddingLeft, 20, paddingRight, paddingBottom)
    }
  }
}
