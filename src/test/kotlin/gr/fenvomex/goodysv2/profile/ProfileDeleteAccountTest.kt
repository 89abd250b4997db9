/*
 * Drives account deletion end to end under Robolectric. It goes from the personal-info profile row
 * to the edit-account screen, then to the delete screen, and tries an empty password, a wrong one
 * and then Passw0rd1, in that order. Each screen is built from the intent the previous one
 * started, so the steps cannot be reordered. After the success pop-up, the RESULT_OK is passed
 * back up the chain by hand. The test then checks that the stored login flag is cleared and that
 * logging in again fails.
 */
package gr.fenvomex.goodysv2.profile

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.register.account.ProfileAccountModel
import gr.fenvomex.goodysv2.ui.activity.profile.edit.ProfileEditAccountActivity
import gr.fenvomex.goodysv2.ui.activity.profile.edit.delete.ProfileDeleteAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ProfileDeleteAccountTest : LoggedInTest() {
    @Test
    fun deletesTheAccountAndLogsOut() {
        assertTrue(logIn())
        val home = profileRow(ProfileAccountModel.ITEM_PERSONAL_INFO)
        val editIntent = nextScreen(home)
        val edit = Robolectric.buildActivity(ProfileEditAccountActivity::class.java, editIntent).setup().get()
        edit.findViewById<View>(R.id.deleteTextView).performClick()
        val deleteIntent = nextScreen(edit)
        val a = Robolectric.buildActivity(ProfileDeleteAccountActivity::class.java, deleteIntent).setup().get()
        // Each try overwrites the password field of the same activity before pressing delete, so
        // the three attempts share one screen.
        val delete = { password: String ->
            a.findViewById<EditText>(R.id.passwordEditText).setText(password)
            a.findViewById<View>(R.id.deleteButton).performClick()
        }
        delete("")
        // The empty password must be refused without a server round trip. The refusal shows as
        // error text on the input layout, and error!! fails the test if none is set.
        assertTrue(a.findViewById<TextInputLayout>(R.id.passwordInputLayout).error!!.isNotEmpty())
        delete("Wrong0000")
        // The pop-up is answered with its right button first; only then is the failure message
        // awaited in the same pop-up's model.
        popUp(a).tap(gr.fenvomex.core.R.id.rightButton)
        waitUntil("the failure") { popUp(a).sliderPopUpModel.messageText == R.string.Mobile_profile_edit_account_deleted_fail.localized() }
        delete("Passw0rd1")
        popUp(a).tap(gr.fenvomex.core.R.id.rightButton)
        // Both messages are matched against localized string resources rather than literal text.
        waitUntil("the success") { popUp(a).sliderPopUpModel.messageText == R.string.Mobile_delete_user_successfully.localized() }
        popUp(a).tap(gr.fenvomex.core.R.id.rightButton)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)

        // Robolectric does not route a finished activity's result to the activity that started it,
        // so each onActivityResult is fed by hand, innermost first. The delete result goes to the
        // edit screen, whose own RESULT_OK is checked, and then the edit result goes to the home
        // screen.
        shadowOf(edit).receiveResult(deleteIntent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        shadowOf(home).receiveResult(editIntent, Activity.RESULT_OK, null)
        // The login flag is only expected to be false after the home screen has received the
        // result.
        assertFalse(GoodysV2Application.get().sharedPreferencesProvider.isUserLoggedIn())
        assertFalse(logIn())
    }
}
