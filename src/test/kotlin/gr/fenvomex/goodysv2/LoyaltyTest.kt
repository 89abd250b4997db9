/*
 * Holds shared test helpers and the loyalty tests. The top-level helpers log a seed account in
 * through the app's login interactor, collect every shown text from a view tree, start Home
 * through the splash for a returning user, and wait for a text on a screen; HomeTest relies on
 * them too. LoyaltyTest covers the Loyalty tab's guest and member rows, missions with their
 * reloads, the rewards tabs, points history, winners, the upgrade and the QR sheet.
 * DownloadAppBadgeTest and LoyaltyOrdersTest are separate classes so that each gets its own server
 * while changing the seed account's missions and coupons.
 */
package gr.fenvomex.goodysv2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.events.UpdateUserState
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.login.ProfileLoginInteractorImpl
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.loyalty.allStarClubWinners.AllStartClubWinnersActivity
import gr.fenvomex.goodysv2.ui.activity.loyalty.historyPoints.HistoryPointsActivity
import gr.fenvomex.goodysv2.ui.activity.loyalty.missions.MissionsActivity
import gr.fenvomex.goodysv2.ui.activity.profile.rewards.ProfileRewardsActivity
import gr.fenvomex.goodysv2.ui.activity.profile.upgarde.ProfileUpgradeLoyaltyActivity
import gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.QRCodeLoyaltyInfoActivity
import gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.QrCodeLoyaltyBottomSheetFragment
import gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.viewModel.QrCodeLoyaltyViewModel
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A getter, so each use reads the current application instead of one captured earlier.
 */
private val app get() = GoodysV2Application.get()

/** Logs a seed account in through the app's own login calls. */
fun logIn(user: String = "maria@example.com", password: String = "Passw0rd1") = runBlocking {
    // The calls run in order. The login must return data, then getUserProfile runs, and only then
    // is the user flagged as logged in, so screens built afterwards show a member.
    ProfileLoginInteractorImpl(app.networkProvider, app.sharedPreferencesProvider, app.memoryProvider).run {
        // A failed login leaves data null and fails the test here rather than later on a screen.
        assertNotNull(onUserLogin(user, password).data)
        getUserProfile()
        setUserLoggedIn(true)
    }
}

/** Every text that [v] and the views inside it show. */
fun texts(v: View): List<String> =
    if (v is ViewGroup) v.children.flatMap { texts(it) }.toList() else listOfNotNull((v as? TextView)?.text?.toString())

/** Launch → Splash (start-up calls) → Home. */
fun AppTest.home(): HomeActivity {
    // With the carousel marked as seen, the splash goes on to Home rather than the carousel.
    app.sharedPreferencesProvider.setHasSeenSplashCarousel(true)
    return Robolectric.buildActivity(HomeActivity::class.java, leaveSplash(startSplash())).setup().get()
}

/**
 * Searches the whole window's decor view, so a text anywhere on the screen counts; the description
 * names the text and the screen class.
 */
internal fun AppTest.waitForText(a: Activity, text: String) = waitUntil("\"$text\" on ${a.javaClass.simpleName}") { text in texts(a.window.decorView) }

/** Loyalty: the tab, missions, points history, winners, QR code, rewards, upgrade. */
class LoyaltyTest : AppTest() {
    /** Opens the Loyalty tab and returns its row at [position] once [count] rows are shown. */
    private fun loyaltyRow(home: HomeActivity, count: Int, position: Int): View {
        // Position 3 opens the Loyalty tab. The list may not exist yet, so it is looked up again
        // on each use as a nullable view.
        home.onBottomNavClicked(3)
        val list = { home.findViewById<RecyclerView?>(R.id.loyaltyRecyclerView) }
        // The count tells the guest view of 5 rows from the member view of 4, so waiting on it
        // also waits for the right state.
        waitUntil("$count loyalty rows") { list()?.adapter?.itemCount == count }
        // Scrolling first gives a row below the screen a view holder.
        list()!!.scrollToPosition(position)
        waitUntil("loyalty row $position") { list()!!.findViewHolderForAdapterPosition(position) != null }
        return list()!!.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tab(home: HomeActivity) = home.findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).currentSelectedPosition

