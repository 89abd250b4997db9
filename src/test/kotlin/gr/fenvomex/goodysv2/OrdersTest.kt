/*
 * Checks order history, reorder, quick orders and order rating, with every order placed
 * off-screen. order logs in and fills the cart through the network provider, then posts the
 * checkout form to the test server and reads the order number from the redirect. Each screen is
 * built with Robolectric from the Intent that its predecessor started. Child results are handed
 * back with receiveResult, and server state is read back through the network provider.
 */
package gr.fenvomex.goodysv2

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.parsers.request.cart.CartItem
import gr.fenvomex.goodysv2.models.parsers.request.profile.quickOrder.QuickOrderRequest
import gr.fenvomex.goodysv2.ui.activity.basket.BasketActivity
import gr.fenvomex.goodysv2.ui.activity.profile.orders.ProfileOrdersHistoryActivity
import gr.fenvomex.goodysv2.ui.activity.profile.orders.quickOrder.QuickOrderSetupActivity
import gr.fenvomex.goodysv2.ui.activity.profile.orders.rating.ProfileOrderRatingActivity
import gr.fenvomex.goodysv2.ui.activity.profile.quickOrder.ProfileQuickOrderActivity
import gr.fenvomex.goodysv2.ui.activity.quickOrder.QuickOrderActivity
import gr.fenvomex.goodysv2.ui.activity.quickOrder.subList.QuickOrderListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Logs maria in through the login interactor, fills the cart and places a take-away order as the checkout page does, with [coupon] if given. */
internal fun AppTest.order(quickName: String? = null, coupon: String? = null): String = runBlocking {
    val net = GoodysV2Application.get().networkProvider
    logIn()
    // Clearing the cart before adding means each order holds only the two of sku 101.
    net.setStoreAsync(1, null, 2).await()
    net.clearCartItemsAsync().await()
    net.addProductToCartAsync(listOf(CartItem(sku = "101", quantity = 2))).await()
    if (coupon != null) post(AppTest.server.baseUrl() + "mobile/process", "action=coupon&code=$coupon")
    // The checkout post answers with a redirect, and the order number is the orderNumber query
    // parameter of its Location; a redirect without one fails here.
    val number = Uri.parse(post(AppTest.server.baseUrl() + "mobile/process", "action=order&payment=cash"))
        .getQueryParameter("orderNumber")!!
    // Given a [quickName], the order is saved as a quick order and the save must succeed.
    if (quickName != null) assertTrue(net.setAsQuickOrderAsync(QuickOrderRequest(quickName, number)).await().isSuccess)
    number
}

/** Posts a web page's form with the session token, as the WebView does; returns where the page redirects. */
internal fun post(url: String, form: String): String {
    val c = URL(url).openConnection() as HttpURLConnection
    // Redirects are not followed, so the redirect's own Location header is what gets read.
    c.instanceFollowRedirects = false
    c.doOutput = true
    // Writing the body sends the request as a POST; the session token goes first, then [form] as
    // given, with no encoding added.
    c.outputStream.use { it.write("token=${GoodysV2Application.get().sharedPreferencesProvider.sessionId}&$form".toByteArray()) }
    // With no Location header, the null fails the non-null String return.
    return c.getHeaderField("Location")
}

class OrdersTest : AppTest() {
    private val app get() = GoodysV2Application.get()
    private val net get() = app.networkProvider

    private fun cart() = runBlocking { net.getCartItemsAsync().await().cartItemResponse.map { it.sku } }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Opens the order history as the Profile orders row does and taps the newest order. */
    private fun openNewestOrder(number: String): FragmentActivity {
        val history = Robolectric.buildActivity(ProfileOrdersHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.orderHistoryRecyclerView)
        waitUntil("the order history") { list.childCount > 1 }
        list.getChildAt(1).performClick()
        waitUntil("the order's details") { history.findViewById<TextView>(R.id.orderNumberTextView)?.text == "#$number" }
        return history
    }

