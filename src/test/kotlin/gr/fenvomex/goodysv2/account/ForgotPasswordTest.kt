/*
 * Tests password recovery started from the login screen. forgotPassword reaches the password
 * screen through the Profile tab with a known e-mail, taps its forgot link and builds the screen
 * that link starts. One test asks for the reset by e-mail and the other by a Viber message to a
 * phone. Each checks when the send button is enabled, the confirmation shown, and that the server
 * recorded a one-time code for that address or number.
 */
package gr.fenvomex.goodysv2.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import gr.fenvomex.goodysv2.AppTest
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.ForgotPasswordWithViberMessageActivity
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.ProfileForgotPasswordActivity
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.fragments.ForgotPasswordWithViberMessageResentFragment
import gr.fenvomex.goodysv2.ui.activity.profile.login.ProfileLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ForgotPasswordTest : AppTest() {
    /** The forgot-password screen as the password screen's link opens it. */
    private fun forgotPassword(): ProfileForgotPasswordActivity {
        // identify returns the password screen's intent for a known address; the non-null
        // assertion happens inside buildActivity's use of it.
        val login = Robolectric.buildActivity(ProfileLoginActivity::class.java, identify(guestProfileTab(), "maria@example.com")).setup().get()
        login.findViewById<View>(R.id.forgotPasswordTextView).performClick()
        return Robolectric.buildActivity(ProfileForgotPasswordActivity::class.java, nextScreen(login)).setup().get()
    }

    @Test
    fun emailRequestShowsSentAndInvalidEmailKeepsSendDisabled() {
        val forgot = forgotPassword()
        val email = forgot.findViewById<EditText>(R.id.emailEditText)
        val send = forgot.findViewById<View>(R.id.sendButton)
        assertFalse(send.isEnabled)
        // An address without a domain suffix fails the check, so Send stays disabled.
        email.setText("maria@example")
        assertFalse(send.isEnabled)
        email.setText("maria@example.com")
        assertTrue(send.isEnabled)
        send.performClick()
        // The success message appears in the shared pop-up fragment, so its description text is
        // compared with the localized string.
        waitUntil("the e-mail sent message") { forgot.supportFragmentManager.findFragmentByTag("backstack_global_pop_up") != null }
        val dialog = (forgot.supportFragmentManager.findFragmentByTag("backstack_global_pop_up") as DialogFragment).dialog!!
        assertEquals(R.string.Mobile_send_email_success.localized(), dialog.findViewById<TextView>(gr.fenvomex.core.R.id.popUpDescription).text.toString())
        assertNotNull(server.lastOtp("maria@example.com"))
    }

    @Test
    fun viberMessageSendsToThePhoneAndShowsSent() {
        val forgot = forgotPassword()
        // This link leads to the Viber-message screen, whose intent is taken from the forgot
        // screen.
        forgot.findViewById<View>(R.id.forgotEmailTxtV).performClick()
        val viber = Robolectric.buildActivity(ForgotPasswordWithViberMessageActivity::class.java, nextScreen(forgot)).setup().get()
        val phone = viber.findViewById<EditText>(R.id.phoneEditText)
        val next = viber.findViewById<View>(R.id.nextButton)
        // Nine digits keep Next disabled; the ten digits below enable it.
        phone.setText("690000000")
        assertFalse(next.isEnabled)
        phone.setText("6900000001")
        assertTrue(next.isEnabled)
        next.performClick()
        waitUntil("the message sent screen") { viber.shown<ForgotPasswordWithViberMessageResentFragment>() != null }
        val sent = viber.shown<ForgotPasswordWithViberMessageResentFragment>()!!
        for (id in listOf(R.id.resentTitleTextView, R.id.resentTextView)) assertTrue(sent.requireView().findViewById<TextView>(id).text.isNotEmpty())
        val args = sent.requireArguments()
        // The sent fragment receives the number and the +30 country code as arguments.
        assertEquals("6900000001", args.getString("PHONE_NUMBER"))
        assertEquals("+30", args.getString("PHONE_CODE"))
        assertNotNull(server.lastOtp("6900000001"))
    }
}
