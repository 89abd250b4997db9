package gr.fenvomex.goodysv2

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.parsers.request.cart.CartItem
import gr.fenvomex.goodysv2.models.parsers.request.profile.quickOrder.QuickOrderRequest
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.login.ProfileLoginInteractorImpl
import gr.fenvomex.goodysv2.ui.activity.profile.orders.ProfileOrdersHistoryActivity
import gr.fenvomex.goodysv2.ui.activity.profile.orders.quickOrder.QuickOrderSetupActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

class OrdersTest : AppTest() {
    private val app get() = GoodysV2Application.get()
    private val net get() = app.networkProvider

    /** Logs maria in through the login interactor, fills the cart and places a take-away order as the checkout page does. */
    private fun order(quickName: String? = null): String = runBlocking {
        ProfileLoginInteractorImpl(net, app.sharedPreferencesProvider, app.memoryProvider).apply {
            onUserLogin("maria@example.com", "Passw0rd1").data!!
            setUserLoggedIn(true)
        }
        net.setStoreAsync(1, null, 2).await()
        net.addProductToCartAsync(listOf(CartItem(sku = "101", quantity = 2))).await()
        val number = Uri.parse(post(server.baseUrl() + "mobile/proccess", "action=order&payment=cash"))
            .getQueryParameter("orderNumber")!!
        if (quickName != null) assertTrue(net.setAsQuickOrderAsync(QuickOrderRequest(quickName, number)).await().isSuccess)
        number
    }

    /** Posts a web page's form with the session token, as the WebView does; returns where the page redirects. */
    private fun post(url: String, form: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        c.doOutput = true
        c.outputStream.use { it.write("token=${app.sharedPreferencesProvider.sessionId}&$form".toByteArray()) }
        return c.getHeaderField("Location")
    }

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

    @Test
    fun orderHistoryListsTheOrderAndOpensItsDetails() {
        val number = order()
        val details = openNewestOrder(number)
        assertEquals("Syntagma", text(details, R.id.orderAddressTextView))
    }

    @Test
    fun reorderFromTheDetailsFillsTheCart() {
        val details = openNewestOrder(order())
        details.findViewById<View>(R.id.resendOrderButton).performClick()
        waitUntil("the cart filled") { cart().isNotEmpty() }
        assertEquals(listOf("101"), cart())
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
    }

    @Test
    fun orderSavedAsQuickOrderNeedsANameOfThreeAndIsRemovedAgain() {
        val number = order()
        val details = openNewestOrder(number)
        val switch = details.findViewById<SwitchCompat>(R.id.quickOrderSwitch)
        switch.performClick()
        val setupIntent = nextScreen(details)
        assertEquals(number, setupIntent.getStringExtra("quick_order_set_up_order_number"))
        val setup = Robolectric.buildActivity(QuickOrderSetupActivity::class.java, setupIntent).setup().get()
        val save = setup.findViewById<View>(R.id.saveButton)
        assertFalse(save.isEnabled)
        setup.findViewById<EditText>(R.id.quickOrderNickName).setText("ab")
        assertFalse(save.isEnabled)
        setup.findViewById<EditText>(R.id.quickOrderNickName).setText("Lunch")
        save.performClick()
        waitUntil("the quick order saved") { setup.isFinishing }
        shadowOf(details).receiveResult(setupIntent, shadowOf(setup).resultCode, null)
        waitUntil("the quick order shown") { text(details, R.id.quickOrderDescriptionTextView) == "Lunch" }
        assertTrue(switch.isChecked)

        switch.performClick()
        waitUntil("the quick order removed") { runBlocking { net.getOrderDetailAsync(number).await().response?.isQuickOrder } == false }
    }
}
