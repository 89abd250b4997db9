package gr.fenvomex.goodysv2.ui.activity.profile.edit.mobile

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.common.extensions.onTextChanged
import gr.fenvomex.core.common.extensions.openSoftKeyboard
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.mobile.ProfileEditMobileInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.edit.mobile.ProfileEditMobilePresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.edit.mobile.ProfileEditMobilePresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.edit.mobile.ProfileEditMobileView

/**
 * This class extends BaseMvpActivity
 * and implements  ProfileEditMobileView
 *
 *  Functionality of this class might be
 *  . update layout, lead to next/previous screen
 *  . use interactor for changing mobile phone
 *
 */

class ProfileEditMobileActivity : BaseMvpActivity<ProfileEditMobilePresenter>(), ProfileEditMobileView {

    //------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                              Private  variables
    //------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * CountDownTimer
     *
     * Holds the timer that updates the resend code bubble after a new OTP was sent.
     *@see CountDownTimer
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * boolean isResend
     *
     * True while an OTP resend requested by the user is pending.
     *
     */
    private var isResend: Boolean = false

    /**
     * boolean isStepOtp
     *
     * True once the OTP step is shown, so the next button submits the new phone number with the OTP.
     */
    private var isStepOtp: Boolean = false
    private var userOldMobile: String = ""

    //------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                                  Lifecycle functions
    //------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initResources and initLayout look up views by id.
        setContentView(R.layout.activity_profile_edit_mobile)

        // Must run before initLayout so that userOldMobile is already filled when the text
        // listener compares the old and new numbers.
        getPassData()

        // Created before initLayout installs the listeners that call the presenter.
        this.presenter = ProfileEditMobilePresenterImpl(
            this,
            ProfileEditMobileInteractorImpl(
                GoodysV2Application.get().networkProvider,
                GoodysV2Application.get().sharedPreferencesProvider
            )
        )

        initResources()
        initLayout()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    //------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                              initResources
    //------------------------------------------------------------------------------------------------------------------------------------------------
    /**
     * Initializes the resources for the current activity.
     *
     * This method updates the toolbar, sets the hint for the mobile text input field,
     * sets the text for the mobile text view and next button, and sets the text for
     * the bubble text view, the underlined links and the wrong OTP text view.
     *
     * The text for each view is localized using the `localized()` extension function.
     */
    private fun initResources() {
        this.updateToolbar(R.string.Mobile_profile_edit_mobile.localized(), true, true, true)
        findViewById<TextInputLayout>(R.id.mobileTextInputLayout)?.hint = R.string.Mobile_profile_edit_mobile.localized()
        findViewById<AppCompatTextView>(R.id.mobileTextView)?.text = R.string.Mobile_profile_registration_username_fill_four_digits_otp.localized()
        findViewById<MaterialButton>(R.id.nextButton)?.text = R.string.Mobile_profile_registration_username_next.localized()
        findViewById<AppCompatTextView>(R.id.bubbleTextView)?.text = R.string.Mobile_register_resend_code_title.localized()

        val wrongMobile = R.string.Mobile_profile_registration_username_filled_wrong_phone.localized()
        val spannableStringWrongNumber = SpannableString(wrongMobile)
        // The underline spans the whole localized text, from index 0 to its length.
        spannableStringWrongNumber.setSpan(UnderlineSpan(), 0, wrongMobile.length, 0)
        findViewById<AppCompatTextView>(R.id.editWrongNumberTextView)?.text = spannableStringWrongNumber

        val notDeliveredMobile = R.string.Mobile_profile_registration_username_resend_otp.localized()
        val spannableStringNotDeliveredNumber = SpannableString(notDeliveredMobile)
        spannableStringNotDeliveredNumber.setSpan(UnderlineSpan(), 0, notDeliveredMobile.length, 0)
        findViewById<AppCompatTextView>(R.id.notDeliveredOtpTextView).text = spannableStringNotDeliveredNumber

        findViewById<AppCompatTextView>(R.id.wrongOtpTextView)?.text = R.string.Mobile_profile_registration_otp_wrong_otp_number.localized()
    }

