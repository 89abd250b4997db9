/*
 * Runs the phone-number and one-time-code step of profile registration. The fragment reads a
 * ProfileRegistrationOtpInstanceModel from its arguments, builds the presenter around it with an
 * interactor made from the application's network, preferences and memory providers, and then wires
 * the views. In the first step the user may pick a country prefix and types a phone number; the
 * next button passes the prefixed username and the current pin to the presenter. The overridden
 * view methods then switch to the pin-entry step, mark the pin valid or wrong, run a resend
 * countdown, or replace this fragment with the next registration step. One CountDownTimer is
 * shared by countDown, its callbacks, stopTimer and onDestroy.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.profile.registrationOTP

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.common.extensions.onTextChanged
import gr.fenvomex.core.common.extensions.openSoftKeyboard
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.isValidEmail
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.toSeconds
import gr.fenvomex.goodysv2.databinding.FragmentProfileRegistrationOtpBinding
import gr.fenvomex.goodysv2.models.data.countryCodes.CountryModel
import gr.fenvomex.goodysv2.models.data.profile.register.ProfileRegistrationFinishInstanceModel
import gr.fenvomex.goodysv2.models.data.profile.register.loyaltyMember.LoyaltyMemberModel
import gr.fenvomex.goodysv2.models.data.profile.register.ProfileRegistrationOtpInstanceModel
import gr.fenvomex.goodysv2.models.data.profile.register.deepClone
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationOTP.ProfileRegistrationOTPInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.registrationOTP.ProfileRegistrationOTPPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.registrationOTP.ProfileRegistrationOTPPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.profile.registrationOTP.ProfileRegistrationOTPView
import gr.fenvomex.goodysv2.ui.activity.profile.login.ProfileLoginActivity
import gr.fenvomex.goodysv2.ui.activity.profile.register.ProfileRegistrationActivity
import gr.fenvomex.goodysv2.ui.fragment.home.profile.registrationAccount.ProfileRegistrationAccountFragment
import gr.fenvomex.goodysv2.ui.fragment.home.profile.registrationMemberType.ProfileRegistrationMemberTypeFragment
import java.util.ArrayList

/**
 * The fragment implements ProfileRegistrationOTPView, and onViewCreated hands itself to the
 * presenter as that view.
 */
