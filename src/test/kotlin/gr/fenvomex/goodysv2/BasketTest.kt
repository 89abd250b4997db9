/*
 * Drives the checkout flow under Robolectric against the server that AppTest starts. basket() logs
 * in and fills the cart through the network provider, then opens the Basket tab from Home. It
 * starts the BasketActivity that Home asked for and waits until its WebView has loaded a URL.
 * Tests then fetch that page over HTTP with open, or hand URLs to the app's WebViewClient with
 * redirect, and check which screen or result follows. RecordingWebView shadows WebView so that
 * JavaScript answers sent back to the page can be found by URL.
 */
package gr.fenvomex.goodysv2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.gms.wallet.PaymentsClient
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.objects.basket.BasketEnum
import gr.fenvomex.goodysv2.models.parsers.request.cart.CartItem
import gr.fenvomex.goodysv2.ui.activity.basket.BasketActivity
import gr.fenvomex.goodysv2.ui.activity.basket.offers.BasketOffersProductListActivity
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.menu.content.ContentActivity
import gr.fenvomex.goodysv2.ui.activity.product.details.ProductDetailsActivity
import gr.fenvomex.goodysv2.ui.custom.floatingButton.MovableFloatingActionButton
import gr.fenvomex.goodysv2.ui.fragment.home.basket.BasketFragment
import gr.fenvomex.goodysv2.ui.fragment.home.product.category.ProductCategoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL

@Config(shadows = [BasketTest.RecordingWebView::class])
class BasketTest : AppTest() {
    /** Keeps every URL the app loads, the JavaScript answers to the page included. */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        /**
         * Robolectric keeps one shadow per WebView, so each view has its own list, read through
         * Shadow.extract.
         */
        val urls = mutableListOf<String>()
        /**
         * super.loadUrl keeps ShadowWebView's lastLoadedUrl current, which basket() and the tests
         * read.
         */
        @Implementation override fun loadUrl(url: String) { urls += url; super.loadUrl(url) }
    }

    private val app get() = GoodysV2Application.get()

    /** Maria logs in, puts [quantity] burgers in her cart and opens the Basket tab from Home. */
    private fun basket(quantity: Int): Triple<HomeActivity, BasketActivity, WebView> {
        runBlocking { app.networkProvider.userLoginAsync("maria@example.com", "Passw0rd1").await() }
        app.sharedPreferencesProvider.setUserLoggedIn(true)
        runBlocking { app.networkProvider.addProductToCartAsync(listOf(CartItem(sku = "101-S", quantity = quantity))).await() }
        val home = menu(1, 1)
        // Tab 1 makes Home start BasketActivity, and that intent is replayed through Robolectric
        // to create the activity.
        home.onBottomNavClicked(1)
        val intent = nextScreen(home)
        val basket = Robolectric.buildActivity(BasketActivity::class.java, intent).setup().get()
        val web = basket.findViewById<WebView>(R.id.basketWebView)
        // The checkout URL loads asynchronously, so the triple is only returned once the WebView
        // has one.
        waitUntil("the checkout page") { shadowOf(web).lastLoadedUrl != null }
        return Triple(home, basket, web)
    }

    private fun open(url: String, form: String? = null) = (URL(url).openConnection() as HttpURLConnection).apply {
        // Redirects are not followed so tests can read Location; writing a body makes
        // HttpURLConnection send a POST.
        instanceFollowRedirects = false
        if (form != null) { doOutput = true; outputStream.write(form.toByteArray()) }
    }

    /** The page goes to [path]: the app's WebView client sees the URL first. */
    private fun redirect(web: WebView, path: String) =
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, server.baseUrl() + path.trimStart('/'))

    /**
     * The !! fails the test if the activity set no result bundle under "basket".
     */
    private fun closedWith(basket: Activity): Bundle = shadowOf(basket).resultIntent.getBundleExtra("basket")!!

    @Test
    fun checkoutPageOrdersAndTheAppReactsToItsRedirects() {
        val (home, basket, web) = basket(1)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl() + "mobile/process?token="))
        val page = open(url)
        assertEquals(200, page.responseCode)
        assertTrue(page.inputStream.reader().readText().contains("Classic Burger"))

        // The user places the order on the page; the page then goes to the success URL.
        val token = url.substringAfter("token=")
        // Posts the page's token with a cash order; the answer's Location header is read, not
        // followed.
        val placed = open(url, "token=$token&action=order&payment=cash").getHeaderField("Location")
        assertTrue(placed, placed.startsWith("/checkout/success?"))
        // true means the app's client took the URL itself instead of letting the WebView load it.
        assertTrue(redirect(web, placed))
        answerPopUp(basket, R.string.Mobile_home_rate_the_app_dialog_message)
        // single() fails unless exactly one MovableFloatingActionButton sits directly in the
        // container.
        val fab = (basket.containerView as ViewGroup).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
            .filterIsInstance<MovableFloatingActionButton>().single()
        waitUntil("the active-order button") { fab.visibility == View.VISIBLE }

        // The order-status URL is left to the WebView: the client returns false.
        assertFalse(redirect(web, "/check-out/order-status?orderNumber=1"))
        for ((path, result) in listOf("/mobile/cart/close" to BasketEnum.BASKET_FINISH, "/account/login/" to BasketEnum.BASKET_LOGIN,
                "/account/loyalty-upgrade/?orderNumber=77" to BasketEnum.BASKET_UPGRADE_TO_LOYALTY,
                "/account/my-rewards/" to BasketEnum.BASKET_VIEW_GIFTS, "/order-now" to BasketEnum.BASKET_ORDER_NOW)) {
            assertTrue(redirect(web, path))
            assertEquals(path, result, closedWith(basket).getParcelable<BasketEnum>("basket"))
            // Only the loyalty-upgrade path has a query, and its orderNumber must arrive as
            // basketParam.
            if ("?" in path) assertEquals("77", closedWith(basket).getString("basketParam"))
        }
        assertTrue(redirect(web, "/privacy-policy/"))
        assertEquals(ContentActivity::class.java.name, nextScreen(basket).component?.className)

        // Home takes "order now" to a new order: a new menu.
        val menu = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.lastOrNull { it is ProductCategoryFragment } }
        val before = menu()
        // Feeds Home the result the basket holds after the loop, whose last path was /order-now.
        shadowOf(home).receiveResult(Intent(home, BasketActivity::class.java), Activity.RESULT_OK, shadowOf(basket).resultIntent)
        // Compared by identity: a new fragment instance must replace the captured one.
        waitUntil("a new menu") { menu().let { it != null && it !== before } }
    }

    @Test
    fun editRedirectOpensTheCartItem() {
        val (_, basket, web) = basket(2)
        // The line id comes from the server, so the edit URL names a real cart line.
        val line = runBlocking { app.networkProvider.getCartItemsAsync().await() }.cartItemResponse.first().id
        assertTrue(redirect(web, "/edit?ProductID=101&CartItemID=$line"))
        assertEquals(ProductDetailsActivity::class.java.name, nextScreen(basket).component?.className)
    }

    @Test
    fun freeItemOfferListsItsProductsAndBackRemovesTheCoupon() {
        val (_, basket, web) = basket(4)
        assertTrue(redirect(web, "/freeItem?PromptOfferID=FREE-DESSERT&External=false"))
        // The offer screen is built from the intent the basket started.
        val offers = Robolectric.buildActivity(BasketOffersProductListActivity::class.java, nextScreen(basket)).setup().get()
        tapItem({ offers.findViewById(R.id.productListRecyclerView) }, 1)
        val intent = nextScreen(offers)
        assertEquals(ProductDetailsActivity::class.java.name, intent.component?.className)
        val brownie = details(intent)
        brownie.findViewById<View>(R.id.addToBasketButton).performClick()
        answerPopUp(brownie, R.string.Mobile_product_added_basket_success)

        offers.onBackPressed()
        waitUntil("the offer screen to close") { offers.isFinishing }
        // A second removal failing shows the back press already removed the coupon.
        assertFalse(runBlocking { app.networkProvider.removeCartCouponAsync("FREE-DESSERT").await() }.isSuccess)
        // The chosen item stays free on the checkout page.
        val page = open(shadowOf(web).lastLoadedUrl).inputStream.reader().readText()
        // Expects the brownie's row with an empty small line and a price of 0.0, formatted to two
        // decimals in the default locale.
        assertTrue(page, page.contains("Brownie<br><small></small></td><td>" + String.format("%.2f", 0.0)))
    }

    @Test
    fun googlePayAnswersThePageThroughTheBridge() {
        val (_, basket, web) = basket(1)
        // The interface registered as AppWebInterface is the BasketFragment itself, so send is
        // called as the page would call it.
        val bridge = shadowOf(web).getJavascriptInterface("AppWebInterface") as BasketFragment
        val urls = Shadow.extract<RecordingWebView>(web).urls
        val request = """{"data":{"apiVersion":2,"apiVersionMinor":0,"allowedPaymentMethods":[{"type":"CARD","tokenizationSpecification":{"type":"PAYMENT_GATEWAY"}}]}}"""
        bridge.send("googleIsReadyToPay", request)
        // Answers arrive as URLs loaded into the WebView, hence the search in the recorded list;
        // readyToPay is still false here.
        waitUntil("the answer") { urls.any { "googleIsReadyToPayResponse(false)" in it } }
        try {
            PaymentsClient.readyToPay = true
            bridge.send("googleIsReadyToPay", request)
            waitUntil("the answer") { urls.any { "googleIsReadyToPayResponse(true)" in it } }
            bridge.send("googlePay", request)
            waitUntil("the token") { urls.any { "googlePayResponse('c3RhbmQtaW4tdGVzdC10b2tlbg" in it } }
        } finally {
            // readyToPay is set on the class, not an instance, so it is reset even when a wait
            // fails.
            PaymentsClient.readyToPay = false
        }
    }
}