    private fun row(list: RecyclerView, name: String): View {
        // Only rows that are laid out are searched, waiting until one carries [name].
        waitUntil("the row $name") { (0 until list.childCount).any { text(list, it) == name } }
        return list.getChildAt((0 until list.childCount).first { text(list, it) == name })
    }

    /**
     * Rows without a nickname view give null and so never match a name.
     */
    private fun text(list: RecyclerView, i: Int) = list.getChildAt(i).findViewById<TextView>(R.id.quickOrderNickNameTextView)?.text?.toString()

    /** Taps the right-hand button of the pop-up the screen shows. */
    private fun tapPopUp(a: FragmentActivity) {
        // Any pop-up under the tag is answered, whatever its message.
        waitUntil("the pop-up") { a.supportFragmentManager.findFragmentByTag("backstack_global_pop_up")?.view != null }
        a.supportFragmentManager.findFragmentByTag("backstack_global_pop_up")!!.requireView()
            .findViewById<View>(gr.fenvomex.core.R.id.rightButton).performClick()
    }

    @Test
    fun orderHistoryListsTheOrdersByPageAndOpensTheirDetails() {
        // Eleven orders in all, so the history has more than its first page.
        repeat(10) { order() }
        val number = order()
        val details = openNewestOrder(number)
        assertEquals("Syntagma", text(details, R.id.orderAddressTextView))
        assertEquals("8.40€", text(details, R.id.finalTotalAmountTextView)) // 2 × 4.20
        // A fresh history screen is built, since the first one now shows an order's details.
        val history = Robolectric.buildActivity(ProfileOrdersHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.orderHistoryRecyclerView)
        waitUntil("the first page") { list.childCount > 1 }
        val firstPage = list.adapter!!.itemCount
        // Scrolling far past the end makes the list ask for the next page, so the item count must
        // grow.
        list.scrollBy(0, 100000)
        waitUntil("the second page") { list.adapter!!.itemCount > firstPage }
    }

    @Test
    fun reorderFromTheDetailsFillsTheCart() {
        val details = openNewestOrder(order())
        details.findViewById<View>(R.id.resendOrderButton).performClick()
        // The cart is filled asynchronously, so the wait comes before the exact check.
        waitUntil("the cart filled") { cart().isNotEmpty() }
        assertEquals(listOf("101"), cart())
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
    }

    @Test
    fun orderSavedAsQuickOrderNeedsANameOfThreeAndIsRemovedAgain() {
        val number = order()
        val details = openNewestOrder(number)
        val switch = details.findViewById<SwitchCompat>(R.id.quickOrderSwitch)
        // Turning the switch on starts the setup screen for this order.
        switch.performClick()
        val setupIntent = nextScreen(details)
        assertEquals(number, setupIntent.getStringExtra("quick_order_set_up_order_number"))
        val setup = Robolectric.buildActivity(QuickOrderSetupActivity::class.java, setupIntent).setup().get()
        val save = setup.findViewById<View>(R.id.saveButton)
        assertFalse(save.isEnabled)
        // A name of two letters is still too short; "Lunch" is accepted.
        setup.findViewById<EditText>(R.id.quickOrderNickName).setText("ab")
        assertFalse(save.isEnabled)
        setup.findViewById<EditText>(R.id.quickOrderNickName).setText("Lunch")
        save.performClick()
        waitUntil("the quick order saved") { setup.isFinishing }
        // The setup screen's result code is passed back with no data, as if that screen had
        // returned to the details.
        shadowOf(details).receiveResult(setupIntent, shadowOf(setup).resultCode, null)
        waitUntil("the quick order shown") { text(details, R.id.quickOrderDescriptionTextView) == "Lunch" }
        assertTrue(switch.isChecked)

        switch.performClick()
        // Turning the switch off must clear the flag on the server; a missing response keeps the
        // wait going, since null is not false.
        waitUntil("the quick order removed") { runBlocking { net.getOrderDetailAsync(number).await().response?.isQuickOrder } == false }
    }

