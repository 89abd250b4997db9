/*
 * Exercises Home under Robolectric: the dashboard carousel in the guest and member states, deep
 * links pending at start or followed through checkDeepLink, the Menu tab's rows and the screens
 * they open, the push handlers, and tracking a placed order with the polling service. Most tests
 * start from home() or startApp, which mark the splash carousel as seen so the splash goes on past
 * it. Calling logIn before home() gives the member's view. Each test reads the screen a tap
 * started through nextScreen, and builds that screen with Robolectric when its content matters.
 */
package gr.fenvomex.goodysv2

import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.google.firebase.messaging.RemoteMessage
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import gr.fenvomex.core.ui.custom.sliderPopUp.SliderPopUp
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.parsers.request.cart.CartItem
import gr.fenvomex.goodysv2.providers.network.push.notification.NotificationUtils
import gr.fenvomex.goodysv2.providers.network.push.service.GoodysFirebaseMessagingService
import gr.fenvomex.goodysv2.service.PollingService
import gr.fenvomex.goodysv2.ui.activity.activeOrder.TrackActiveOrderActivity
import gr.fenvomex.goodysv2.ui.activity.basket.BasketActivity
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.home.menu.news.ProfileNewsActivity
import gr.fenvomex.goodysv2.ui.activity.home.menu.news.details.ProfileNewsDetailsActivity
import gr.fenvomex.goodysv2.ui.activity.menu.contact.ContactActivity
import gr.fenvomex.goodysv2.ui.activity.menu.content.ContentActivity
import gr.fenvomex.goodysv2.ui.activity.profile.orders.ProfileOrdersHistoryActivity
import gr.fenvomex.goodysv2.ui.activity.profile.rewards.ProfileRewardsActivity
import gr.fenvomex.goodysv2.ui.activity.profile.upgarde.ProfileUpgradeLoyaltyActivity
import gr.fenvomex.goodysv2.ui.activity.takeAway.TakeAwayActivity
import gr.fenvomex.goodysv2.ui.custom.floatingButton.MovableFloatingActionButton
import gr.fenvomex.goodysv2.ui.promosLanding.PromosLandingActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import zendesk.messaging.MessagingActivity

/** Home: dashboard, deep links, the Menu tab's rows, active order, push. */
class HomeTest : AppTest() {
    /** Launch → Splash (start-up calls, permission answered) → the screen the splash opens, for a returning user. */
    fun startApp(link: String? = null): Intent {
        // Marks the carousel as seen so the splash goes on to the screen a returning user gets.
        // The link, when there is one, rides in the ONESIGNAL_ID extra; with null that extra holds
        // no link.
        GoodysV2Application.get().sharedPreferencesProvider.setHasSeenSplashCarousel(true)
        return leaveSplash(startSplash(Intent().putExtra("ONESIGNAL_ID", link)))
    }

    /**
     * Lets each call name the expected view type, as view<TextView>(id), instead of repeating
     * findViewById with a cast.
     */
    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    @Test
    fun dashboardRotatesTheCarouselFollowsATapAndShowsTheUserState() {
        val home = home()
        val pager = home.view<ViewPager2>(R.id.dashboardViewPager2)
        // The dashboard carousel fills from the server after start, so the test waits for both
        // pages before reading the first title.
        waitUntil("the carousel") { pager.adapter?.itemCount == 2 }
        assertEquals("Classic Menu", home.view<TextView>(R.id.carouselItemTitle).text.toString())
        // As a guest, only the login prompt shows; the quick-order text and the delivery or
        // takeaway button stay hidden until a member's dashboard is drawn.
        assertEquals(View.VISIBLE, home.view<View>(R.id.loginIntoAccountTextView).visibility)
        assertEquals(View.GONE, home.view<View>(R.id.quickOrderTextView).visibility)
        assertEquals(View.GONE, home.view<View>(R.id.deliveryTakeawayButton).visibility)

        // No swipe is made, so reaching page 1 shows that the carousel turns on its own.
        waitUntil("the carousel to turn") { pager.currentItem == 1 }
        assertEquals("Our stores", home.view<TextView>(R.id.carouselItemTitle).text.toString())
        // ViewPager2's first child is its inner RecyclerView, so the view holder for page 1 is
        // taken from it by adapter position and its image is tapped.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        page.findViewById<View>(R.id.contentImageView).performClick()
        assertEquals(TakeAwayActivity::class.java.name, nextScreen(home).component?.className)

        logIn()
        // A new Home is built after logIn because the earlier one was drawn in the guest state.
        val member = home()
        waitUntil("the member's dashboard") { member.view<View>(R.id.quickOrderTextView).visibility == View.VISIBLE }
        assertEquals(View.GONE, member.view<View>(R.id.registerButton).visibility)
        assertEquals(View.VISIBLE, member.view<View>(R.id.deliveryTakeawayButton).visibility)
    }

