/*
 * Exercises the change-email screen, opened from the end icon of the account screen's email field.
 * The screen shows the current address and refuses a malformed one before sending it. It shows a
 * field error returned for an address already in use, and it saves a new address. The screen is
 * built from the intent the account screen started, and the saved address is read back through
 * profile().
 */
package gr.fenvomex.goodysv2.profile

import android.app.Activity
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.ui.activity.profile.edit.ProfileEditAccountActivity
import gr.fenvomex.goodysv2.ui.activity.profile.edit.email.ProfileEditEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ProfileEditEmailTest : LoggedInTest() {
    @Test
    fun changesTheEmailAndShowsInvalidAndServerErrors() {
        assertTrue(logIn())
        val account = Robolectric.buildActivity(ProfileEditAccountActivity::class.java).setup().get()
        account.findViewById<TextInputLayout>(R.id.emailTextInputLayout)
            .findViewById<android.view.View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val a = Robolectric.buildActivity(ProfileEditEmailActivity::class.java, nextScreen(account)).setup().get()
        assertEquals("maria@example.com", a.findViewById<EditText>(R.id.currentEmailEditText).text.toString())
        // Re-read on each call so the check sees the latest error; gives null when no error is
        // set.
        val error = { a.findViewById<TextInputLayout>(R.id.newEmailTextInputLayout).error?.toString() }
        val save = { email: String ->
            a.findViewById<EditText>(R.id.newEmailEditText).setText(email)
            a.findViewById<android.view.View>(R.id.updateEmailButton).performClick()
        }
        save("maria.example.com")
        // An address without @ is flagged locally, with no wait needed.
        assertTrue(error()!!.isNotEmpty())
        save("eleni@example.com")
        // The in-use message comes from the server as a field error and must appear exactly as
        // written under the new-email field.
        waitUntil("the server's field error") { error() == "The e-mail address is already in use." }
        save("maria.p@example.com")
        popUp(a).tap(gr.fenvomex.core.R.id.rightButton)
        // Only after the pop-up's right button does the screen set RESULT_OK; the new address is
        // then stored.
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("maria.p@example.com", profile().profile!!.email)
    }
}