    //------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                              initLayout
    //------------------------------------------------------------------------------------------------------------------------------------------------
    private fun initLayout() {
        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener { finish() }

        // Every edit is validated against the old number passed in through the intent.
        findViewById<TextInputEditText>(R.id.mobileEditText).onTextChanged { newMobile ->
            presenter?.validateMobilePhone(newMobile, userOldMobile)
        }

        findViewById<AppCompatTextView>(R.id.editWrongNumberTextView)?.setOnClickListener { }

        findViewById<AppCompatTextView>(R.id.notDeliveredOtpTextView)?.setOnClickListener {
            // Must be set before resendOTP so that onNewOTPSentSucceed sees the send as
            // user-requested.
            isResend = true
            presenter?.resendOTP()
        }

        findViewById<AppCompatTextView>(R.id.bubbleTextView)?.setOnClickListener {
            // The countdown only changes the bubble text, never its visibility. A bubble hidden
            // here stays hidden until onCountDown shows it again.
            findViewById<AppCompatTextView>(R.id.bubbleTextView)?.visibility = View.GONE
        }

        findViewById<MaterialButton>(R.id.nextButton)?.setOnClickListener {
            // The same button has two roles. Before the OTP step it checks the customer status for
            // the typed number. After onUserNotExisting it submits that number together with the
            // OTP.
            if (isStepOtp) {
                val newPhone = findViewById<TextInputEditText>(R.id.mobileEditText).text.toString()
                val otp = findViewById<PinEntryEditText>(R.id.pinEntryEditText).text.toString()
                presenter?.changePhoneNumber(newPhone, otp)
            } else {
                presenter?.getCustomerStatus()
            }
        }

        // When the last pin digit is entered, the keyboard closes and any wrong-OTP styling is
        // reset.
        findViewById<PinEntryEditText>(R.id.pinEntryEditText)?.setOnPinEnteredListener {
            this.closeSoftKeyboard()
            showValidOtp()
        }

        // Next is enabled only when exactly four pin characters are present. Clearing the pin in
        // showInValidOtp disables it again.
        findViewById<PinEntryEditText>(R.id.pinEntryEditText)?.onTextChanged { s ->
            findViewById<MaterialButton>(R.id.nextButton).isEnabled = s.length == 4
        }

        // Starts with the normal pin look and with the wrong-OTP text and the bubble hidden.
        showValidOtp()
    }