    @Test
    fun loyaltyTabShowsTheGuestOrMemberViewAndItsLinks() {
        val guest = home()
        assertEquals("All Star Club", loyaltyRow(guest, 5, 0).findViewById<TextView>(R.id.mainPromoTitleTextView).text)
        loyaltyRow(guest, 5, 3).findViewById<View>(R.id.monthlyGiftTermsTextView).performClick()
        // For a guest, the monthly gift terms switch to tab 4 and the main promo button to tab 2,
        // instead of opening screens.
        assertEquals(4, tab(guest))
        loyaltyRow(guest, 5, 0).findViewById<View>(R.id.mainPromoButton).performClick()
        assertEquals(2, tab(guest))

        logIn()
        val member = home()
        val main = loyaltyRow(member, 4, 0)
        assertEquals("Maria\nPapadopoulou", main.findViewById<TextView>(R.id.premiumTitleTextView).text.toString())
        // Points load after the row shows, so the test waits until the star count reaches at least
        // 620.
        waitUntil("the member's points") { main.findViewById<TextView>(R.id.premiumStarTextView).text.toString().toInt() >= 620 }
        main.findViewById<View>(R.id.loyaltyHistoryTextView).performClick()
        assertEquals(HistoryPointsActivity::class.java.name, nextScreen(member).component?.className)
        main.findViewById<View>(R.id.loyaltyInfoImgV).performClick()
        assertEquals(QRCodeLoyaltyInfoActivity::class.java.name, nextScreen(member).component?.className)
        loyaltyRow(member, 4, 3).findViewById<View>(R.id.previousWinnersTextView).performClick()
        assertEquals(AllStartClubWinnersActivity::class.java.name, nextScreen(member).component?.className)
    }

    @Test
    fun missionsListBothTabsRefreshAndATappedMissionIsFollowedFromHome() {
        logIn()
        val home = home()
        // A reload (the app posts UpdateUserState after a login or an upgrade) shows the pending missions the server now holds.
        val refreshed = """[{"rule":"threeOrders","heading":"Refreshed","points":5,"buttonTitle":"Go","buttonUrl":"/myRewards"}]"""
        // Shows the tab and the missions row before any reload, so the row is there when the event
        // arrives.
        loyaltyRow(home, 4, 1)
        server.setContent("missions", refreshed)
        // Posting UpdateUserState on the default EventBus makes the tab reload missions from the
        // content just set.
        EventBus.getDefault().post(UpdateUserState())
        val missionsRow = { home.findViewById<RecyclerView>(R.id.loyaltyRecyclerView).findViewHolderForAdapterPosition(1)?.itemView }
        waitUntil("the reloaded missions row") { missionsRow()?.findViewById<RecyclerView>(R.id.pendingMissionsRecyclerView)?.adapter?.itemCount == 1 }
        // The no-missions message shows on the placeholder row alone.
        val pendingRow = { missionsRow()!!.findViewById<RecyclerView>(R.id.pendingMissionsRecyclerView).findViewHolderForAdapterPosition(0)?.itemView }
        // With one real mission in the list, the row's missions title stays hidden.
        assertEquals(View.GONE, pendingRow()!!.findViewById<View>(R.id.missionsTitleTextView).visibility)
        server.setContent("missions", "[]")
        EventBus.getDefault().post(UpdateUserState())
        // An empty list still yields one row, a placeholder whose heading is hidden.
        waitUntil("the placeholder row") { pendingRow()?.findViewById<View>(R.id.headingTextView)?.visibility == View.GONE }
        assertEquals(View.VISIBLE, pendingRow()!!.findViewById<View>(R.id.missionsTitleTextView).visibility)
        // The seed missions are put back before the full list opens and reads them.
        server.setContent("missions", seedContent("missions"))
        loyaltyRow(home, 4, 1).findViewById<View>(R.id.allMissionsTextView).performClick()
        val intent = nextScreen(home)
        val missions = Robolectric.buildActivity(MissionsActivity::class.java, intent).setup().get()
        // Pages are picked by their mission_tab argument, 0 for pending and 1 for completed,
        // because ViewPager2 creates its pages only as needed.
        val page = { tab: Int -> missions.supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("mission_tab") == tab }?.view }
        val list = { tab: Int -> page(tab)?.findViewById<RecyclerView>(R.id.missionsRecyclerView) }
        val row = { tab: Int, i: Int -> list(tab)?.findViewHolderForAdapterPosition(i)?.itemView }
        // The seed holds at least three pending missions.
        waitUntil("the pending missions") { (list(0)?.adapter?.itemCount ?: 0) >= 3 }
        val pager = missions.findViewById<ViewPager2>(R.id.missionsViewPager2)
        // Page 1 is selected so its fragment gets created, then page 0 is selected again for the
        // refresh below.
        pager.currentItem = 1
        waitUntil("the completed missions") { row(1, 1)?.findViewById<TextView>(R.id.missionTitleTextView)?.text?.toString() == "Create an account" }
        pager.currentItem = 0

