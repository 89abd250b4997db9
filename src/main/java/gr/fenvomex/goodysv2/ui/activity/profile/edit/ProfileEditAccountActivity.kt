/*
 * A profile edit screen where the user changes their name, surname, birth date, gender and
 * personas, and links or unlinks Facebook and Google accounts. onCreate builds the presenter from
 * the application's network, preferences and memory providers, then sets the localized texts,
 * wires the listeners and asks the presenter for the profile. The presenter answers through the
 * view callbacks, and onSuccessGetUserProfile stores the loaded values as a baseline that
 * hasPendingChanges compares against to enable the save button. Email and password changes and
 * account deletion open other activities for a result, and onActivityResult either reloads the
 * profile or closes with RESULT_OK. Social login goes through ExternalLoginDelegate, which reports
 * back through the ExternalLoginCallback methods.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.edit

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.textfield.TextInputEditText

import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.common.extensions.onTextChanged
import gr.fenvomex.core.common.extensions.openSoftKeyboard
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.delegate.externalLogin.ExternalLoginCallback
import gr.fenvomex.goodysv2.common.delegate.externalLogin.ExternalLoginDelegate
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.toDateOfBirth
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.data.profile.externalLogin.SocialMediaModel
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.data.profile.info.getSexAsString
import gr.fenvomex.goodysv2.models.data.profile.personna.PersonnaItemModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.ProfileExternalLogin
import gr.fenvomex.goodysv2.mvp.interactor.profile.edit.ProfileEditAccountInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.edit.ProfileEditAccountPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.edit.ProfileEditAccountPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.edit.ProfileEditAccountView
import gr.fenvomex.goodysv2.ui.activity.profile.edit.delete.ProfileDeleteAccountActivity
import gr.fenvomex.goodysv2.ui.activity.profile.edit.email.ProfileEditEmailActivity
import gr.fenvomex.goodysv2.ui.activity.profile.edit.password.ProfileEditPasswordActivity
import gr.fenvomex.goodysv2.ui.adapter.profile.personnas.PersonnasRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.GridSpacesItemDecoration

import kotlinx.android.synthetic.main.activity_profile_edit_account.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProfileEditAccountActivity : BaseMvpActivity<ProfileEditAccountPresenter>(), ProfileEditAccountView, ExternalLoginCallback {

    companion object {

        /**
         * Column counts picked by getSpanCount for the persona grid: THREE_COLUMN when screen
         * density is above 1.5, otherwise TWO_COLUMN.
         */
        const val TWO_COLUMN = 2
        const val THREE_COLUMN = 3

    }

    // Variables
    private var datePickerDialog : DatePickerDialog? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Assigned only in onSuccessGetUserPerssonas, so updateSelectedPersonnas must not run before
     * the persona list has arrived, or the lateinit access throws.
     */
    private lateinit var personnasRecyclerViewAdapter: PersonnasRecyclerViewAdapter
    /**
     * Baseline from the last loaded profile. It stays empty until onSuccessGetUserProfile runs,
     * and hasPendingChanges compares the fields against it.
     */
    private var userFirstName: String = ""
    private var userLastName: String = ""
    /**
     * Held in dd/MM/yyyy, the same format updateDateInView writes, so the two texts can be
     * compared directly.
     */
    private var userDateOfBirth: String = ""
    /**
     * Gender label from the loaded profile, compared with the label shown in genderEditText.
     */
    private var userSex: String = ""
    /**
     * Persona ids selected at load time. updateSaveButtonState compares them with the presenter's
     * current selection.
     */
    private var userAlReadySelectedPersonnas: ArrayList<Int> = ArrayList()
    /**
     * Holds the date picked in the dialog. It is replaced with today each time the picker opens.
     */
    private var cal = Calendar.getInstance()
    /**
     * Set to the same day and month fifteen years before today, and used as the picker's latest
     * allowed date.
     */
    private var minYearCalendar : Calendar = Calendar.getInstance()
    private val externalLoginDelegate: ExternalLoginDelegate by lazy { ExternalLoginDelegate(this) }

    /**
     * The picker gives a zero-based month, which Calendar.MONTH also expects, so the values are
     * stored unchanged before the text is refreshed.
     */
    val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateDateInView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_edit_account)

        // The presenter must exist before initLayout, because initLayout calls retrieveProfile on
        // it right away.
        presenter = ProfileEditAccountPresenterImpl(this,
                ProfileEditAccountInteractorImpl(GoodysV2Application.get().networkProvider,
                        GoodysV2Application.get().sharedPreferencesProvider,
                        GoodysV2Application.get().memoryProvider))

        initResources()
        initLayout()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismissing open dialogs here keeps their windows from outliving the activity.
        alertDialog?.dismiss()
        datePickerDialog?.dismiss()
        externalLoginDelegate?.detach()
    }

    private fun initResources() {

        updateToolbar(localized(R.string.Mobile_profile_edit_account), showBackButton = true, showBackgroundImage = true)

        nameTextInputLayout.hint = localized(R.string.Mobile_profile_edit_account_name)
        surnameTextInputLayout.hint = localized(R.string.Mobile_profile_edit_account_surname)
        mobileTextInputLayout.hint = localized(R.string.Mobile_profile_edit_account_mobile)
        emailTextInputLayout.hint = localized(R.string.Mobile_profile_edit_account_email)
        passwordInputLayout.hint = localized(R.string.Mobile_profile_edit_account_password)
        genderTextInputLayout.hint = localized(R.string.Mobile_profile_edit_account_gender_text)
        saveButton.text = localized(R.string.Mobile_renew_password_save_button_text)
        connectSocialTextView.text = localized(R.string.Mobile_profile_connect_social, "Mobile_profile_connect_social")
        facebookButton.text = localized(R.string.Mobile_login_username_facebook)
        googleButton.text = localized(R.string.Mobile_login_username_google)
        editTitleTextView.text = localized(R.string.Mobile_profile_edit_account_credentials)
        deleteTextView.text = localized(R.string.Mobile_profile_edit_account_delete_account)
        dateOfBirthTextView.text = localized(R.string.Mobile_profile_edit_account_date_of_birth)
        typeTextView.text = localized(R.string.Mobile_profile_edit_account_personna_text)

    }

    private fun initLayout() {

        // The delegate is initialised before the Facebook and Google buttons are wired to it
        // further down.
        externalLoginDelegate?.init()

        saveButton?.setOnClickListener {
            // The birth date is sent as an empty string when unchanged, and gender as null when
            // the field matches neither localized label.
            presenter?.updateProfile(nameEditText.text.toString(), surnameEditText.text.toString(), getDateOfBirthForSendInServer(), getGenderAsInt())
        }

        backButtonImageView.setOnClickListener {
            finish()
        }

        // Removing the icon leaves the mobile number with no edit action, and its click listener
        // is empty.
        mobileTextInputLayout?.endIconDrawable = null
        mobileTextInputLayout.setEndIconOnClickListener {
        }

        emailTextInputLayout.setEndIconOnClickListener {

            val intent = Intent(Intent(this, ProfileEditEmailActivity::class.java))
            intent.putExtra("change_email", emailEditText.text.toString())
            // Email and password edits share request code 2, so a successful result from either
            // one reloads the profile.
            startActivityForResultWithTransition(intent, 2)
            overridePendingTransition(R.anim.anim_inside_bottom_to_top, R.anim.animation_zoom_out)

        }

        passwordInputLayout.setEndIconOnClickListener {

            val intent = Intent(Intent(this, ProfileEditPasswordActivity::class.java))
            intent.putExtra("change_password", passwordEditText.text.toString())
            startActivityForResultWithTransition(intent, 2)
            overridePendingTransition(R.anim.anim_inside_bottom_to_top, R.anim.animation_zoom_out)

        }

        userDataSwipeRefreshLayout.setOnRefreshListener {
            presenter?.retrieveProfile()
        }

        presenter?.retrieveProfile()

        // Activate save button if something changed on any EditText
        nameEditText.onTextChanged {
            // Saving needs at least one pending change and non-empty first and last names. The
            // surname listener below checks the same thing.
            saveButton.isEnabled = hasPendingChanges() && nameEditText.length() > 0 && surnameEditText.length() > 0
        }

        surnameEditText.onTextChanged {
            saveButton.isEnabled = hasPendingChanges() && surnameEditText.length() > 0 && nameEditText.length() > 0
        }

        deleteTextView.setOnClickListener {
            // Request code 4 marks deletion; onActivityResult closes this screen when it returns
            // RESULT_OK.
            startActivityForResultWithTransition(Intent(this, ProfileDeleteAccountActivity::class.java), 4)
            overridePendingTransition(R.anim.anim_inside_bottom_to_top, R.anim.animation_zoom_out)
        }

        dateOfBirthTextView.setOnClickListener {

            // The picker always opens on today's date, not on the birthday currently shown.
            cal = Calendar.getInstance()
            datePickerDialog = DatePickerDialog(this, dateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
            // The year is moved back 15 while day and month are kept, so the latest pickable birth
            // date is exactly fifteen years before today.
            minYearCalendar.set(cal.get(Calendar.YEAR) - 15, cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
            datePickerDialog?.datePicker?.maxDate = minYearCalendar.timeInMillis
            datePickerDialog?.show()
        }

        // The order sets the dialog index: which 0 is male and 1 is female, matching the 0 and 1
        // that getGenderAsInt sends.
        val spinnerArray = arrayOf(localized(R.string.Mobile_profile_edit_account_gender_male), localized(R.string.Mobile_profile_edit_account_gender_female))
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray)
        genderEditText.setOnClickListener {

            // A new dialog is built on every tap, and only the latest one is kept for onDestroy to
            // dismiss.
            alertDialog = AlertDialog.Builder(this)
                    .setTitle("")
                    .setAdapter(adapter, { dialog, which ->
                        genderEditText.setText(spinnerArray[which])
                        // Enabled while any change, the picked label included, differs from the loaded profile.
                        saveButton.isEnabled = hasPendingChanges()
                        dialog.dismiss()
                    }).create()
            alertDialog?.show()

        }

        facebookButton?.setOnClickListener {
            // Passes this activity so the delegate can start the provider's sign-in; the outcome
            // comes back through onExternalLoginSuccess or onExternalLoginCallbackFail.
            externalLoginDelegate?.facebookLogin(this)
        }

        googleButton?.setOnClickListener {
            externalLoginDelegate?.googleLogin(this)
        }

    }

    override fun hideLoader() {
        super.hideLoader()
        // Stops the pull-to-refresh spinner once loading ends. showEmpty does the same so the
        // spinner does not hang when there is no data.
        userDataSwipeRefreshLayout?.isRefreshing = false
    }

    override fun showEmpty() {
        super.showEmpty()
        userDataSwipeRefreshLayout?.isRefreshing = false
    }
    /**
     * Formats cal as dd/MM/yyyy with the default locale, the same form as userDateOfBirth, so
     * getDateOfBirthForSendInServer can tell a new date from the loaded one.
     */
    private fun updateDateInView() {

        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        dateOfBirthTextView.setText(sdf.format(cal.time))
        // Enabled while any change, the shown date included, differs from the loaded profile.
        saveButton.isEnabled = hasPendingChanges()

    }

    /**
     * Stores the baseline before filling the fields. setText on the name fields fires their text
     * listeners, so the save button is reset to disabled only after every field is filled.
     */
    override fun onSuccessGetUserProfile(profileItemModel: ProfileItemModel?) {

        userFirstName = profileItemModel?.firstName.toString()
        userLastName = profileItemModel?.lastName.toString()
        userDateOfBirth = profileItemModel?.birthday.toString().toDateOfBirth("dd/MM/yyyy")
        userSex = profileItemModel?.getSexAsString() ?: ""
        nameEditText.setText(userFirstName)
        surnameEditText.setText(userLastName)
        setDateOfBirthFormat(profileItemModel)
        genderEditText.setText(profileItemModel?.getSexAsString())
        mobileEditText.setText(profileItemModel?.phoneNumber?.toString() ?: "")
        emailEditText.setText(profileItemModel?.email?.toString() ?: "")
        // A fixed mask is shown instead of a password. The real value is only dealt with in the
        // password edit screen.
        passwordEditText.setText("******")
        // A missing persona list becomes an empty list, so the later comparison in
        // updateSaveButtonState always has a list on both sides.
        userAlReadySelectedPersonnas =  profileItemModel?.personnas ?: ArrayList<Int>()
        showLoyaltyMemberOnlyFields(profileItemModel?.isLoyaltyMember)
        // The fields now hold the loaded values, so nothing is pending.
        saveButton.isEnabled = false

    }
    /**
     * Only shows the birth date, gender and persona views. A false or null flag leaves them as the
     * layout set them.
     */
    private fun showLoyaltyMemberOnlyFields(isLoyaltyMember: Boolean?)
    {

        if (isLoyaltyMember == true) {

            dateOfBirthTextView.visibility = View.VISIBLE
            genderTextInputLayout.visibility = View.VISIBLE
            showPersonnasLayout(true)

        }

    }
    /**
     * Each persona tap sends that item's persona id to the presenter, which owns the selection.
     */
    override fun onSuccessGetUserPerssonas(personnasList: ArrayList<PersonnaItemModel>) {

        personnasRecyclerViewAdapter = PersonnasRecyclerViewAdapter { personnaItem ->
            presenter?.updateSelectedPersonnas(personnaItem.personna)
        }

        personnasRecyclerView?.adapter = personnasRecyclerViewAdapter
        personnasRecyclerView?.hasFixedSize()
        val layoutManager = GridLayoutManager(this, getSpanCount())
        personnasRecyclerView?.layoutManager = layoutManager
        // Spacing of 20 per cell. The decoration is added only when none exists, so reloading the
        // list, for example after a refresh, does not stack the spacing.
        val dividerItemDecoration = GridSpacesItemDecoration(20, getSpanCount())
        if (personnasRecyclerView.itemDecorationCount == 0) {
            personnasRecyclerView?.addItemDecoration(dividerItemDecoration)
        }
        personnasRecyclerViewAdapter.setPersonnasList(personnasList)
    }
    override fun showPersonnasLayout(show: Boolean) {

        typeTextView.visibility = if (show) View.VISIBLE else View.GONE
        personnasRecyclerView.visibility = if (show) View.VISIBLE else View.GONE

    }
    /**
     * Only RESULT_OK is acted on. Code 2 (email or password changed) reloads the profile, and code
     * 4 (account deleted) passes RESULT_OK up and closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2 -> {
                    presenter?.retrieveProfile()
                }
                4 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
    override fun onSuccessUpdateProfile() {
        closeSoftKeyboard(this)
        showSuccessMessage()
    }
    override fun updateSelectedPersonnas(personnas: ArrayList<PersonnaItemModel>) {
        personnasRecyclerViewAdapter.updatePersonnas(personnas)
    }
    override fun updateSaveButtonState(selectedPersonnasList: ArrayList<Int>) {
        // ArrayList equality depends on order, so the same ids in another order count as a change.
        // Any pending field change also enables saving.
        saveButton.isEnabled = userAlReadySelectedPersonnas != selectedPersonnasList || hasPendingChanges()
    }
    override fun onExternalAccountLinkedFail(error: String?) {
        // A null error falls back to the generic localized message.
        showDialog(null, error ?: localized(R.string.Mobile_generic_error), localized(R.string.Mobile_dialog_error_ok), null, null, null)
    }
    override fun onExternalLoginCallbackFail(errorMessage: String) {
        showError(errorMessage)
    }
    /**
     * The Facebook button gets an empty listener, so it does nothing while an account is linked.
     * The logout icon asks for confirmation, and the yes action asks the presenter to unlink this
     * login.
     */
    override fun onFacebookExternalLogin(profileExternalLogin: ProfileExternalLogin) {

        //Disable fb button
        facebookButton?.setOnClickListener {}
        facebookUserNameTextView.text = profileExternalLogin.title
        facebookUserNameLayout.visibility = View.VISIBLE
        facebookLogOutImageView?.setOnClickListener {
            showDialog(localized(R.string.Mobile_profile_account_tab_log_out),
                    localized(R.string.Mobile_profile_account_log_out_message_fb),
                    localized(R.string.Mobile_dialog_no_button),
                    localized(R.string.Mobile_dialog_yes_button),
                    null,
                    {
                        presenter?.removeExternalLogin(profileExternalLogin)
                    })
        }
    }
    override fun onGoogleExternalLogin(profileExternalLogin: ProfileExternalLogin) {

        googleUserNameLayout?.visibility = View.VISIBLE
        // Works like the Facebook case: shows the linked title, disables the button and puts
        // unlinking behind a confirm dialog.
        googleUserNameTextView?.setText(profileExternalLogin.title)
        googleButton.setOnClickListener {}
        googleLogOutImageView?.setOnClickListener {
            showDialog(localized(R.string.Mobile_profile_account_tab_log_out),
                    localized(R.string.Mobile_profile_account_log_out_message_google),
                    localized(R.string.Mobile_dialog_no_button),
                    localized(R.string.Mobile_dialog_yes_button),
                    null,
                    { presenter?.removeExternalLogin(profileExternalLogin) })
        }
    }
    override fun onExternalLoginSuccess(socialMediaModel: SocialMediaModel) {
        // Sends the provider id, provider name and title to the presenter so it can link the
        // account.
        presenter?.addExternalLogin(socialMediaModel?.externalSocialMediaId, socialMediaModel?.externalSocialMediaProvider, socialMediaModel?.title)
    }
    override fun onSuccessRemoveExternalLogin() {
        // Shows a confirmation, then clears both linked layouts and restores both buttons,
        // whichever provider was removed.
        showDialog(null, localized(R.string.Mobile_success_remove_social_account), null, localized(R.string.Mobile_dialog_error_ok), null) {}
        enableSocialButtons()
    }
    override fun showInvalidName() {
        // Scrolls to the field and opens the keyboard before showing the localized error on its
        // layout.
        scrollToPositionError(nameEditText)
        nameTextInputLayout?.error = localized(R.string.Mobile_profile_registration_invalid_name, "Mobile_InvalidName")
    }
    override fun showInvalidSurName() {
        scrollToPositionError(surnameEditText)
        surnameTextInputLayout?.error = localized(R.string.Mobile_profile_registration_invalid_surname, "Mobile_InvalidSurname")
    }
    /**
     * Undoes the empty listeners set in onFacebookExternalLogin and onGoogleExternalLogin by
     * wiring both buttons back to the delegate.
     */
    private fun enableSocialButtons() {

        facebookUserNameLayout.visibility = View.GONE
        googleUserNameLayout.visibility = View.GONE
        facebookButton.setOnClickListener { externalLoginDelegate?.facebookLogin(this) }
        googleButton.setOnClickListener { externalLoginDelegate?.googleLogin(this) }

    }
    private fun showSuccessMessage() {
        // An info title with an OK button and no message. Pressing OK does nothing else.
        showDialog(localized(R.string.Mobile_dialog_info_title), null, null, localized(R.string.Mobile_dialog_error_ok), null, {})
    }
    /**
     * True if the name or surname text differs from the baseline, a new non-placeholder date is
     * shown, or the gender label differs. For example, with "Anna" loaded, typing "Ann" returns
     * true, and typing "Anna" back with nothing else changed returns false.
     */
    private fun hasPendingChanges(): Boolean {
        return !TextUtils.equals(nameEditText.text, userFirstName) || !TextUtils.equals(surnameEditText.text, userLastName) ||
                getDateOfBirthForSendInServer().isNotEmpty() || userSex != genderEditText.text.toString()
    }
    private fun getSpanCount(): Int {

        // For example, a density of 2.0 gives three columns, and exactly 1.5 gives two.
        val sizeValue = (resources.displayMetrics.density)
        if (sizeValue > 1.5) return THREE_COLUMN else return TWO_COLUMN

    }
    /**
     * The birthday is shown in black as dd/MM/yyyy, or the localized placeholder is shown in gray.
     * getDateOfBirthForSendInServer relies on that placeholder text.
     */
    private fun setDateOfBirthFormat(profileItemModel: ProfileItemModel?) {

        // A null or empty birthday shows the placeholder.
        if (!profileItemModel?.birthday?.toString().isNullOrEmpty()) {

            dateOfBirthTextView.text = profileItemModel?.birthday.toString().toDateOfBirth("dd/MM/yyyy")
            dateOfBirthTextView.setTextColor(ContextCompat.getColor(this, R.color.black))

        } else {

            dateOfBirthTextView.text = localized(R.string.Mobile_profile_edit_account_date_of_birth)
            dateOfBirthTextView.setTextColor(ContextCompat.getColor(this, R.color.gray_one))

        }

    }
    private fun getGenderAsInt(): Int? {

        // Matched against the same localized labels offered in the gender dialog. An empty field
        // or any other text gives null.
        return if (genderEditText.text.toString() == localized(R.string.Mobile_profile_edit_account_gender_male)) {
            0
        } else {
            if (genderEditText.text.toString() == localized(R.string.Mobile_profile_edit_account_gender_female)) 1 else null
        }

    }
    private fun getDateOfBirthForSendInServer() : String  {

        // Gives the shown date only if it differs from the loaded one and is not the placeholder.
        // For example, loaded A with B picked returns B, and loaded A still shown returns an empty
        // string.
        return if (dateOfBirthTextView.text.toString() != userDateOfBirth && dateOfBirthTextView.text.toString() != localized(R.string.Mobile_profile_edit_account_date_of_birth)) dateOfBirthTextView.text.toString() else ""

    }

    /**
     * Maps the field's drawing bounds into scrollView coordinates, scrolls so the field's top-left
     * is in view, then focuses it and opens the keyboard.
     */
    private fun scrollToPositionError(textInputEditText: TextInputEditText){
        val rect = Rect()
        textInputEditText.getDrawingRect(rect)
        scrollView?.offsetDescendantRectToMyCoords(textInputEditText, rect)
        scrollView?.smoothScrollTo(rect.left, rect.top)
        textInputEditText.requestFocus()
        textInputEditText.openSoftKeyboard()
    }

}
