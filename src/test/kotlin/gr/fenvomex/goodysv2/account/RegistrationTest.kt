/*
 * Walks through phone-first registration in ProfileRegistrationActivity, which shows its steps in
 * one activity: the phone field, the OTP step, member types with benefits, then the account form.
 * The helpers share the home, intent and reg fields, so open must run first in every test.
 * toOtpStep waits until the server has issued a code for the phone, enterOtp types a code, and
 * toAccountForm chains these with the server's last code up to the simple-member form. Each test
 * uses a different phone number.
 */
package gr.fenvomex.goodysv2.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import gr.fenvomex.goodysv2.AppTest
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.home.finish.RegistrationFinishActivity
import gr.fenvomex.goodysv2.ui.activity.profile.register.ProfileRegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class RegistrationTest : AppTest() {
    private lateinit var home: HomeActivity
    private lateinit var intent: Intent
    private lateinit var reg: ProfileRegistrationActivity

    /**
     * Looks up views in the current reg, so calling it before open has set the lateinit field
     * throws.
     */
    private fun <T : View> v(id: Int): T = reg.findViewById(id)

    /** The registration screen as the Profile tab opens it for an unknown [phone], with the phone typed in. */
    private fun open(phone: String) {
        home = guestProfileTab()
        intent = identify(home, phone)!!
        reg = Robolectric.buildActivity(ProfileRegistrationActivity::class.java, intent).setup().get()
        // The country-code container becomes visible once its list has loaded; the check below
        // then rules out an error pop-up from that load.
        waitUntil("the country codes") { v<View>(R.id.countryCodeContainer).visibility == View.VISIBLE }
        assertNull("no error after the list loads", reg.supportFragmentManager.findFragmentByTag("backstack_global_pop_up"))
    }

    private fun toOtpStep(phone: String) {
        v<EditText>(R.id.phoneEditText).setText(phone)
        v<View>(R.id.nextButton).performClick()
        // Both conditions are needed: the OTP step is showing, and the server has issued a code
        // that the caller can read with lastOtp.
        waitUntil("the OTP step") { v<View>(R.id.otpConstraintLayout).visibility == View.VISIBLE && server.lastOtp(phone) != null }
    }

    private fun enterOtp(otp: String) {
        v<EditText>(R.id.pinEntryEditText).setText(otp)
        v<View>(R.id.nextButton).performClick()
    }

    private fun toAccountForm(phone: String) {
        open(phone)
        toOtpStep(phone)
        enterOtp(server.lastOtp(phone))
        // The member-type buttons and the benefits list arrive separately, so each has its own
        // wait before the simple-member choice is tapped.
        waitUntil("the member types") { reg.findViewById<View>(R.id.simpleMemberButton) != null }
        waitUntil("the benefits") { (v<RecyclerView>(R.id.benefitsRecyclerView).adapter?.itemCount ?: 0) > 0 }
        v<View>(R.id.simpleMemberButton).performClick()
        waitUntil("the account form") { reg.findViewById<View>(R.id.createAccountButton) != null }
    }

    private fun fill(name: String, email: String, password: String) {
        v<EditText>(R.id.usernameEditText).setText(name)
        v<EditText>(R.id.surnameEditText).setText("Lee")
        v<EditText>(R.id.emailEditText).setText(email)
        v<EditText>(R.id.passwordEditText).setText(password)
    }

    @Test
    fun phoneOtpMemberTypeAndAccountFormRegisterAndLogIn() {
        toAccountForm("6912345601")
        fill("Anna", "anna.lee@example.com", "Secret123")
        // The two consents are set opposite ways, so the stored profile shows that each was taken
        // from its own box.
        v<CompoundButton>(R.id.emailCheckBox).isChecked = false
        v<CompoundButton>(R.id.smsCheckBox).isChecked = true
        v<CompoundButton>(R.id.termsCheckBox).isChecked = true
        v<View>(R.id.createAccountButton).performClick()
        waitUntil("the registration and login") { reg.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(reg).resultCode)
        val profile = GoodysV2Application.get().sharedPreferencesProvider.profileItemModel!!
        assertEquals("anna.lee@example.com", profile.email)
        assertTrue("SMS consent as set", profile.allowSms)
        assertFalse("e-mail consent as set", profile.allowEmail)

        // The registration result is handed to Home directly with the intent it issued, and Home
        // then opens the finish screen.
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null)
        assertEquals(RegistrationFinishActivity::class.java.name, nextScreen(home).component?.className)
    }

    @Test
    fun phoneNeedsDigitsAndTenOfThemAndTheOtpMustMatch() {
        open("6912345602")
        val next = v<View>(R.id.nextButton)
        // The dash makes the value not all digits, so Next stays disabled.
        v<EditText>(R.id.phoneEditText).setText("69123-4560")
        assertFalse(next.isEnabled)
        // Nine digits enable Next, but after the click it becomes disabled and the OTP step stays
        // hidden.
        v<EditText>(R.id.phoneEditText).setText("691234560")
        next.performClick()
        waitUntil("the phone rejected") { !next.isEnabled }
        assertEquals(View.GONE, v<View>(R.id.otpConstraintLayout).visibility)

        toOtpStep("6912345602")
        // Picks a code that cannot equal the issued one: 1111 when the server's code is 0000,
        // otherwise 0000.
        enterOtp(if (server.lastOtp("6912345602") == "0000") "1111" else "0000")
        waitUntil("the wrong-code note") { v<View>(R.id.wrongOtpTextView).visibility == View.VISIBLE }
    }

    @Test
    fun accountFormChecksPasswordEmailTermsAndNames() {
        toAccountForm("6912345603")
        val create = v<View>(R.id.createAccountButton)
        v<CompoundButton>(R.id.termsCheckBox).isChecked = true
        // Each pair breaks one rule: an e-mail without a domain suffix, a seven-character
        // password, a password of digits only, and one of letters only.
        for ((email, pw) in listOf("al@example" to "Secret123", "al@example.com" to "Secret1", "al@example.com" to "12345678", "al@example.com" to "abcdefgh")) {
            fill("Al", email, pw)
            assertFalse("$email / $pw", create.isEnabled)
        }
        fill("Al", "al@example.com", "Secret123")
        v<CompoundButton>(R.id.termsCheckBox).isChecked = false
        assertFalse(create.isEnabled)
        v<CompoundButton>(R.id.termsCheckBox).isChecked = true
        assertTrue(create.isEnabled)
        create.performClick()
        // The name Al passes the checks that enable the button but is rejected on click, with the
        // error on the name field and the screen left open.
        assertEquals(R.string.Mobile_profile_registration_invalid_name.localized("Mobile_InvalidName"),
            v<TextInputLayout>(R.id.userNameTextInputLayout).error)
        assertFalse(reg.isFinishing)
    }

    @Test
    fun aPhoneRetypedAfterALoyaltyMembersGetsTheMemberTypes() {
        open("6912345605")
        toOtpStep("6900000002") // a loyalty member with no online account
        // Editing the number goes back from the OTP step to the phone step on the same screen.
        v<View>(R.id.editWrongNumberTextView).performClick()
        toOtpStep("6912345605")
        enterOtp(server.lastOtp("6912345605"))
        // A new number typed after a loyalty member's must still reach the member-type choice.
        waitUntil("the member types") { reg.findViewById<View>(R.id.simpleMemberButton) != null }
    }
}
