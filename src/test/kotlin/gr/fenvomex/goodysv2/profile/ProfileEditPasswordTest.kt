/*
 * Checks the change-password screen. A good change sets RESULT_OK, finishes the screen and lets
 * the new password log in. A mismatched repeat, a weak new password and a wrong current one are
 * each refused. save fills all three fields and presses save, and error reads one layout's error
 * text. Each test reuses one activity for all its attempts, so each save overwrites the previous
 * values.
 */
package gr.fenvomex.goodysv2.profile

import android.app.Activity
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.ui.activity.profile.edit.password.ProfileEditPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ProfileEditPasswordTest : LoggedInTest() {
    private fun save(a: Activity, current: String, new: String, repeat: String) {
        a.findViewById<EditText>(R.id.currentPasswordEditText).setText(current)
        a.findViewById<EditText>(R.id.newPasswordEditText).setText(new)
        a.findViewById<EditText>(R.id.repeatPasswordEditText).setText(repeat)
        a.findViewById<android.view.View>(R.id.saveButton).performClick()
    }

    /**
     * Gives the layout's error as a string, or null when none is set.
     */
    private fun error(a: Activity, id: Int) = a.findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun changesThePassword() {
        assertTrue(logIn())
        val a = Robolectric.buildActivity(ProfileEditPasswordActivity::class.java).setup().get()
        save(a, "Passw0rd1", "NewPassw0rd", "NewPassw0rd")
        popUp(a).tap(gr.fenvomex.core.R.id.rightButton)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertTrue(a.isFinishing)
        // Logging in with NewPassw0rd must succeed after the change.
        assertTrue(logIn(password = "NewPassw0rd"))
    }

    @Test
    fun refusesMismatchBadFormatAndAWrongCurrentPassword() {
        assertTrue(logIn())
        val a = Robolectric.buildActivity(ProfileEditPasswordActivity::class.java).setup().get()
        // Passw0rd22 and Passw0rd23 differ only in the last digit; the error must land on the
        // repeat field.
        save(a, "Passw0rd1", "Passw0rd22", "Passw0rd23")
        assertTrue(error(a, R.id.repeatPasswordTextInputLayout)!!.isNotEmpty())
        // Matching but all lower case with no digit, so the new-password field is flagged.
        save(a, "Passw0rd1", "password", "password")
        assertTrue(error(a, R.id.newPasswordTextInputLayout)!!.isNotEmpty())
        save(a, "Wrong0000", "Passw0rd22", "Passw0rd22")
        // Passw0rd22 passes the local checks, so the wrong current password is refused only by the
        // server, whose message appears under the current-password field. The screen must stay
        // open.
        waitUntil("the server's field error") { error(a, R.id.currentPasswordInputLayout) == "The current password is incorrect." }
        assertFalse(a.isFinishing)
    }
}