        // A pull (the listener the swipe calls) reloads the list from the server.
        server.setContent("missions", refreshed)
        // SwipeRefreshLayout has no public getter for its listener, so the next line reads the
        // field by reflection.
        val swipe = page(0)!!.findViewById<SwipeRefreshLayout>(R.id.missionsSwipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Both the count of 2 and the title at row 1 are checked, so a list that only happens to
        // have 2 rows does not pass.
        waitUntil("the refreshed list") { list(0)!!.adapter!!.itemCount == 2 && row(0, 1)?.findViewById<TextView>(R.id.missionTitleTextView)?.text?.toString() == "Refreshed" }
        server.setContent("missions", seedContent("missions"))

        // The tapped mission's link is set and the screen closes; Home follows the link.
        row(0, 1)!!.findViewById<View>(R.id.actionButton).performClick()
        assertTrue(missions.isFinishing)
        // The result is fed to Home by hand with the intent that opened the screen; the link set
        // from the tapped mission then leads Home to the rewards screen.
        shadowOf(home).receiveResult(intent, shadowOf(missions).resultCode, null)
        assertEquals(ProfileRewardsActivity::class.java.name, nextScreen(home).component?.className)
    }

    @Test
    fun rewardsShowActiveAndUsedTabs() {
        logIn()
        val rewards = Robolectric.buildActivity(ProfileRewardsActivity::class.java).setup().get()
        // Pages are picked by their reward_coupons argument, 0 for active and 1 for used.
        val page = { tab: Int -> rewards.supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("reward_coupons") == tab }?.view }
        // The seed account has at least two active rewards.
        waitUntil("the active rewards") { (page(0)?.findViewById<RecyclerView>(R.id.profileAccountRewardsRecyclerView)?.adapter?.itemCount ?: 0) >= 2 }
        // The € discounts are coupons, not gift cards: the coupons' header comes first.
        waitUntil("the coupons header") { page(0)!!.findViewById<RecyclerView>(R.id.profileAccountRewardsRecyclerView).findViewHolderForAdapterPosition(0)
            ?.itemView?.let(::texts)?.contains(R.string.Mobile_profile_rewards_active_my_coupons.localized()) == true }
        rewards.findViewById<ViewPager2>(R.id.rewardViewPager2).currentItem = 1
        // This account has no used rewards, so the used page shows its empty view.
        waitUntil("the empty used tab") { page(1)?.findViewById<View>(R.id.emptyRewardsView)?.visibility == View.VISIBLE }
    }

    @Test
    fun pointsHistoryAndWinnersAreListed() {
        logIn()
        val history = Robolectric.buildActivity(HistoryPointsActivity::class.java).setup().get()
        waitForText(history, "Welcome points")
        // The expected header is the current month in English in the MMMM yyyy pattern.
        waitForText(history, YearMonth.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))) // the month's header
        waitForText(Robolectric.buildActivity(AllStartClubWinnersActivity::class.java).setup().get(), "Brownie")
        // No winners list at all: the screen says so.
        server.setContent("winners", "null")
        val none = Robolectric.buildActivity(AllStartClubWinnersActivity::class.java).setup().get()
        waitForText(none, R.string.Mobile_loyalty_history_empty.localized())
        // The seed winners are put back after the empty case.
        server.setContent("winners", seedContent("winners"))
    }

    @Test
    fun aBasicUserUpgradesOnceTheTermsAreAccepted() {
        runBlocking { // the migrated account verifies its phone first, as the app's OTP step does
            // The code is taken from the test server's last OTP for this phone, and the phone is
            // validated before the account logs in.
            app.networkProvider.sendOtpAsync("6900000003", null).await()
            app.networkProvider.validateOtpAsync("6900000003", server.lastOtp("6900000003"), "eleni@example.com").await()
        }
        logIn("eleni@example.com", "Passw0rd3")
        val upgrade = Robolectric.buildActivity(ProfileUpgradeLoyaltyActivity::class.java).setup().get()
        val button = upgrade.findViewById<View>(R.id.upgradeButton)
        // The upgrade button stays disabled until the terms box is ticked.
        assertFalse(button.isEnabled)
        upgrade.findViewById<AppCompatCheckBox>(R.id.termsCheckBox).isChecked = true
        assertTrue(button.isEnabled)
        button.performClick()
        // The upgrade changes the stored customer status; once it is no longer basic, the stored
        // profile must show loyalty membership.
        waitUntil("the refreshed status") { app.sharedPreferencesProvider.getCustomerStatus()?.isBasicUser() == false }
        assertTrue(app.sharedPreferencesProvider.getProfileItemModel()!!.isLoyaltyMember)
    }

    @Test
    fun qrCodeSheetDrawsThePhoneAndAsksForTheWalletLink() {
        logIn()
        val home = home()
        // The member view's first row holds the QR container that opens the sheet.
        loyaltyRow(home, 4, 0).findViewById<View>(R.id.qrCodeLoyaltyContainer).performClick()
        waitUntil("the QR sheet") { home.supportFragmentManager.fragments.any { it is QrCodeLoyaltyBottomSheetFragment && it.view != null } }
        val sheet = home.supportFragmentManager.fragments.first { it is QrCodeLoyaltyBottomSheetFragment }
        assertNotNull((sheet.requireView().findViewById<ImageView>(R.id.qrcodeImgV).drawable))
        sheet.requireView().findViewById<View>(R.id.walletContainer).performClick()
        // The view model comes from the sheet's own store, so it is the instance the sheet itself
        // uses.
        val token = ViewModelProvider(sheet)[QrCodeLoyaltyViewModel::class.java].qrcodeToken
        // The token's data is expected to start with the wallet's save address.
        waitUntil("the wallet link") { token.value?.data?.startsWith("https://pay.google.com/gp/v/save/") == true }
        sheet.requireView().findViewById<View>(R.id.howToUseLayout).performClick()
        assertEquals(QRCodeLoyaltyInfoActivity::class.java.name, nextScreen(home).component?.className)
    }
}