    @Test
    fun profileQuickOrdersAreRemovedAndSubmitted() {
        order("Dinner")
        order("Old one")
        val screen = Robolectric.buildActivity(ProfileQuickOrderActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.quickOrderRecyclerView)
        row(list, "Old one").findViewById<View>(R.id.deleteOrderTextView).performClick()
        // The delete needs the pop-up's confirmation.
        tapPopUp(screen)
        waitUntil("the list without it") { (0 until list.childCount).none { text(list, it) == "Old one" } }

        row(list, "Dinner").findViewById<View>(R.id.payButton).performClick()
        tapPopUp(screen)
        // Paying for Dinner refills the cart with its one product and sets RESULT_OK.
        assertEquals(listOf("101"), cart())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun quickOrderFromHomeSubmitsTheOrderChosenFromTheListAndOpensTheBasket() {
        order("Lunch A")
        order("Lunch B")
        val home = home()
        waitUntil("the quick order link") { home.findViewById<View>(R.id.quickOrderTextView).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.quickOrderTextView).performClick()
        val quickIntent = nextScreen(home)
        val screen = Robolectric.buildActivity(QuickOrderActivity::class.java, quickIntent).setup().get()
        // The screen first shows the newest quick order.
        waitUntil("the newest quick order") { text(screen, R.id.quickOrderDescription) == "Lunch B" }
        screen.findViewById<View>(R.id.quickOrderDescription).performClick()
        val listIntent = nextScreen(screen)
        val chooser = Robolectric.buildActivity(QuickOrderListActivity::class.java, listIntent).setup().get()
        val list = chooser.findViewById<RecyclerView>(R.id.subProductRecyclerView)
        waitUntil("the list") { list.childCount > 1 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Lunch A" in it.allText() }.performClick()
        shadowOf(screen).receiveResult(listIntent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitUntil("the chosen quick order") { text(screen, R.id.quickOrderDescription) == "Lunch A" }

        screen.findViewById<View>(R.id.payButton).performClick()
        tapPopUp(screen)
        assertEquals(listOf("101"), cart())
        // Home gets the quick order screen's result and then starts the basket.
        shadowOf(home).receiveResult(quickIntent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(BasketActivity::class.java.name, nextScreen(home).component?.className)
    }

    /**
     * Joins the text of every TextView under the view, depth first, with spaces. For example, a
     * row holding "Lunch A" and a price gives "Lunch A 8.40€". Any other leaf view adds an empty
     * string.
     */
    private fun View.allText(): String = when (this) {
        is TextView -> text.toString()
        is android.view.ViewGroup -> (0 until childCount).joinToString(" ") { getChildAt(it).allText() }
        else -> ""
    }

    @Test
    fun completedOrderIsRatedFromTheHomeStickerInTheWebPageWhichClosesTheScreen() {
        val number = order()
        // The server clock is moved on 30 minutes so the order can show as completed for the
        // rating sticker.
        server.advanceMinutes(30)
        val home = home()
        val sticker = home.findViewById<View>(R.id.orderRatingStickerButton)
        waitUntil("the rating sticker") { sticker.visibility == View.VISIBLE }
        sticker.performClick()
        val rating = Robolectric.buildActivity(ProfileOrderRatingActivity::class.java, nextScreen(home)).setup().get()
        val web = rating.findViewById<WebView>(R.id.ratingWebview)
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(server.baseUrl() + "mobile/process-rating?token=${app.sharedPreferencesProvider.sessionId}&orderNumber=$number", url)

        // Posting the answers as the rating page would gives back a redirect path.
        val close = post(url, "q0=Great&q1=OK")
        // The path is joined to the base URL without its trailing slash, so the slash is not
        // doubled. The WebView client must take that URL over itself, and the screen must then
        // close with RESULT_OK.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, server.baseUrl().trimEnd('/') + close))
        assertTrue(rating.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(rating).resultCode)
    }
}
