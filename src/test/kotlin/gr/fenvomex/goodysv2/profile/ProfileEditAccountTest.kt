/*
 * Covers the personal-info screen: saving an edited name, birth date, gender and persona choice,
 * and linking then unlinking a Facebook account. open logs in, builds the screen and waits until
 * the name field shows Maria and the persona list holds three items. This makes later edits start
 * from the loaded values. Results are checked on screen and through profile().
 */
package gr.fenvomex.goodysv2.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.profile.externalLogin.SocialMediaModel
import gr.fenvomex.goodysv2.ui.activity.profile.edit.ProfileEditAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class ProfileEditAccountTest : LoggedInTest() {
    private fun open(): ProfileEditAccountActivity {
        assertTrue(logIn())
        val a = Robolectric.buildActivity(ProfileEditAccountActivity::class.java).setup().get()
        waitUntil("the profile and personas") {
            a.findViewById<EditText>(R.id.nameEditText).text.toString() == "Maria" &&
                a.findViewById<RecyclerView>(R.id.personnasRecyclerView).adapter?.itemCount == 3
        }
        return a
    }

    @Test
    fun savesNameBirthDateGenderAndPersonas() {
        val a = open()
        val name = a.findViewById<EditText>(R.id.nameEditText)
        name.setText("Ma")
        a.findViewById<View>(R.id.saveButton).performClick()
        // A two-letter name is refused on save with an error on its layout. The same activity is
        // then reused for the valid save.
        assertTrue(a.findViewById<TextInputLayout>(R.id.nameTextInputLayout).error!!.isNotEmpty())

        name.setText("Mariana")
        // The listener is called directly, skipping the picker. The month argument is zero-based,
        // so 4 means May and the saved birthday reads 1990-05-17T00:00:00.
        a.dateSetListener.onDateSet(null, 1990, 4, 17)
        a.findViewById<View>(R.id.genderEditText).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        val personas = a.findViewById<RecyclerView>(R.id.personnasRecyclerView)
        // Clicks the second persona row; afterwards the saved personas must be exactly [2].
        personas.row(1)!!.performClick()
        a.findViewById<View>(R.id.saveButton).performClick()
        // The pop-up after saving is only awaited, not dismissed, before the saved profile is
        // read.
        popUp(a)
        val saved = profile().profile!!
        assertEquals(listOf("Mariana", "1990-05-17T00:00:00", 1, listOf(2)), listOf(saved.firstName, saved.birthday, saved.sex, saved.personnas))
    }

    @Test
    fun linksAndUnlinksFacebook() {
        val a = open()
        // Feeds a social-login result straight into the activity. The fourth and fifth arguments
        // are expected to show joined as "Maria P".
        a.onExternalLoginSuccess(SocialMediaModel("fb-1", "Facebook", "token", "Maria", "P"))
        waitUntil("the linked account") { a.findViewById<TextView>(R.id.facebookUserNameTextView).text == "Maria P" }
        // single() fails on zero or on more than one entry, so exactly one external login must be
        // stored.
        assertEquals("fb-1", profile().userInfo!!.externalLoginList!!.single().providerId)
        a.findViewById<View>(R.id.facebookLogOutImageView).performClick()
        // Unlinking takes effect only after the pop-up's right button is tapped; the empty list is
        // then awaited in the profile.
        popUp(a).tap(gr.fenvomex.core.R.id.rightButton)
        waitUntil("the unlinked account") { profile().userInfo!!.externalLoginList!!.isEmpty() }
    }
}
