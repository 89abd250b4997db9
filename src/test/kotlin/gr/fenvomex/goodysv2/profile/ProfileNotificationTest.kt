/*
 * Checks the notification preferences screen for a loyalty member with email and SMS both off. The
 * bubble note shows and the update button starts disabled. Turning email on and SMS off, then
 * updating and confirming the pop-up, must finish the screen and store allowEmail true and
 * allowSms false.
 */
package gr.fenvomex.goodysv2.profile

import android.view.View
import android.widget.CompoundButton
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.ui.activity.profile.notification.ProfileNotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ProfileNotificationTest : LoggedInTest() {
    @Test
    fun savesTheEmailAndSmsSwitches() {
        assertTrue(logIn())
        val a = Robolectric.buildActivity(ProfileNotificationActivity::class.java).setup().get()
        val email = a.findViewById<CompoundButton>(R.id.emailSwitch)
        val sms = a.findViewById<CompoundButton>(R.id.smsSwitch)
        // A loyalty member with both channels off is asked to keep one.
        waitUntil("the profile's choices") { a.findViewById<View>(R.id.bubbleTextView).visibility == View.VISIBLE }
        assertFalse(a.findViewById<View>(R.id.updateButton).isEnabled)
        // Setting isChecked fires the switch's OnCheckedChangeListener, as a tap would.
        email.isChecked = true
        sms.isChecked = false
        a.findViewById<View>(R.id.updateButton).performClick()
        popUp(a).tap(gr.fenvomex.core.R.id.rightButton)
        assertTrue(a.isFinishing)
        val saved = profile().profile!!
        assertEquals(listOf(true, false), listOf(saved.allowEmail, saved.allowSms))
    }
}
