/*
 * Shows the account creation form of the profile registration flow, prefilling name, surname and
 * email from either the loyalty member model or the social media model carried in the fragment
 * arguments. onViewCreated reads the arguments and builds the presenter with an interactor over
 * the application's network, shared preferences and memory providers. It then localizes the
 * labels, wires the listeners and calls the presenter's init. Every text edit and every change to
 * the terms checkbox sends the current field values to checkUserInput, and the view methods here
 * toggle the password rule icons, field errors and the create button. On success, onLoginSuccess
 * posts UpdateUserState on the EventBus and finishes the host activity with RESULT_OK.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.profile.registrationAccount

import android.app.Activity.RESULT_OK
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import gr.fenvomex.core.common.extensions.onTextChanged
import gr.fenvomex.core.common.extensions.openSoftKeyboard
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.sendLoyaltyComboRegistrationAnalyticsEvent
import gr.fenvomex.goodysv2.common.extensions.sendSignUpAnalyticsEvent
import gr.fenvomex.goodysv2.models.data.profile.register.ProfileRegistrationFinishInstanceModel
import gr.fenvomex.goodysv2.models.data.profile.register.deepClone
import gr.fenvomex.goodysv2.models.events.UpdateUserState
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationAccount.ProfileRegistrationAccountInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.registrationAccount.ProfileRegistrationAccountPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.registrationAccount.ProfileRegistrationAccountPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.profile.registrationAccount.ProfileRegistrationAccountView
import gr.fenvomex.goodysv2.ui.activity.profile.register.ProfileRegistrationActivity

import org.greenrobot.eventbus.EventBus

class ProfileRegistrationAccountFragment : BaseMvpFragment<ProfileRegistrationAccountPresenter>(), ProfileRegistrationAccountView {

    /**
     * Filled by getPassData from the arguments, or a default model when none were passed. It is
     * lateinit, so getPassData must run before initLayout reads isLoyaltyOnly and the prefill
     * models.
     */
    private lateinit var profileInstanceFinishInstanceModel: ProfileRegistrationFinishInstanceModel

    companion object {

        /**
         * Bundle key that newInstance writes the model under; getPassData and onViewCreated read
         * it back with getParcelable.
         */
        private const val PROFILE_REGISTRATION_ACCOUNT_INSTANCE_MODEL = "PROFILE_REGISTRATION_ACCOUNT_INSTANCE_MODEL"
        private const val MOBILE_PREFIX_CODE = "MOBILE_PREFIX_CODE"

        @JvmStatic
        fun newInstance(profileRegistrationFinishInstanceModel: ProfileRegistrationFinishInstanceModel): ProfileRegistrationAccountFragment {
            return ProfileRegistrationAccountFragment().apply {
                arguments = bundleOf(PROFILE_REGISTRATION_ACCOUNT_INSTANCE_MODEL to profileRegistrationFinishInstanceModel.deepClone())
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_profile_registration_account, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initLayout, which reads the field this sets.
        getPassData()

        // The presenter gets the model read from the same argument key, with the same default
        // fallback as getPassData.
        setPresenter(
            ProfileRegistrationAccountPresenterImpl(
                this,
                ProfileRegistrationAccountInteractorImpl(
                    GoodysV2Application.get().networkProvider,
                    GoodysV2Application.get().sharedPreferencesProvider,
                    GoodysV2Application.get().memoryProvider
                ),
                arguments?.getParcelable(PROFILE_REGISTRATION_ACCOUNT_INSTANCE_MODEL) ?: ProfileRegistrationFinishInstanceModel()
            )
        )
        // Labels and listeners are set up before the presenter's init, so any view callback made
        // during init finds the widgets already configured.
        initResources()
        initLayout()
        getPresenter()?.init()
    }


    private fun getPassData() {
        profileInstanceFinishInstanceModel = arguments?.getParcelable(PROFILE_REGISTRATION_ACCOUNT_INSTANCE_MODEL)
            ?: ProfileRegistrationFinishInstanceModel()
    }

    /**
     * Sets hints and texts from localized strings. Each lookup uses a safe call with let, so a
     * widget missing from the layout is skipped instead of throwing. The terms text passes through
     * toHTML so markup in that string is rendered.
     */
    private fun initResources() {
        view?.findViewById<TextInputLayout>(R.id.userNameTextInputLayout)?.let {
            it.hint = R.string.Mobile_profile_registration_form_fill_your_name.localized()
        }
        view?.findViewById<TextInputLayout>(R.id.surnameTextInputLayout)?.let {
            it.hint = R.string.Mobile_profile_registration_form_fill_your_surname.localized()
        }
        view?.findViewById<TextInputLayout>(R.id.emailTextInputLayout)?.let {
            it.hint = R.string.Mobile_profile_registration_form_fill_your_email.localized()
        }
        view?.findViewById<TextInputLayout>(R.id.passwordTextInputLayout)?.let {
            it.hint = R.string.Mobile_profile_registration_form_fill_your_password.localized()
        }
        view?.findViewById<AppCompatTextView>(R.id.atLeastEightCharactersTextView)?.let {
            it.text = R.string.Mobile_profile_registration_password_rules_characters_count.localized()
        }
        view?.findViewById<AppCompatTextView>(R.id.atLeastOneLetterTextView)?.let {
            it.text = R.string.Mobile_profile_registration_password_rules_letter.localized()
        }
        view?.findViewById<AppCompatTextView>(R.id.atLeastOneDigitTextView)?.let {
            it.text = R.string.Mobile_profile_registration_password_rules_number.localized()
        }
        view?.findViewById<AppCompatTextView>(R.id.learnAboutDiscountsTextView)?.let {
            it.text = R.string.Mobile_profile_registration_account_offers_title.localized()
        }
        view?.findViewById<AppCompatCheckBox>(R.id.termsCheckBox)?.let {
            it.text = R.string.Mobile_profile_registration_form_accept_terms.localized().toHTML()
        }
        view?.findViewById<MaterialButton>(R.id.createAccountButton)?.let {
            it.text = R.string.Mobile_profile_registration_form_register_button.localized()
        }
        view?.findViewById<AppCompatCheckBox>(R.id.termsCheckBox)?.let {
            it.text = R.string.Mobile_profile_registration_form_accept_terms.localized().toHTML()
        }
    }


    /**
     * Resets the terms box and disables the create button, so the button becomes usable only after
     * checkUserInputs(Boolean) reports valid input. The prefill source is chosen by isLoyaltyOnly:
     * true takes the loyalty member's names and email, false takes the social media ones.
     */
    private fun initLayout() {

        view?.findViewById<AppCompatCheckBox>(R.id.termsCheckBox)?.isChecked = false
        view?.findViewById<MaterialButton>(R.id.createAccountButton)?.isEnabled = false

        // These setText calls run before bindViewError attaches the text listeners, so prefilling
        // alone does not trigger validation.
        if (profileInstanceFinishInstanceModel.isLoyaltyOnly)
        {
            view?.findViewById<TextInputEditText>(R.id.usernameEditText)?.let {
                it.setText(profileInstanceFinishInstanceModel.loyaltyMemberModel.firstName)

            }
            view?.findViewById<TextInputEditText>(R.id.surnameEditText)?.let {
                it.setText(profileInstanceFinishInstanceModel.loyaltyMemberModel.lastName)
            }
            view?.findViewById<TextInputEditText>(R.id.emailEditText)?.let {
                it.setText(profileInstanceFinishInstanceModel.loyaltyMemberModel.email)
            }

        }
        else
        {

            view?.findViewById<TextInputEditText>(R.id.usernameEditText)?.let {
                it.setText(profileInstanceFinishInstanceModel.socialMediaModel.firstName)
            }
            view?.findViewById<TextInputEditText>(R.id.surnameEditText)?.let {
                it.setText(profileInstanceFinishInstanceModel.socialMediaModel.lastName)
            }
            view?.findViewById<TextInputEditText>(R.id.emailEditText)?.let {
                it.setText(profileInstanceFinishInstanceModel.socialMediaModel.email)
            }
            }
        // The values are read when the button is tapped, not when the listener is set. The
        // non-null assertions throw if any of the seven widgets is absent from the layout.
        view?.findViewById<MaterialButton>(R.id.createAccountButton)?.setOnClickListener {
            getPresenter()?.createAccount(
                view?.findViewById<TextInputEditText>(R.id.usernameEditText)!!.text.toString(),
                view?.findViewById<TextInputEditText>(R.id.surnameEditText)!!.text.toString(),
                view?.findViewById<TextInputEditText>(R.id.emailEditText)!!.text.toString(),
                view?.findViewById<TextInputEditText>(R.id.passwordEditText)!!.text.toString(),
                view?.findViewById<SwitchCompat>(R.id.emailCheckBox)!!.isChecked,
                view?.findViewById<SwitchCompat>(R.id.smsCheckBox)!!.isChecked,
                    view?.findViewById<AppCompatCheckBox>(R.id.termsCheckBox)!!.isChecked
            )
        }

        // Pairs each edit field with its layout, so typing revalidates the whole form and clears
        // that field's shown error.
        bindViewError(
            view?.findViewById<TextInputEditText>(R.id.usernameEditText)!!,
            view?.findViewById<TextInputLayout>(R.id.userNameTextInputLayout)!!
        )
        bindViewError(
            view?.findViewById<TextInputEditText>(R.id.surnameEditText)!!,
            view?.findViewById<TextInputLayout>(R.id.surnameTextInputLayout)!!
        )
        bindViewError(
            view?.findViewById<TextInputEditText>(R.id.emailEditText)!!,
            view?.findViewById<TextInputLayout>(R.id.emailTextInputLayout)!!
        )
        bindViewError(
            view?.findViewById<TextInputEditText>(R.id.passwordEditText)!!,
            view?.findViewById<TextInputLayout>(R.id.passwordTextInputLayout)!!
        )

        // The checkbox is not a text field, so it needs its own listener to revalidate when it is
        // ticked or unticked.
        view?.findViewById<AppCompatCheckBox>(R.id.termsCheckBox)?.apply {

            setOnCheckedChangeListener { _, _ -> checkUserInputs() }
        }
    }

    /**
     * On each text change the form is revalidated first, then the layout's error is turned off. An
     * error set by a showInvalid method therefore stays until the user edits that field.
     */
    private fun bindViewError(textInputEditText: TextInputEditText, textInputLayout: TextInputLayout) {
        textInputEditText.let {
            it.onTextChanged {
                checkUserInputs()
                textInputLayout.isErrorEnabled = false
            }

        }
    }

    /**
     * Loyalty variant: sets the title to the personal info text, hides the subtitle and the
     * discounts section, and switches both the email and SMS toggles on. The create click reads
     * those toggles later.
     */
    override fun initializeLoyaltyUser() {

        view?.findViewById<AppCompatTextView>(R.id.registrationInfoTitle)?.let {
            it.text = R.string.Mobile_profile_registration_form_fill_your_personal_info.localized()
        }
        view?.findViewById<AppCompatTextView>(R.id.registrationInfoSubTitle)?.let {
            it.isVisible = false
        }

        view?.findViewById<LinearLayout>(R.id.discountsLayout)?.let {
            it.isVisible = false
        }
        view?.findViewById<SwitchCompat>(R.id.emailCheckBox)?.let {
            it.isChecked = true
        }
        view?.findViewById<SwitchCompat>(R.id.smsCheckBox)?.let {
            it.isChecked = true
        }
    }

    /**
     * Plain member variant: puts the personal info text in the subtitle and shows the subtitle and
     * discounts section again, undoing the loyalty variant. It leaves the email and SMS toggles as
     * they are.
     */
    override fun initializeSimpleUser() {
        view?.findViewById<AppCompatTextView>(R.id.registrationInfoTitle)?.let {
            it.text = R.string.Mobile_profile_registration_form_register_simple_member.localized()
        }
        view?.findViewById<AppCompatTextView>(R.id.registrationInfoSubTitle)?.let {
            it.text = R.string.Mobile_profile_registration_form_fill_your_personal_info.localized()
        }

        view?.findViewById<AppCompatTextView>(R.id.registrationInfoSubTitle)?.let {
            it.isVisible = true
        }

        view?.findViewById<LinearLayout>(R.id.discountsLayout)?.let {
            it.isVisible = true
        }
    }


    /**
     * Each showInvalid method follows the same pattern: scroll to and focus the field, then set
     * the error on its layout. The error stays until bindViewError clears it on the next edit.
     */
    override fun showInvalidName() {
        scrollToPositionError(view?.findViewById<TextInputEditText>(R.id.usernameEditText)!!)
        view?.findViewById<TextInputLayout>(R.id.userNameTextInputLayout)?.let {
            it.error = R.string.Mobile_profile_registration_invalid_name.localized("Mobile_InvalidName")
        }
    }

    override fun showInvalidSurName() {
        scrollToPositionError(view?.findViewById<TextInputEditText>(R.id.surnameEditText)!!)

        view?.findViewById<TextInputLayout>(R.id.surnameTextInputLayout)?.let {
            it.error = R.string.Mobile_profile_registration_invalid_surname.localized("Mobile_InvalidSurname")
        }
    }

    override fun showInvalidPassword() {
        scrollToPositionError(view?.findViewById<TextInputEditText>(R.id.passwordEditText)!!)

        view?.findViewById<TextInputLayout>(R.id.passwordTextInputLayout)?.let {
            it.error = "TODO error password"
        }
    }

    override fun showInvalidEmail() {
        scrollToPositionError(view?.findViewById<TextInputEditText>(R.id.emailEditText)!!)

        view?.findViewById<TextInputLayout>(R.id.emailTextInputLayout)?.let {
            it.error = "TODO error email"
        }
    }


    /**
     * Always reports the sign-up with the method "phone". A second, combo registration event is
     * sent only when the host is a ProfileRegistrationActivity whose getIsLoyaltyCombo returns
     * true.
     */
    override fun sendSignUpAnalyticsEvent(isLoyaltyMember: Boolean) {
        this.baseActivity?.sendSignUpAnalyticsEvent("phone", isLoyaltyMember)

        if (this.baseActivity is ProfileRegistrationActivity){
            val activity = this.baseActivity as ProfileRegistrationActivity
            if (activity.getIsLoyaltyCombo())
                activity.sendLoyaltyComboRegistrationAnalyticsEvent( "phone")
        }

    }

    /**
     * getDrawingRect gives the field's bounds in its own coordinates, and
     * offsetDescendantRectToMyCoords shifts them into the ScrollView's content coordinates. For
     * example, a field 40px into a container that sits 600px down the content gives rect.top 640,
     * so the scroll moves to y 640 and brings the field's top edge to the top.
     */
    private fun scrollToPositionError(textInputEditText: TextInputEditText) {
        view?.findViewById<ScrollView>(R.id.scrollView)?.let {
            val rect = Rect()
            textInputEditText.getDrawingRect(rect)
            it.offsetDescendantRectToMyCoords(textInputEditText, rect)
            it.smoothScrollTo(
                rect.left,
                rect.top
            )
        }

        // Focus and the keyboard follow the scroll, so the user can correct the field straight
        // away. This happens even when no ScrollView is found.
        textInputEditText.requestFocus()
        textInputEditText.openSoftKeyboard()
    }

    /**
     * Sends the four text values and the terms state. It does not send the email or SMS toggles,
     * so changing them does not trigger revalidation.
     */
    private fun checkUserInputs(){

        getPresenter()?.checkUserInput(
            view?.findViewById<TextInputEditText>(R.id.usernameEditText)!!.text.toString(),
            view?.findViewById<TextInputEditText>(R.id.surnameEditText)!!.text.toString(),
            view?.findViewById<TextInputEditText>(R.id.emailEditText)!!.text.toString(),
            view?.findViewById<TextInputEditText>(R.id.passwordEditText)!!.text.toString(),
            view?.findViewById<AppCompatCheckBox>(R.id.termsCheckBox)!!.isChecked
        )}

    /**
     * The event is posted before finish, so subscribers can refresh the user state. setResult
     * comes before finish so the calling activity receives RESULT_OK.
     */
    override fun onLoginSuccess() {
        EventBus.getDefault().post(UpdateUserState())
        this.baseActivity?.setResult(RESULT_OK)
        this.baseActivity?.finish()
    }

    /**
     * Marks the eight-character rule as met or unmet through setValid. The digit and letter
     * callbacks below do the same for their rows.
     */
    override fun checkPasswordLength(isValid: Boolean) {
        view?.findViewById<AppCompatTextView>(R.id.atLeastEightCharactersTextView)!!.let {
            it.setValid(isValid)
        }
    }

    override fun checkPasswordDigits(isValid: Boolean) {
        view?.findViewById<AppCompatTextView>(R.id.atLeastOneDigitTextView)!!.let {
            it.setValid(isValid)
        }
    }

    override fun checkPasswordLetters(isValid: Boolean) {
        view?.findViewById<AppCompatTextView>(R.id.atLeastOneLetterTextView)!!.let {
            it.setValid(isValid)
        }
    }

    /**
     * Overloads the private no-argument checkUserInputs. This one receives the validation result
     * and is the only place that enables the create button after initLayout disables it.
     */
    override fun checkUserInputs(areInputsValid: Boolean) {
        view?.findViewById<MaterialButton>(R.id.createAccountButton)!!.isEnabled = areInputsValid
    }

    /**
     * Shows the activate label on the create button. updateCreateButtonForBasic below restores the
     * register label set in initResources.
     */
    override fun updateCreateButtonForLoyalty() {
        view?.findViewById<MaterialButton?>(R.id.createAccountButton)?.let {
            it.text = R.string.Mobile_profile_registration_form_activate_button.localized()
        }
    }

    override fun updateCreateButtonForBasic() {
        view?.findViewById<MaterialButton?>(R.id.createAccountButton)?.let {
            it.text = R.string.Mobile_profile_registration_form_register_button.localized()
        }
    }

    // Shows a tick for a satisfied password rule, a plain point otherwise
    private fun AppCompatTextView.setValid(isValid:Boolean){
        // The drawable goes in the start slot, and the zeros clear the top, end and bottom slots.
        // isEnabled is set to the same flag.
        val icon = if (isValid){
            R.drawable.ic_tick
        }else{
            R.drawable.drawable_point_white
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon,0,0,0)
        isEnabled = isValid
    }
}
