/*
 * Runs a contact form screen in an MVP arrangement: onCreate builds the presenter, and the
 * activity then forwards every field edit, checkbox toggle and send tap to it, while the presenter
 * answers through the ContactView callbacks. Prefill values come from presenter init calls that
 * are made before each field's text listener is attached. The validation callbacks only switch the
 * send button on or off. The terms and privacy links open ContentActivity with a content_type enum
 * extra, and the phone and email fields show inline errors when they lose focus.
 */
package gr.fenvomex.goodysv2.ui.activity.menu.contact

import android.content.Intent
import android.os.Bundle
import gr.fenvomex.core.common.extensions.onTextChanged
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.isValidEmail
import gr.fenvomex.goodysv2.common.extensions.isValidMobilePhone
import gr.fenvomex.goodysv2.common.extensions.invalidErrors
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.putEnum
import gr.fenvomex.goodysv2.common.extensions.setTermsAndPrivacyPolicy
import gr.fenvomex.goodysv2.common.extensions.setUpErrorEmptyField
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.objects.content.ContentTypeModel
import gr.fenvomex.goodysv2.mvp.interactor.menu.contact.ContactInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.menu.contact.ContactPresenter
import gr.fenvomex.goodysv2.mvp.presenter.menu.contact.ContactPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.menu.contact.ContactView
import gr.fenvomex.goodysv2.ui.activity.menu.content.ContentActivity
import kotlinx.android.synthetic.main.activity_contact.*