    @Test
    fun aLinkPendingAtStartIsFollowedFromHomeOrTheSplash() {
        // A relative path pending at start makes the splash open Home, and Home then opens the
        // upgrade screen for that path.
        val homeIntent = startApp("/upgrade")
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        assertEquals(ProfileUpgradeLoyaltyActivity::class.java.name, nextScreen(home).component?.className)

        // A landing link skips Home: the splash opens the landing screen directly, with the id
        // query passed as an int extra, 1 here.
        val landing = startApp("https://m.app.example/landing?id=1")
        assertEquals(PromosLandingActivity::class.java.name, landing.component?.className)
        assertEquals(1, landing.getIntExtra("LANDING_ID", 0))
        // An id that is no number is left out rather than read, and the last link's id isn't kept.
        val noNumber = startApp("https://m.app.example/landing?id=abc")
        assertEquals(PromosLandingActivity::class.java.name, noNumber.component?.className)
        // With -1 as the default, reading 0 shows that the extra is present and holds 0, not the
        // previous link's 1.
        assertEquals(0, noNumber.getIntExtra("LANDING_ID", -1))
    }

    @Test
    fun homeDispatchesEachLinkToItsScreenOrTab() {
        val home = home()
        val links = GoodysV2Application.get().deepLinkProvider
        // Each path is set as a full address on the app's host and followed by calling
        // checkDeepLink on the same Home.
        val follow = { link: String -> links.setDeepLinkPath("https://m.app.example$link"); home.checkDeepLink() }
        for ((link, screen) in listOf("/myRewards" to ProfileRewardsActivity::class.java, "/orderHistory" to ProfileOrdersHistoryActivity::class.java, "/cart" to BasketActivity::class.java)) {
            follow(link)
            assertEquals(screen.name, nextScreen(home).component?.className)
        }
        // These links switch the bottom bar to positions 3, 2 and 4 and are checked through
        // currentSelectedPosition.
        for ((link, tab) in listOf("/allStar" to 3, "/userInfo" to 2, "/rate-the-app" to 4)) {
            follow(link)
            assertEquals(tab, home.view<BottomNavigationBar>(R.id.bottomNavigationBar).currentSelectedPosition)
        }
        // The rate link also starts the store listing through a market address. It is the one
        // activity left to read once the loop has consumed the others.
        assertEquals("market://details?id=com.example.app", shadowOf(home).nextStartedActivity.dataString)
        // Each followed link is used up, so nothing stays pending afterwards.
        assertFalse(links.hasDeepLink())
    }

