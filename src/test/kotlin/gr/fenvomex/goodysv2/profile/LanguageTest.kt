/*
 * Switches the app language from the home menu. The language row opens a choice dialog, where the
 * second entry is picked and confirmed. Home is then restarted on the menu tab, with the new
 * language id and English strings saved in the app's shared preferences.
 */
package gr.fenvomex.goodysv2.profile

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class LanguageTest : LoggedInTest() {
    @Test
    fun menuLanguageRowSwitchesToEnglishAndReopensHomeOnTheMenu() {
        val app = GoodysV2Application.get()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.onBottomNavClicked(4)
        var language: View? = null
        waitUntil("the language row") {
            val rows = home.findViewById<RecyclerView>(R.id.menuRecyclerView) ?: return@waitUntil false
            // The language row is taken to be the first menu row whose subtitle is visible; row
            // lays the list out first, so rows past the screen are found.
            language = (0 until (rows.adapter?.itemCount ?: 0)).mapNotNull { rows.row(it) }
                .firstOrNull { it.findViewById<View>(R.id.subtitleTextView)?.visibility == View.VISIBLE }
            language != null
        }
        language!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 is the second language in the dialog, saved as language id 2.
        dialog.listView.performItemClick(null, 1, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = nextScreen(home)
        assertEquals(2, app.sharedPreferencesProvider.preferenceLanguageId)
        assertEquals("Basket", app.getSharedPreferences("goodysv2SharedPreferences", Context.MODE_PRIVATE).getString("Mobile_basket_title", null))
        val again = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertEquals(4, again.findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).currentSelectedPosition)
    }
}