class ProfileRegistrationOTPFragment : BaseMvpFragment<ProfileRegistrationOTPPresenter>(),
    ProfileRegistrationOTPView {

    /**
     * Assigned in onCreateView; touching it before that throws, which is why the timer callbacks
     * check isAttached first.
     */
    lateinit var binding: FragmentProfileRegistrationOtpBinding

    /**
     * Holds at most one running timer, because countDown cancels the old one before it creates a
     * new one; null means no countdown is running.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Only ever set to true, in disableFirstStepLayout; nothing in this class sets it back, and
     * its only use is to disable the next button.
     */
    private var isStepOtp: Boolean = false

    private lateinit var profileRegistrationOtpInstanceModel: ProfileRegistrationOtpInstanceModel

    /**
     * The country picker rewrites both fields together; the first keeps a trailing space so the
     * username sent to the presenter reads like "+30 6912345678".
     */
    var mobileNumWithPrefix: String = "+30 "
    var mobilePrefixCodeOnly: String = "+30"

    companion object {
        /**
         * Bundle key shared by newInstance, which writes the model, and getPassData, which reads
         * it back.
         */
        private const val PROFILE_REGISTRATION_OTP_INSTANCE_MODEL =
            "PROFILE_REGISTRATION_OTP_INSTANCE_MODEL"

        @JvmStatic
        fun newInstance(profileRegistrationOtpInstanceModel: ProfileRegistrationOtpInstanceModel) =
            ProfileRegistrationOTPFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        PROFILE_REGISTRATION_OTP_INSTANCE_MODEL,
                        profileRegistrationOtpInstanceModel
                    )
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileRegistrationOtpBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the presenter is built, because the presenter takes the lateinit model
        // and reading it unset would throw.
        getPassData()

        presenter =
            ProfileRegistrationOTPPresenterImpl(
                this,
                ProfileRegistrationOTPInteractorImpl(
                    GoodysV2Application.get().networkProvider,
                    GoodysV2Application.get().sharedPreferencesProvider,
                    GoodysV2Application.get().memoryProvider
                ),
                profileRegistrationOtpInstanceModel
            )

        // initLayout runs first, so any texts that initResources sets on the same views replace
        // the ones initLayout set.
        initLayout()
        initResources()
    }

    /**
     * Falls back to an empty model when there are no arguments or the key is missing, so the
     * lateinit field is always set after this call.
     */
    private fun getPassData() {
        arguments?.getParcelable<ProfileRegistrationOtpInstanceModel>(
            PROFILE_REGISTRATION_OTP_INSTANCE_MODEL
        )?.let {
            profileRegistrationOtpInstanceModel = it
        } ?: let {
            profileRegistrationOtpInstanceModel = ProfileRegistrationOtpInstanceModel()
        }
    }

    override fun onResume() {
        super.onResume()

        // Clears any pin left over each time the fragment resumes, for example after returning
        // from the login screen.
        if (binding.pinEntryEditText.text?.isNotEmpty() == true) {
            binding.pinEntryEditText.setText("")
        }
    }

    /**
     * Replaces the stored model with a deep clone built with the given loyalty flag. The
     * loyalty-only case wins over the migrated case, so with both true the title is the
     * activate-account text.
     */
    override fun updateRegistrationToolbarTitle(isUserLoyaltyOnly: Boolean, isUserMigrated: Boolean) {
        profileRegistrationOtpInstanceModel =
            profileRegistrationOtpInstanceModel.deepClone(isUserLoyaltyOnly)

        (baseActivity as? ProfileRegistrationActivity)?.run {
            setToolbarTitle(
                when {
                    isUserLoyaltyOnly -> {
                        R.string.Mobile_profile_registration_form_activate_account.localized()
                    }
                    isUserMigrated -> {
                        R.string.Mobile_OTP_Migrated_Title.localized()
                    }
                    else -> {
                        R.string.Mobile_profile_registration_form_create_account.localized()
                    }
                }
            )
        }
    }

    /**
     * Returns RESULT_OK to whoever started the host activity and closes it; the loader is hidden
     * after that.
     */
    override fun onLoginSuccess() {
        baseActivity?.setResult(Activity.RESULT_OK)
        baseActivity?.finish()

        hideLoader()
    }

    override fun onLoginFail(errorMessage: String) {
        showError(errorMessage)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the countdown so it stops ticking once the fragment is gone.
        stopTimer()
    }

    private fun initResources() {
        binding.otpTitleTextView.apply {
            text =
                R.string.Mobile_profile_registration_username_fill_mobile_phone.localized()
        }
        binding.phoneTextInputLayout.apply {
            hint =
                R.string.Mobile_profile_registration_username_mobile_phone.localized()
        }
        binding.mobileTextView.apply {
            text =
                R.string.Mobile_profile_registration_username_fill_four_digits_otp.localized()
        }
        binding.nextButton.apply {
            text =
                R.string.Mobile_profile_registration_username_next.localized()
        }
        binding.bubbleTextView.apply {
            text =
                R.string.Mobile_register_resend_code_title.localized()
        }
        binding.editWrongNumberTextView.apply {
            // The underline spans the whole localized text, from 0 to its length, with no span
            // flags.
            SpannableString(R.string.Mobile_profile_registration_username_filled_wrong_phone.localized()).apply {
                setSpan(
                    UnderlineSpan(), 0, this.length, 0
                )
            }.also {
                text = it
            }
        }
        binding.notDeliveredOtpTextView.apply {
            SpannableString(R.string.Mobile_profile_registration_username_resend_otp.localized()).apply {
                setSpan(
                    UnderlineSpan(), 0, this.length, 0
                )
            }.also {
                text = it
            }
        }

        // Besides setting the title, this call replaces the model with a deep clone carrying the
        // model's own loyalty flag.
        updateRegistrationToolbarTitle(
            profileRegistrationOtpInstanceModel.isUserLoyaltyOnly,
            profileRegistrationOtpInstanceModel.isUserMigrated
        )

        binding.wrongOtpTextView.apply {
            text =
                R.string.Mobile_profile_registration_otp_wrong_otp_number.localized()
        }
    }

    private fun initLayout() {

        // The list comes back through getCountryCodes(list), which shows or hides the prefix
        // picker.
        presenter?.getCountryCodes()
        if (profileRegistrationOtpInstanceModel.username.isNotEmpty()) {
            when {
                profileRegistrationOtpInstanceModel.isUserMigrated -> {
                    binding.bubbleErrorTextView.apply {
                        text =
                            R.string.Mobile_profile_not_verified_migrated_user_buble_info.localized()
                    }
                }
                profileRegistrationOtpInstanceModel.username.isValidEmail() -> {
                    binding.bubbleErrorTextView.apply {
                        text =
                            "${R.string.Mobile_profile_registration_bubble_text_email.localized()} ${profileRegistrationOtpInstanceModel.username}"
                    }
                }
                else -> {
                    binding.bubbleErrorTextView.apply {
                        text =
                            "${R.string.Mobile_profile_registration_bubble_text_phone.localized()} ${profileRegistrationOtpInstanceModel.username}"
                    }
                    binding.phoneEditText.apply {
                        setText(
                            profileRegistrationOtpInstanceModel.username
                        )
                    }
                    presenter?.onValidatePhone(profileRegistrationOtpInstanceModel.username)
                    presenter?.getCustomerStatus(true)
                }
            }
            binding.bubbleErrorTextView.visibility = View.VISIBLE
        }

        // Runs after the username block, so the social or loyalty-only bubble text replaces any
        // username text; the social case is checked first.
        if (profileRegistrationOtpInstanceModel.isFromSocial) {
            binding.bubbleErrorTextView.apply {
                text =
                    R.string.Mobile_profile_registration_social_login_not_found.localized()
            }
            binding.bubbleErrorTextView.visibility = View.VISIBLE
        } else {
            if (profileRegistrationOtpInstanceModel.isUserLoyaltyOnly) {
                binding.bubbleErrorTextView.apply {
                    text =
                        R.string.Mobile_LoyaltyOfflineCustomerLogin.localized()
                }
                binding.bubbleErrorTextView.visibility = View.VISIBLE
            }
        }

        // "Wrong number" returns from the pin step to the phone step.
        binding.editWrongNumberTextView.setOnClickListener {
            disableOtpView()
        }

        binding.notDeliveredOtpTextView.setOnClickListener {
            presenter?.resendOTP()
        }

        binding.bubbleTextView.setOnClickListener {
            binding.bubbleTextView.visibility = View.GONE
        }

        binding.nextButton.setOnClickListener {
            // Only acts while the host activity reports that interaction is on. The username is
            // updated before the action is requested, and in the phone step the pin text is still
            // empty.
            if (baseActivity?.isUserInteractionEnabled == true) {
                // With the default prefix and the input "6912345678", this sends "+30 6912345678".
                presenter?.updateUsername("$mobileNumWithPrefix${binding.phoneEditText.text}")
                presenter?.proceedToNextAction(binding.pinEntryEditText.text.toString())
            }
        }
        binding.pinEntryEditText.setOnPinEnteredListener {

            // Hides the keyboard once the pin widget reports a full pin.
            baseActivity?.closeSoftKeyboard()
        }
        binding.phoneEditText.onTextChanged { text ->
            presenter?.onValidatePhone(text)
        }
        // Any pin edit clears the wrong-code styling, and next is enabled only at exactly 4
        // characters; this replaces the disabled state set by disableFirstStepLayout.
        binding.pinEntryEditText.onTextChanged { text ->
            showValidOtp()
            binding.nextButton.isEnabled = text.length == 4
        }
    }

    /**
     * The drawable and colour need a Context; with no base activity, only the two views are
     * hidden.
     */
    override fun showValidOtp() {

        baseActivity?.run {
            binding.pinEntryEditText.setPinBackground(
                ContextCompat.getDrawable(this, R.drawable.drawable_otp)
            )
            binding.pinEntryEditText.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
        }
        binding.wrongOtpTextView.visibility = View.GONE
        binding.bubbleTextView.visibility = View.GONE
    }

    /**
     * Clears the pin and reopens the keyboard on it so the user can retype right away, then paints
     * the pin and shows the wrong-code text.
     */
    override fun showInValidOtp() {

        binding.pinEntryEditText.setText("")
        binding.pinEntryEditText.requestFocus()
        binding.pinEntryEditText.openSoftKeyboard()

        baseActivity?.run {
            binding.pinEntryEditText.setPinBackground(
                ContextCompat.getDrawable(this, R.drawable.drawable_otp_wrong)
            )
            binding.pinEntryEditText.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.red_crimson
                )
            )
        }

        binding.wrongOtpTextView.visibility = View.VISIBLE
    }

    /**
     * The parameter hides the field, so the branch uses the model the caller passes in. A
     * loyalty-only user goes to the account step with that user's loyalty member data; everyone
     * else goes to the member-type step with a new LoyaltyMemberModel. Both get the phone text
     * without its prefix, and the prefix as a separate value.
     */
    override fun onOtpSuccess(profileRegistrationOtpInstanceModel: ProfileRegistrationOtpInstanceModel) {

        stopTimer()

        baseActivity?.run {
            closeSoftKeyboard()

            fragmentManagerDelegate?.replaceFragment(
                if (profileRegistrationOtpInstanceModel.isUserLoyaltyOnly) {
                    ProfileRegistrationAccountFragment.newInstance(
                        ProfileRegistrationFinishInstanceModel(
                            binding.phoneEditText.text.toString(),
                            true,
                            false,
                            profileRegistrationOtpInstanceModel.socialMediaModel,
                            profileRegistrationOtpInstanceModel.loyaltyMemberModel,
                            mobilePrefixCodeOnly
                        )
                    )
                } else {
                    ProfileRegistrationMemberTypeFragment.newInstance(
                        ProfileRegistrationFinishInstanceModel(
                            binding.phoneEditText.text.toString(),
                            false,
                            false,
                            profileRegistrationOtpInstanceModel.socialMediaModel,
                            LoyaltyMemberModel(),
                            mobilePrefixCodeOnly
                        )
                    )
                },
                null,
                R.anim.animation_slide_in_right,
                R.anim.animation_slide_out_right
            )
        }
    }

    /**
     * Shows the countdown bubble and disables the resend link until the timer's onFinish turns it
     * back on.
     */
    override fun onCountDown(timeOffsetMillis: Long) {
        binding.bubbleTextView.visibility = View.VISIBLE
        binding.notDeliveredOtpTextView.isEnabled = false

        countDown(timeOffsetMillis)
    }

    override fun onNewOTPSentSucceed() {
        // Simple dialog: empty title, the new-code message and an OK button.
        baseActivity?.showDialog(
            "",
            R.string.Mobile_profile_registration_received_new_otp_text.localized(),
            "",
            R.string.Mobile_dialog_error_ok.localized(),
            null,
            null
        )
    }

    /**
     * Synchronized on the fragment, as stopTimer is, so starting and cancelling do not interleave.
     * The text is shown at once, then updated every 1000 ms until the offset runs out.
     */
    @Synchronized
    private fun countDown(timeOffsetMillis: Long) {

        stopTimer()

        updateTick(timeOffsetMillis.toSeconds())

        countDownTimer = object : CountDownTimer(timeOffsetMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // A timer callback can fire after the fragment has detached; returning early keeps
                // it from touching the binding then.
                if (!isAttached()) {
                    return
                }
                updateTick(millisUntilFinished.toSeconds())
            }

            override fun onFinish() {
                if (!isAttached()) {
                    return
                }

                // When the time runs out, the bubble is hidden and the resend link is enabled
                // again; the spent timer is then dropped.
                binding.bubbleTextView.visibility = View.GONE
                binding.notDeliveredOtpTextView.isEnabled = true

                stopTimer()
            }
        }

        countDownTimer?.start()

    }

    /**
     * Shows one more than the given seconds, so a value of 0 reads as 1 and 29 reads as 30.
     */
    internal fun updateTick(timeSeconds: Long) {
        binding.bubbleTextView.text =
            "${R.string.Mobile_register_resend_code_title.localized()} ${timeSeconds + 1} ${R.string.Mobile_register_resend_code_title_seconds.localized()}"
    }

    /**
     * Calling it again does nothing, since a null timer skips the cancel.
     */
    @Synchronized
    internal fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onUserExists(username: String) {
        // Uses the host activity's startActivityForResult with request code 1, so the result goes
        // to the activity, not to this fragment. The extras pass the username and a flag saying
        // the user already exists.
        baseActivity?.startActivityForResult(
            Intent(
                baseActivity,
                ProfileLoginActivity::class.java
            ).apply {
                putExtra("registration_username", username)
                putExtra("user_already_exists", true)
            },
            1
        )
    }

    /**
     * The bold span starts at prefix.length + 1, which skips the joining space. With a
     * 10-character prefix, bold starts at index 11 and runs to the end.
     */
    override fun onUserNotExisting(username: String) {
        val prefix = R.string.Mobile_profile_registration_username_fill_four_digits_otp.localized()
        // The username after the localized prefix is shown in bold
        SpannableString("$prefix $username").apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                prefix.length + 1,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.also {
            binding.mobileTextView.text = it
        }
    }

    /**
     * Order matters here: the code message is set, the phone step is hidden, the pin area is shown
     * and focused with the keyboard, and then phone edits are locked.
     */
    override fun continueToOtpStep(username: String) {

        onUserNotExisting(username)

        disableFirstStepLayout()

        binding.otpConstraintLayout.visibility = View.VISIBLE
        binding.pinEntryEditText.requestFocus()
        binding.pinEntryEditText.openSoftKeyboard()

        binding.phoneEditText.isEnabled = false
    }

    override fun showValidPhone() {
        binding.nextButton.isEnabled = true
    }

    override fun showInValidPhone() {
        binding.nextButton.isEnabled = false
    }

    /**
     * Reverses continueToOtpStep and tells the presenter through userNotEligibleToRegister.
     */
    private fun disableOtpView() {

        enableFirstStepLayout()

        presenter?.userNotEligibleToRegister()

        binding.otpConstraintLayout.visibility = View.GONE
        binding.phoneEditText.isEnabled = true
    }

    private fun enableFirstStepLayout() {
        binding.otpTitleTextView.visibility = View.VISIBLE
        binding.phoneTextInputLayout.visibility = View.VISIBLE

        // Only checks that the phone field is not blank; the phone validation on the next text
        // change can turn the button off again.
        binding.nextButton.isEnabled =
        !binding.phoneEditText.text.isNullOrBlank()
    }

    private fun disableFirstStepLayout() {
        isStepOtp = true
        binding.otpTitleTextView.visibility = View.GONE
        binding.phoneTextInputLayout.visibility = View.GONE

        // isStepOtp was just set to true, so this always disables next until the pin reaches 4
        // characters.
        binding.nextButton.isEnabled = !isStepOtp
    }

    /**
     * Used by the presenter to show any message in the shared bubble.
     */
    override fun showBubbleErrorMessage(bubbleText: String) {
        binding.bubbleErrorTextView.visibility = View.VISIBLE
        binding.bubbleErrorTextView.text = bubbleText
    }

    override fun getCountryCodes(countryCodeList: ArrayList<CountryModel>) {
        val countryCodeContainer = binding.countryCodeContainer
        // With an empty list the picker stays hidden, so the default "+30" prefix is kept.
        if (countryCodeList.isNotEmpty()) {
            countryCodeContainer.visibility = View.VISIBLE
            countryCodeContainer.setOnClickListener {

                // A new bottom sheet is created on each tap and shown through the child fragment
                // manager.
                val countrySlider =
                    CountrySliderPopUpBottomSheet.newInstance(countryCodeList)
                // A choice such as "+357" sets the two fields to "+357 " and "+357", and Picasso
                // loads the flag image into the flag view.
                countrySlider.countryCodeCLick = { countryCode, image ->

                    mobileNumWithPrefix = "$countryCode "

                    mobilePrefixCodeOnly = countryCode

                    Picasso.get()
                        .load(image)
                        .into(binding.flagImg)

                }
                countrySlider.show(childFragmentManager, "CountrySliderPopUpBottomSheet")

            }
        } else {
            countryCodeContainer.visibility = View.GONE
        }

    }
}