    /** The Menu tab's rows, each bound as the list binds it. */
    fun menuRows(home: HomeActivity): List<View> {
        // Position 4 opens the Menu tab, and its list gets an adapter only after the tab is shown,
        // hence the wait.
        home.onBottomNavClicked(4)
        waitUntil("the menu") { home.findViewById<RecyclerView>(R.id.menuRecyclerView)?.adapter != null }
        val list = home.view<RecyclerView>(R.id.menuRecyclerView)
        val adapter = list.adapter!!
        // Rows are made by calling the adapter's create and bind directly, not taken from the
        // laid-out list, so every row exists even if it would be off screen. These views are never
        // attached to the list.
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    /**
     * Matches on the exact title text; rows without a titleTextView drop out through the null-safe
     * chain, and first throws when no row matches.
     */
    fun tapMenuRow(home: HomeActivity, title: String) =
        menuRows(home).first { it.findViewById<TextView>(R.id.titleTextView)?.text?.toString() == title }.performClick()

    @Test
    fun menuRowsOpenTheServersContentPages() {
        val home = home()
        // Each row opens the content screen, whose text comes from the server, so the test waits
        // for the trimmed text to equal the expected page.
        for ((row, text) in listOf("Company" to "About the company.", "Terms" to "General terms of use.",
                "Delivery terms privacy policy" to "How personal data is handled.")) {
            tapMenuRow(home, row)
            val page = Robolectric.buildActivity(ContentActivity::class.java, nextScreen(home)).setup().get()
            waitUntil("the page behind $row") { page.view<TextView>(R.id.contentTextView).text.toString().trim() == text }
        }
    }

    @Test
    fun contactFormIsPrefilledAndCheckedBeforeSending() {
        val contactFrom = { home: HomeActivity ->
            tapMenuRow(home, "Profile contact")
            Robolectric.buildActivity(ContactActivity::class.java, nextScreen(home)).setup().get()
        }
        // A guest's form opens empty, so sending starts disabled.
        assertFalse(contactFrom(home()).view<View>(R.id.saveButton).isEnabled) // a guest's empty form
        logIn()
        val contact = contactFrom(home())
        val (name, email, mobile) = listOf(R.id.nameEditText, R.id.emailEditText, R.id.mobileEditText).map { contact.view<TextView>(it) }
        // After logIn the form is filled from the member's profile that logIn fetched.
        assertEquals(listOf("Maria", "maria@example.com", "6900000001"), listOf(name, email, mobile).map { it.text.toString() })
        val send = contact.view<View>(R.id.saveButton)
        contact.view<TextView>(R.id.commentsEditText).text = "Where is my order?"
        // A comment alone does not enable sending; the terms box must also be ticked.
        assertFalse(send.isEnabled)
        contact.view<CheckBox>(R.id.termsCheckBox).isChecked = true
        assertTrue(send.isEnabled)
        // For each field a bad value disables sending and a good one enables it again. A number
        // starting with 2 is refused while the +30 form is accepted, an address without a domain
        // is refused, and a name of one space counts as blank.
        for ((field, bad, good) in listOf(Triple(mobile, "2101234567", "+306900000001"), Triple(email, "maria@", "maria@example.com"), Triple(name, " ", "Maria"))) {
            field.text = bad
            assertFalse(send.isEnabled)
            field.text = good
            assertTrue(send.isEnabled)
        }
        send.performClick()
        // The confirmation appears as a SliderPopUp under this fragment tag once the send has been
        // answered, and its message text is then read.
        waitUntil("the sent message") { contact.supportFragmentManager.findFragmentByTag("backstack_global_pop_up") != null }
        assertEquals("Contact message sent", (contact.supportFragmentManager.findFragmentByTag("backstack_global_pop_up") as SliderPopUp).sliderPopUpModel.messageText)
    }

    @Test
    fun liveChatStartsWithTheDepartmentAndTheVisitor() {
        logIn()
        val home = home()
        tapMenuRow(home, "Live chat")
        val chat = nextScreen(home)
        assertEquals(MessagingActivity::class.java.name, chat.component?.className)
        // The chat starts with a text holding the department, then the member's name, email and
        // phone, one per line.
        assertEquals("Department: Υποστήριξη\nName: Maria\nEmail: maria@example.com\nPhone: 6900000001", chat.getStringExtra("zendesk.messaging.TEXT"))
    }

    @Test
    fun newsOpenFromTheMenuWithTheirDetails() {
        val home = home()
        tapMenuRow(home, "News")
        val news = Robolectric.buildActivity(ProfileNewsActivity::class.java, nextScreen(home)).setup().get()
        val list = news.view<RecyclerView>(R.id.newsRecyclerView)
        // The news list fills from the server, so a view holder for row 0 exists only after
        // loading.
        waitUntil("the news") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = Robolectric.buildActivity(ProfileNewsDetailsActivity::class.java, nextScreen(news)).setup().get()
        assertEquals("New Veggie Burger", details.view<TextView>(R.id.inboxDetailsTextView).text.toString())
    }

    @Test
    fun allergensRateAndSocialRowsOpenTheirAddresses() {
        // The package is installed in Robolectric's package manager before Home starts; the last
        // assertion expects the social intent to name that same package.
        shadowOf(GoodysV2Application.get().packageManager).installPackage(PackageInfo().apply { packageName = "com.instagram.android" })
        val home = home()
        // Each call takes the next activity Home started, so calls must follow the taps in order.
        val opened = { shadowOf(home).nextStartedActivity }
        tapMenuRow(home, "Nutrition info")
        // The nutrition row opens a PDF by address with the application/pdf type set explicitly.
        opened().let { assertEquals("https://m.foodchain.example/files/ALLERGENS.pdf/", it.dataString); assertEquals("application/pdf", it.type) }
        tapMenuRow(home, "Rate the app")
        assertEquals("market://details?id=com.example.app", opened().dataString)
        // The social icons share one row, found as the only row holding the first icon; single
        // throws if no row or more than one row has it.
        val social = menuRows(home).single { it.findViewById<View>(R.id.menuFacebookImageView) != null }
        social.findViewById<View>(R.id.menuFacebookImageView).performClick()
        assertEquals("https://www.facebook.com/examplebrand/", opened().dataString)
        social.findViewById<View>(R.id.menuInstagramImageView).performClick()
        opened().let { assertEquals("http://instagram.com/_u/examplebrand", it.dataString); assertEquals("com.instagram.android", it.`package`) }
    }

    @Test
    fun pushHandlersOpenTheirLinkShowMessagesAndStoreTheToken() {
        val app = GoodysV2Application.get()
        // OneSignal's handler as set at start, given a tapped notification's payload as OneSignal parses it.
        val handler = OneSignal::class.java.getDeclaredField("notificationOpenedHandler").apply { isAccessible = true }.get(null) as OneSignal.OSNotificationOpenedHandler
        // Builds the payload in the shape OneSignal's parser reads, with the custom object as a
        // string whose u key carries the address. It creates the notification through its private
        // JSON constructor and hands the handler an Opened action. The result is the address of
        // the activity the app started next, or null when none was started.
        val tap = { url: String ->
            val payload = JSONObject().put("alert", "Your order").put("custom", JSONObject().put("i", "n1").put("u", url).toString())
            handler.notificationOpened(OSNotificationOpenedResult(OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
                .apply { isAccessible = true }.newInstance(payload), OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
            shadowOf(app).nextStartedActivity?.dataString
        }
        // The shop address starts nothing, while the locker address is opened exactly as given;
        // the two cases differ only in their address.
        assertEquals(null, tap("https://m.shop.example/offers"))
        assertEquals("https://vendor.example/food-locker-qr?locker=7", tap("https://vendor.example/food-locker-qr?locker=7"))

        // The messaging service is created directly, and its callbacks are then called the way the
        // platform would call them.
        val fcm = Robolectric.buildService(GoodysFirebaseMessagingService::class.java).create().get()
        // The two messages differ only in having a custom field. Only the first title is expected
        // among the posted notifications, so the message with custom shows nothing.
        for ((title, custom) in listOf("Order ready" to null, "Handled elsewhere" to "{}"))
            fcm.onMessageReceived(RemoteMessage(Bundle().apply {
                // RemoteMessage reads a notification's fields from these gcm.n keys.
                putString("gcm.n.e", "1"); putString("gcm.n.title", title); putString("gcm.n.body", "Come and get it"); custom?.let { putString("custom", it) }
            }))
        // Posted notifications are read from Robolectric's shadow of the notification manager.
        val shown = shadowOf(NotificationUtils.context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Order ready"), shown.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })
        fcm.onNewToken("token-2")
        // A new token is stored right away as the device token in preferences.
        assertEquals("token-2", app.sharedPreferencesProvider.deviceToken)
    }

    /**
     * The tracking button is the one MovableFloatingActionButton in the basket's container; single
     * fails if it is missing or repeated.
     */
    fun BasketActivity.fab(): View = containerView.children.single { it is MovableFloatingActionButton }

    @Test
    fun aPlacedOrderIsTrackedAndPolledUntilItEnds() {
        logIn()
        val app = GoodysV2Application.get()
        // The system's part: the service that the app's bind reaches.
        val polling = ComponentName(app, PollingService::class.java)
        // A bind to PollingService's component is answered with the binder of an instance created
        // here.
        shadowOf(app).setComponentNameAndServiceForBindService(polling, Robolectric.buildService(PollingService::class.java).create().get().onBind(null))
        runBlocking {
            // A store is set and one item added to the cart on the server before the basket opens,
            // awaiting both calls.
            app.networkProvider.setStoreAsync(1, null, 2).await()
            app.networkProvider.addProductToCartAsync(listOf(CartItem(sku = "101-S", quantity = 1))).await()
        }
        val basket = Robolectric.buildActivity(BasketActivity::class.java).setup().get()
        // The checkout page's "Place order" form, as the basket's WebView posts it, and the page it goes on to.
        val post = URL(server.baseUrl() + "mobile/proccess").openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header can be read and handed to the
        // WebView's client.
        post.instanceFollowRedirects = false
        post.doOutput = true
        // The form is posted with the logged-in session id as its token.
        post.outputStream.use { it.write("token=${app.sharedPreferencesProvider.sessionId}&action=order&payment=cash".toByteArray()) }
        // Location holds a path, so it is joined to the base address without the base's trailing
        // slash, avoiding a double slash.
        val success = server.baseUrl().trimEnd('/') + post.getHeaderField("Location")
        val web = basket.findViewById<WebView>(R.id.basketWebView)
        // Handing the success address to the client's shouldOverrideUrlLoading is what leads to
        // the tracking button appearing.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, success)
        waitUntil("the tracking button") { basket.fab().visibility == View.VISIBLE }
        basket.fab().performClick()
        val track = Robolectric.buildActivity(TrackActiveOrderActivity::class.java, nextScreen(basket)).setup().get()
        // The tracking screen shows the order's time, 20, and its first status.
        assertEquals("20", track.findViewById<TextView>(R.id.orderTimeTextView).text.toString())
        assertEquals("Order received", track.findViewById<TextView>(R.id.orderStatusTextView).text.toString())

        // With the order active, Home starts and binds the polling service, which asks for the order
        // and posts its state: once the order has ended the button goes and the service stops.
        val homeIntent = startApp()
        // The server's clock moves on 30 minutes before Home polls the order.
        server.advanceMinutes(30)
        // The activity manager's list of running services is set to hold the polling service.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = polling }))
        Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup()
        // Building Home starts the polling service because an order is active.
        assertTrue(shadowOf(app).allStartedServices.any { it.component == polling })
        // The basket's button hides once the polled state says the order has ended, and the
        // service is then stopped.
        waitUntil("the order's end") { basket.fab().visibility == View.GONE }
        assertEquals(polling, shadowOf(app).nextStoppedService?.component)
    }
}