class ContactActivity : BaseMvpActivity<ContactPresenter>(), ContactView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)
        // The presenter must exist before initLayout runs, because every call there goes through
        // presenter?. and would silently do nothing if presenter were still null.
        presenter = ContactPresenterImpl(this, ContactInteractorImpl(
                GoodysV2Application.get().networkProvider,
                GoodysV2Application.get().sharedPreferencesProvider
        ))
        initResources()
        initLayout()

    }

    // None of these callbacks draws an error on its field; each one only passes the hasValidFields
    // flag to the send button, so the button shows whichever flag arrived last.
    override fun showFirstNameError(hasValidFields: Boolean) {
        changeButtonState(hasValidFields)
    }

    override fun showLastNameError(hasValidFields: Boolean) {
        changeButtonState(hasValidFields)
    }


    override fun showEmailError(hasValidFields: Boolean) {
        changeButtonState(hasValidFields)
    }

    override fun showPhoneError(hasValidFields: Boolean) {
        changeButtonState(hasValidFields)
    }

    override fun showTerms(hasValidFields: Boolean) {
        changeButtonState(hasValidFields)
    }

    override fun showCommentsError(hasValidFields: Boolean) {
        changeButtonState(hasValidFields)
    }

    override fun showSuccessResponse() {
        // After a successful send, tapping OK on the confirmation dialog closes the screen.
        showDialog(messageText = R.string.Mobile_profile_contact_message_sent.localized(), rightButtonText = R.string.Mobile_dialog_error_ok.localized(), rightButtonListener = {
            finish()
        })
    }

    override fun goToGeneralTerms() {
        // This method and the other terms and privacy navigation methods differ only in the
        // ContentTypeModel value stored under content_type.
        val intent = Intent(this, ContentActivity::class.java)

        val bundle = Bundle()
        bundle.putEnum("content_type", ContentTypeModel.CONTENT_TYPE_GENERAL_TERMS_OF_USE)
        intent.putExtras(bundle)

        startActivity(intent)
        // The new screen slides in from the right while this one zooms out.
        overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_zoom_out)
    }

    override fun goToLoyaltyTerms() {
        val intent = Intent(this, ContentActivity::class.java)

        val bundle = Bundle()
        bundle.putEnum("content_type", ContentTypeModel.CONTENT_TYPE_PREMIUM_TERMS_OF_USE)
        intent.putExtras(bundle)

        startActivity(intent)
        overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_zoom_out)
    }

    override fun goToBasicTerms() {
        val intent = Intent(this, ContentActivity::class.java)

        val bundle = Bundle()
        bundle.putEnum("content_type", ContentTypeModel.CONTENT_TYPE_BASIC_TERMS_OF_USE)
        intent.putExtras(bundle)

        startActivity(intent)
        overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_zoom_out)
    }

    // The presenter calls these to prefill the form, and setText here triggers the field's
    // onTextChanged listener only if that listener is already attached.
    override fun initFirstNameField(firstName: String) {
        nameEditText.setText(firstName)
    }

    override fun initLastNameField(lastName: String) {
        surnameEditText.setText(lastName)
    }

    override fun initMobileField(phone: String) {
        mobileEditText.setText(phone)
    }

    override fun initEmailField(email: String) {
        emailEditText.setText(email)
    }

    private fun initResources() {
        saveButton.text = R.string.Mobile_contact_form_send.localized()
        nameTextInputLayout.hint = R.string.Mobile_contact_form_name_hint.localized()
        surnameTextInputLayout.hint = R.string.Mobile_contact_form_lastname_hint.localized()
        mobileTextInputLayout.hint = R.string.Mobile_contact_form_phone_hint.localized()
        emailTextInputLayout.hint = R.string.Mobile_contact_form_email_hint.localized()
        commentsTextInputLayout.hint = R.string.Mobile_contact_form_message_hint.localized()
    }

    private fun initLayout() {
        updateToolbar(R.string.Mobile_profile_contact.localized(), showBackButton = true)

        backButtonImageView.setOnClickListener {
            finish()
        }

        saveButton.setOnClickListener {
            presenter?.submitForm()
        }

        // Each init call comes before its listener is registered, so a prefill made synchronously
        // during the init call does not echo back into the presenter's setter.
        presenter?.initFirstName()
        nameEditText.onTextChanged { text ->
            presenter?.setFirstName(text)
        }

        presenter?.initLastName()
        surnameEditText.onTextChanged { text ->
            presenter?.setLastName(text)
        }

        presenter?.initMobile()
        mobileEditText.onTextChanged { text ->
            presenter?.setPhone(text)
            // On every change, the phone text goes to the presenter and invalidErrors is also run
            // on the phone layout.
            mobileTextInputLayout.invalidErrors()
        }

        presenter?.initEmail()
        emailEditText.onTextChanged { text ->
            presenter?.setEmail(text)
            emailTextInputLayout.invalidErrors()
        }

        // The comments field has no init call, so this screen never prefills it.
        commentsEditText.onTextChanged { text ->
            presenter?.setComments(text)
        }

        // Only the checkbox's new state is forwarded to the presenter, which reports back through
        // showTerms.
        termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter?.setTerms(isChecked)
        }

        // Gaining focus hides any phone error. Losing focus checks the current text with
        // isValidMobilePhone and passes the result, together with the invalid-number message, to
        // setUpErrorEmptyField.
        mobileEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mobileTextInputLayout.isErrorEnabled = false
                mobileTextInputLayout.error = null
            } else {
                mobileTextInputLayout.setUpErrorEmptyField(mobileEditText.text.toString().isValidMobilePhone(), R.string.Mobile_contact_invalid_mobile_number.localized())
            }
        }

        // The email field follows the same focus pattern, using isValidEmail and the invalid-email
        // message.
        emailEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                emailTextInputLayout.isErrorEnabled = false
                emailTextInputLayout.error = null
            } else {
                emailTextInputLayout.setUpErrorEmptyField(emailEditText.text.toString().isValidEmail(), R.string.Mobile_InvalidEmail.localized())
            }
        }

        // The terms link is routed through presenter?.goToTerms, while the privacy link is handled
        // here directly by goToPrivacyPolicy.
        setTermsAndPrivacyPolicy(termsTextView, goToTermsContent =  {
            presenter?.goToTerms()
        }, goToPrivacyPolicy = {
            goToPrivacyPolicy()
        })
    }

    private fun goToPrivacyPolicy() {
        val intent = Intent(this, ContentActivity::class.java)

        val bundle = Bundle()
        bundle.putEnum("content_type", ContentTypeModel.PRIVACY_POLICY)
        intent.putExtras(bundle)

        startActivity(intent)
        overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_zoom_out)
    }

    // This is the only place the send button's enabled state is set, and all validation callbacks
    // end here.
    private fun changeButtonState(isEnabled: Boolean) {
        saveButton.isEnabled = isEnabled
    }

}