    //------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                                   Access functions
    //------------------------------------------------------------------------------------------------------------------------------------------------
    /**
     * showValidOtp
     * Sets the normal pin background and black text color on the PinEntryEditText
     * and hides the wrong OTP and bubble text views.
     *
     */
    override fun showValidOtp() {
        findViewById<PinEntryEditText>(R.id.pinEntryEditText)?.setPinBackground(ContextCompat.getDrawable(
            this,
            R.drawable.drawable_otp
        ))
        findViewById<PinEntryEditText>(R.id.pinEntryEditText)?.setTextColor(ContextCompat.getColor(this, R.color.black))
        findViewById<AppCompatTextView>(R.id.wrongOtpTextView)?.visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.bubbleTextView)?.visibility = View.GONE
    }
    /**
     * showInValidOtp
     * Clears the PinEntryEditText, focuses it and opens the keyboard, sets the wrong pin background
     * and red text color, and shows the wrong OTP text view.
     *
     */
    override fun showInValidOtp() {
        // Clearing the pin also triggers the pin text listener, which disables the next button.
        findViewById<PinEntryEditText>(R.id.pinEntryEditText)?.setText("")
        findViewById<PinEntryEditText>(R.id.pinEntryEditText)?.requestFocus()
        // The field is focused before the keyboard opens so that typing goes straight into the
        // pin.
        findViewById<PinEntryEditText>(R.id.pinEntryEditText)?.openSoftKeyboard()

        findViewById<PinEntryEditText>(R.id.pinEntryEditText)?.setPinBackground(ContextCompat.getDrawable(this, R.drawable.drawable_otp_wrong))
        findViewById<PinEntryEditText>(R.id.pinEntryEditText)?.setTextColor(ContextCompat.getColor(this, R.color.red_crimson))
        findViewById<AppCompatTextView>(R.id.wrongOtpTextView)?.visibility = View.VISIBLE
    }
    /**
     * showInvalidNewMobilePhone
     * Disables the next button and hides the OTP layout.
     *
     */
    override fun showInvalidNewMobilePhone() {
        findViewById<MaterialButton>(R.id.nextButton).isEnabled = false
        findViewById<ConstraintLayout>(R.id.otpConstraintLayout).visibility = View.GONE
    }
    /**
     * showValidNewMobilePhone
     * Enables the next button and focuses the pin entry field.
     *
     */
    override fun showValidNewMobilePhone() {
        isStepOtp = false
        findViewById<ConstraintLayout>(R.id.otpConstraintLayout).visibility = View.GONE
        findViewById<MaterialButton>(R.id.nextButton).isEnabled = true
        findViewById<PinEntryEditText>(R.id.pinEntryEditText).requestFocus()
    }
    /**
     * onSuccessMobileUpdate
     * Shows an info dialog and, when it is dismissed, finishes with RESULT_OK.
     *
     */
    override fun onSuccessMobileUpdate() {
        // RESULT_OK is set only when the dialog is dismissed, so the caller sees success only
        // after the user closes it.
        this.showDialog(
            titleText = "",
            messageText = R.string.Mobile_dialog_info_title.localized(),
            rightButtonText = R.string.Mobile_dialog_error_ok.localized(),
            rightButtonListener = {
                setResult(RESULT_OK)
                finish()
            }
        )
    }
    /**
     * onCountDown
     * Shows the resend code bubble.
     *
     */
    override fun onCountDown() {
        findViewById<AppCompatTextView>(R.id.bubbleTextView).run { visibility = View.VISIBLE }
    }
    /**
     * onUserExists
     * Hides the OTP layout and shows an error dialog that the mobile phone already exists.
     *
     */
    override fun onUserExists() {
        // The OTP section is hidden so that a number already in use cannot continue to the OTP
        // entry.
        findViewById<ConstraintLayout>(R.id.otpConstraintLayout).visibility = View.GONE
        showDialog(
            titleText = R.string.Mobile_dialog_error_title.localized(),
            messageText = R.string.Mobile_profile_edit_mobile_exist.localized(),
            rightButtonText = R.string.Mobile_dialog_error_ok.localized()
        )
    }
    /**
     * onUserNotExisting
     * The function then sets the OTP screen visibility
     *
     */
    override fun onUserNotExisting(newMobilePhone: String) {
        presenter?.resendOTP()
        findViewById<ConstraintLayout>(R.id.otpConstraintLayout).visibility = View.VISIBLE
        // Kept disabled until the pin listener sees four characters.
        findViewById<MaterialButton>(R.id.nextButton).isEnabled = false
        // Unlike initResources, this passes the new number as a format argument into the same
        // string resource.
        findViewById<AppCompatTextView>(R.id.mobileTextView).text =
            getString(R.string.Mobile_profile_registration_username_fill_four_digits_otp, newMobilePhone)
        // Set last, so the next tap on the button submits the number and the OTP.
        isStepOtp = true
    }
    /**
     * onNewOTPSentSucceed
     * For a user requested resend, starts the countdown and shows a dialog that a new OTP was sent.
     *
     */
    override fun onNewOTPSentSucceed() {
        // onUserNotExisting also calls resendOTP for the first code, but it leaves isResend false.
        // That first send therefore gets no countdown and no dialog. Only a tap on the
        // not-delivered link reaches the code below.
        if (!isResend) return
        countDown()
        this.showDialog(
            messageText = R.string.Mobile_profile_registration_received_new_otp_text.localized(),
            rightButtonText = R.string.Mobile_dialog_error_ok.localized()
        )
        // Reset so that later sends not requested by the user stay silent.
        isResend = false
    }

    //------------------------------------------------------------------------------------------------------------------------------------------------
    //                                                                   Helper functions
    //------------------------------------------------------------------------------------------------------------------------------------------------
    /**
     * countDown starts after sending the new otp code,
     * updates the bubble text view every second and hides it when finished
     */
    private fun countDown() {
        // Runs for 12 seconds and ticks about once a second. Any earlier timer is cancelled here,
        // so only one timer runs at a time.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(12000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Timer callbacks can still arrive after the activity is no longer attached, so
                // view updates are skipped then.
                if (!isAttached()) return
                findViewById<AppCompatTextView>(R.id.bubbleTextView)?.run {
                    // Integer division truncates the remaining time to whole seconds, e.g. 5400 ms
                    // left shows 5.
                    text = getString(R.string.Mobile_register_resend_code_title, (millisUntilFinished / 1000))
                }
            }

            override fun onFinish() {
                // Same attachment guard as onTick. Once the timer ends, the bubble is hidden.
                if (!isAttached()) return
                findViewById<AppCompatTextView>(R.id.bubbleTextView)?.run { visibility = View.GONE }
            }
        }.start()
    }
    /**
     * reads the old mobile phone of the user from the intent
     *
     */
    private fun getPassData() {
        // When the extra is missing, userOldMobile is set to an empty string instead of null.
        userOldMobile = intent.getStringExtra("change_mobile_phone") ?: ""
    }
}