/** Its own server: Home's resume awards the download-app badge to a logged-in member. */
class DownloadAppBadgeTest : AppTest() {
    /**
     * The badge counts as present when a mission headed Use the app is in the list from
     * getMissionsAsync(1, 1); a missing list counts as none.
     */
    private fun badge() = runBlocking {
        app.networkProvider.getMissionsAsync(1, 1).await().missions?.missionsList.orEmpty().any { it.heading == "Use the app" }
    }

    @Test
    fun homeAwardsTheBadgeToALoggedInMember() {
        logIn()
        // The badge is absent before Home is built; setup runs Home's resume, which awards it.
        assertFalse(badge())
        home()
        waitUntil("the download-app badge") { badge() }
    }
}

/** Its own server: Maria's orders complete the three-orders mission and use up a coupon. */
class LoyaltyOrdersTest : AppTest() {
    @Test
    fun threeOrdersGiveTheMissionsPointsAndAUsedCouponIsListedAsUsed() {
        logIn()
        // The code of the Welcome 2 € coupon is taken from the rewards response; each !! fails the
        // test if a level is missing.
        val code = runBlocking { app.networkProvider.getRewardsAsync(true, 1).await() }.rewardResponse!!.coupons!!.rewardList!!
            .first { it.couponName == "Welcome 2 €" }.couponCode
        // The first of the three orders spends the coupon, and the three together complete the
        // mission.
        order(coupon = code); order(); order()
        // The mission's points show in the history as Mission: three orders.
        waitForText(Robolectric.buildActivity(HistoryPointsActivity::class.java).setup().get(), "Mission: three orders")
        val rewards = Robolectric.buildActivity(ProfileRewardsActivity::class.java).setup().get()
        rewards.findViewById<ViewPager2>(R.id.rewardViewPager2).currentItem = 1
        // On page 1, the used tab, the spent coupon shows the used status text.
        waitForText(rewards, R.string.Mobile_profile_rewards_row_status_used.localized())
    }
}
