/*
 * Tests the payment cards of the logged-in seed account against a fresh test server. The profile's
 * cards row opens a web page served with the session token, and that page's message opens the
 * app's cards screen. The add screen keeps save disabled for an incomplete number, shows a pop-up
 * for a rejected card, saves a good one, and completes a 3-D Secure card once its page reaches the
 * session redirect. The list, reloaded on resume, then deletes a card after confirmation, and
 * serverCards checks each step on the server.
 */
package gr.fenvomex.goodysv2.profile

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.serverUrl
import gr.fenvomex.goodysv2.models.data.profile.cards.toModel
import gr.fenvomex.goodysv2.models.data.profile.register.account.ProfileAccountModel
import gr.fenvomex.goodysv2.ui.activity.profile.cards.ProfileCardsActivity
import gr.fenvomex.goodysv2.ui.activity.profile.cards.ProfileCardsWebviewActivity
import gr.fenvomex.goodysv2.ui.activity.profile.cards.add.ProfileAddCardActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

class ProfileCardsTest : LoggedInTest() {
    /**
     * Counts the cards the server now holds, read through the network provider rather than from
     * the screen.
     */
    private fun serverCards() = runBlocking { GoodysV2Application.get().networkProvider.getProfileCardsAsync().await().toModel().cardList.size }

    @Test
    fun cardsRowOpensTheCardsPageWhichOpensTheAppsCardsScreen() {
        assertTrue(logIn())
        val home = profileRow(ProfileAccountModel.ITEM_CARDS)
        val web = Robolectric.buildActivity(ProfileCardsWebviewActivity::class.java, nextScreen(home)).setup().get()
        val url = shadowOf(web.webView).lastLoadedUrl
        assertEquals(server.baseUrl() + "mobile/cards?token=" + GoodysV2Application.get().sharedPreferencesProvider.sessionId, url)
        // The page fetched from the server holds the bridge call that sends the cards message,
        // which the test then sends itself.
        assertTrue(URL(url).readText().contains("AppWebInterface.send('cards'"))
        web.webView.send("cards", "")
        assertEquals(ProfileCardsActivity::class.java.name, nextScreen(web).component?.className)
    }

    @Test
    fun addsAndDeletesACard() {
        assertTrue(logIn())
        val controller = Robolectric.buildActivity(ProfileCardsActivity::class.java).setup()
        val cards = controller.get()
        waitUntil("the empty list") { cards.findViewById<View>(R.id.customEmpty).visibility == View.VISIBLE }
        cards.findViewById<View>(R.id.addCardButton).performClick()
        val addIntent = nextScreen(cards)
        val add = Robolectric.buildActivity(ProfileAddCardActivity::class.java, addIntent).setup().get()
        val save = add.findViewById<View>(R.id.saveButton)
        // Fills the form; the expiry is cleared and typed one character at a time so the field's
        // text watchers see each key, as the 12/30 check later shows.
        val fill = { number: String, expiry: String ->
            add.findViewById<EditText>(R.id.cardNumberEditText).setText(number)
            add.findViewById<EditText>(R.id.expirationEditText).apply { setText(""); expiry.forEach { append(it.toString()) } } // typed
            add.findViewById<EditText>(R.id.nameEditText).setText("Maria P")
            add.findViewById<EditText>(R.id.cvvEditText).setText("123")
        }
        fill("41111", "1230")
        // Five digits are too few for the form, so save stays disabled.
        assertFalse(save.isEnabled)
        fill("4111111111111112", "1230") // fails the provider's check
        save.performClick()
        popUp(add)
        // The rejected card left the server with no cards.
        assertEquals(0, serverCards())
        fill("4111 1111 1111 1111", "1230")
        // Typed as 1230, the expiry is shown as 12/30.
        assertEquals("12/30", add.findViewById<EditText>(R.id.expirationEditText).text.toString())
        save.performClick()
        waitUntil("the saved card") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertEquals(1, serverCards())

        // A card that asks for 3-D Secure: the page returns to the session redirect, and the app goes on from there.
        val secure = Robolectric.buildActivity(ProfileAddCardActivity::class.java, addIntent).setup().get()
        secure.findViewById<EditText>(R.id.cardNumberEditText).setText("4000000000003220")
        secure.findViewById<EditText>(R.id.expirationEditText).apply { "1230".forEach { append(it.toString()) } }
        secure.findViewById<EditText>(R.id.nameEditText).setText("Maria P")
        secure.findViewById<EditText>(R.id.cvvEditText).setText("123")
        secure.findViewById<View>(R.id.saveButton).performClick()
        waitUntil("the 3-D Secure page") { ShadowDialog.getLatestDialog()?.findViewById<WebView>(R.id.redirectWebView) != null }
        val page = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.redirectWebView)
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("Authenticate"))
        // Starting a page load at the session redirect URL is what lets the app finish the add
        // flow, as the real page would after authentication.
        shadowOf(page).webViewClient.onPageStarted(page, "https://m.shop.example/".serverUrl(), null)
        waitUntil("the second card") { secure.isFinishing }
        assertEquals(2, serverCards())

        // Pausing and resuming the list screen makes it load the cards again, now two.
        controller.pause().resume()
        val list = cards.findViewById<RecyclerView>(R.id.cardsRecyclerView)
        waitUntil("the cards") { list.adapter?.itemCount == 2 && list.row(0) != null }
        assertEquals(R.string.Mobile_profile_card_visa.localized(), list.row(0)!!.findViewById<TextView>(R.id.cardTitleTextView).text.toString())
        list.row(0)!!.findViewById<View>(R.id.deleteImageView).performClick()
        // The pop-up's right button confirms the deletion.
        popUp(cards).tap(gr.fenvomex.core.R.id.rightButton)
        waitUntil("the deletion") { list.adapter?.itemCount == 1 }
        assertEquals(1, serverCards())
    }
}
