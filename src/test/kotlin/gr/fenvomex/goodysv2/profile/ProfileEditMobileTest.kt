/*
 * Changes the mobile number through an OTP. Inputs the screen refuses keep Next disabled. A number
 * belonging to a loyalty-only member is turned away by a pop-up and the OTP part stays hidden. A
 * valid number gets a code that is first entered wrong, then right. The code is read from
 * server.lastOtp, and the wrong one is built to differ from it; the final number is checked in
 * profile().
 */
package gr.fenvomex.goodysv2.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.ui.activity.profile.edit.mobile.ProfileEditMobileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The personal-info screen turns this entry off (no end icon, empty handler): the screen is started with the extra it reads. */
class ProfileEditMobileTest : LoggedInTest() {
    @Test
    fun changesTheMobileWithAnOtp() {
        assertTrue(logIn())
        // 6900000001, the number passed in here, is also among the inputs refused below.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileEditMobileActivity::class.java)
            .putExtra("change_mobile_phone", "6900000001")
        val a = Robolectric.buildActivity(ProfileEditMobileActivity::class.java, intent).setup().get()
        val mobile = a.findViewById<EditText>(R.id.mobileEditText)
        val pin = a.findViewById<EditText>(R.id.pinEntryEditText)
        val next = a.findViewById<View>(R.id.nextButton)
        // Nine digits, a number starting 68, and the number passed in must each leave Next
        // disabled. The refused value is the assertion message, so a failure names the case.
        for (refused in listOf("690000000", "6800000001", "6900000001")) {
            mobile.setText(refused)
            assertFalse(refused, next.isEnabled)
        }
        mobile.setText("6900000002") // a loyalty-only member's number
        next.performClick()
        popUp(a).tap(gr.fenvomex.core.R.id.rightButton)
        // After the pop-up for the loyalty-only number is dismissed, the OTP section must still be
        // GONE.
        assertEquals(View.GONE, a.findViewById<View>(R.id.otpConstraintLayout).visibility)

        // A +30 prefix before ten digits still enables Next; the request itself is then sent with
        // the bare ten digits.
        mobile.setText("+306911111111")
        assertTrue(next.isEnabled)
        mobile.setText("6911111111")
        next.performClick()
        waitUntil("the OTP") { server.lastOtp("6911111111") != null && a.findViewById<View>(R.id.otpConstraintLayout).visibility == View.VISIBLE }
        // Picks a code sure to be wrong: 1111 when the sent code is 0000, otherwise 0000.
        pin.setText(if (server.lastOtp("6911111111") == "0000") "1111" else "0000")
        next.performClick()
        waitUntil("the wrong-code note") { a.findViewById<View>(R.id.wrongOtpTextView).visibility == View.VISIBLE }
        // Typing the code actually sent and pressing Next again leads to the success pop-up and
        // RESULT_OK.
        pin.setText(server.lastOtp("6911111111"))
        next.performClick()
        popUp(a).tap(gr.fenvomex.core.R.id.rightButton)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("6911111111", profile().profile!!.phoneNumber)
    }
}
