/*
 * Runs the home screen, where a five-tab bottom bar switches between four long-lived fragments and
 * the basket tab opens a separate screen for a result. A presenter built in onCreate does the data
 * work and calls back into the view methods here to show the cart badge, store status popups and
 * the language reload. Results from every screen this activity starts come back through
 * onActivityResult, which routes each request code to tab changes, fragment resets or further
 * screens. EventBus events, registered from onStart to onDestroy, refresh the cart and the store
 * details, and deep links are checked after each resume. currentSelectedPosition and
 * returnToBasket carry state from one of these flows to the next.
 */
package gr.fenvomex.goodysv2.ui.activity.home

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.ashokvarma.bottomnavigation.TextBadgeItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.takeAway.TakeAwayInstanceModel
import gr.fenvomex.goodysv2.models.events.ShowSpecificProductById
import gr.fenvomex.goodysv2.models.events.UpdateCartItemBadge
import gr.fenvomex.goodysv2.models.events.UpdateProductListMessage
import gr.fenvomex.goodysv2.models.events.UpdateUserState
import gr.fenvomex.goodysv2.models.objects.basket.BasketEnum
import gr.fenvomex.goodysv2.mvp.interactor.home.HomeInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.HomePresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.HomePresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.HomeView
import gr.fenvomex.goodysv2.providers.deppLink.DeepLinkInterface
import gr.fenvomex.goodysv2.ui.activity.addresses.AddressesActivity
import gr.fenvomex.goodysv2.ui.activity.basket.BasketActivity
import gr.fenvomex.goodysv2.ui.activity.home.finish.RegistrationFinishActivity
import gr.fenvomex.goodysv2.ui.activity.profile.orders.ProfileOrdersHistoryActivity
import gr.fenvomex.goodysv2.ui.activity.profile.rewards.ProfileRewardsActivity
import gr.fenvomex.goodysv2.ui.activity.profile.upgarde.ProfileUpgradeLoyaltyActivity
import gr.fenvomex.goodysv2.ui.activity.takeAway.TakeAwayActivity
import gr.fenvomex.goodysv2.ui.fragment.home.dashboard.DashboardFragment
import gr.fenvomex.goodysv2.ui.fragment.home.dashboard.WelcomeFragment
import gr.fenvomex.goodysv2.ui.fragment.home.loyalty.LoyaltyFragment
import gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.QrCodeLoyaltyBottomSheetFragment
import gr.fenvomex.goodysv2.ui.fragment.home.menu.MenuFragment
import gr.fenvomex.goodysv2.ui.fragment.home.profile.ProfileFragment
import gr.fenvomex.goodysv2.ui.promosLanding.PromosLandingActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<HomePresenter>(), BottomNavigationBar.OnTabSelectedListener, DeepLinkInterface, HomeActivityInterface, HomeView {

    /**
     * Last selected content tab (0, 2, 3 or 4). The basket tab never stores 1 here, so returning
     * from the basket screen can reselect the tab the user was on. Back press also reads it to
     * choose between finishing and jumping to tab 0.
     */
    private var currentSelectedPosition = 0
    /**
     * Set by startBlurry and cleared by stopBlurry, so calling stop without an earlier start does
     * nothing.
     */
    private var transitionDrawable: TransitionDrawable? = null
    /**
     * Set when the basket asks for login, and cleared once the basket is reopened after a
     * successful login (request codes 1 or 25, or external login).
     */
    private var returnToBasket = false
    /**
     * Badge on the basket tab. It is null until initBottomNavigationBar runs, so any earlier badge
     * calls are skipped by the safe calls.
     */
    private var textBadgeItem: TextBadgeItem? = null
    /**
     * Starts false, is written by productCategorySetFavorite and is read back by
     * productCategoryHasFavorite.
     */
    private var hasProductCategoryFavorite = false


    //<editor-fold desc="Fragments Objects">
    private val dashboardFragment: DashboardFragment = DashboardFragment.newInstance()
    /**
     * The tab fragments are created once with the activity and then reused. Showing a tab hides
     * the other three instead of creating new ones, and calls such as replaceProfileScreen act on
     * these same instances.
     */
    private val profileFragment: ProfileFragment = ProfileFragment.newInstance()
    private val loyaltyFragment: LoyaltyFragment = LoyaltyFragment.newInstance()
    private val menuFragment: MenuFragment = MenuFragment.newInstance()
    //</editor-fold>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // The presenter must exist before the next calls, which all go through presenter?. and
        // would do nothing while it is null.
        presenter = HomePresenterImpl(this, HomeInteractorImpl(GoodysV2Application.get().networkProvider, GoodysV2Application.get().sharedPreferencesProvider, GoodysV2Application.get().memoryProvider))

        getCartItems()
        presenter?.startTrackOrderPollingIfNeeded()
        initLayout()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times per instance, but unregistering happens only in onDestroy, so
        // this check keeps a second register from throwing. Registering also delivers any sticky
        // UpdateCartItemBadge at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun initLayout() {
        // Lets the user hide the store status popup by hand; it is the same view that
        // fadeOutClosedPopUp hides.
        findViewById<AppCompatImageButton>(R.id.closePopUpImageView).setOnClickListener { findViewById<RelativeLayout>(R.id.popUpRelativeLayout).visibility = View.GONE }

        initBottomNavigationBar()
        // Must come after initBottomNavigationBar because it selects a tab on the bar built there.
        // It replaces the default tab 0 only when the intent asks for the menu.
        showMenuFragmentIfNeeded()
    }

    //<editor-fold desc="Force Profile Logout">
    fun profileForceLogout() {
        presenter?.profileForceLogout()
    }
    //</editor-fold>

    //<editor-fold desc="On Activity Result">
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any blur left by startBlurry is reversed on every result before routing, and request
        // code 23 below starts a new one.
        stopBlurry()
        when (requestCode) {
            // After code 23 succeeds, the blur stays behind the registration finish screen. That
            // screen's result comes back as 22, which then starts an order.
            23 -> if (resultCode == Activity.RESULT_OK) {
                // Start blurry effect.
                startBlurry()
                // Open registration finish screen.
                startActivityForResult(Intent(this, RegistrationFinishActivity::class.java), 22)
                // Go to dashboard screen.
                onBottomNavClicked(0)
                // Update user state
                EventBus.getDefault().post(UpdateUserState())
                // Update Profile Screen.
                profileFragment.replaceProfileScreen()
                // Reset Dashboard flow.
                dashboardFragment.resetDashboardFlow()
            }
            24 -> if (resultCode == Activity.RESULT_OK) {
                // Profile and dashboard are reset only when the returning screen reports a login,
                // while the welcome fragment's loyalty check runs on any OK result.
                if (data?.getBooleanExtra("user_logged_in", false) == true) {
                    // Update Profile Screen.
                    profileFragment.replaceProfileScreen()
                    // Reset Dashboard flow.
                    dashboardFragment.resetDashboardFlow()
                }


                if (fragmentManagerDelegate?.allFragments != null) {
                    // Searches all fragments the delegate knows for a WelcomeFragment; the safe
                    // cast turns a missing one into a no-op.
                    val baseFragment = fragmentManagerDelegate!!.allFragments
                            .firstOrNull { it is WelcomeFragment }

                    (baseFragment as? WelcomeFragment)?.checkLoyaltyUserState()
                }
            }
            26        ->
                if (resultCode == Activity.RESULT_OK) checkDeepLink()
            7         -> if (resultCode == Activity.RESULT_OK) {
                if (fragmentManagerDelegate?.allFragments != null) {
                    val baseFragment = fragmentManagerDelegate!!.allFragments
                            .firstOrNull { it is DashboardFragment }

                    // The result is forwarded to the dashboard fragment found in the delegate, and
                    // if there is none the method returns early.
                    baseFragment?.onActivityResult(requestCode, resultCode, data) ?: return
                }
            }
            9         -> if (resultCode == Activity.RESULT_OK) startOrder()
            4         -> if (resultCode == Activity.RESULT_OK) profileForceLogout()
            11        ->
                /** Go to order screen after a location is selected */
                if (resultCode == Activity.RESULT_OK) {
                    onBottomNavClicked(0)
                    dashboardFragment.goToProductCategory()
                }
            16        -> if (resultCode == Activity.RESULT_OK) {
                // The cart is refreshed on every OK return from the basket, before the chosen
                // follow-up runs.
                getCartItems()
                val basketBundle = data?.getBundleExtra("basket")

                // The basket reports its follow-up as a BasketEnum inside the basket bundle. A
                // missing bundle or value falls to else and only restores the previous tab.
                // Branches that return skip the tab restore at the end.
                when (basketBundle?.getParcelable<BasketEnum>("basket")) {
                    BasketEnum.BASKET_LOGIN                  -> {
                        returnToBasket = true
                        // Opens the profile tab for login. A later successful login sees
                        // returnToBasket and reopens the basket.
                        onBottomNavClicked(2)
                        return
                    }
                    BasketEnum.BASKET_UPGRADE_TO_LOYALTY     -> {
                        onBottomNavClicked(0)
                        val intent = Intent(this, ProfileUpgradeLoyaltyActivity::class.java)
                        // basketParam is read from the same bundle and handed to the upgrade
                        // screen unchanged, or null when it is absent.
                        intent.putExtra("basketParam", data?.getBundleExtra("basket")?.getString("basketParam"))
                        startActivity(intent)
                        overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_zoom_out)
                        return
                    }
                    BasketEnum.BASKET_BITE_CLUB, BasketEnum.BASKET_ALL_STAR_CLUB_LOYALTY -> {
                        onBottomNavClicked(3)
                        return
                    }
                    BasketEnum.BASKET_ORDER_NOW              -> {
                        startOrder()
                        return
                    }
                    BasketEnum.BASKET_VIEW_GIFTS             -> {
                        openMyRewards()
                        return
                    }
                    BasketEnum.BASKET_GOOGLE_MAPS            -> {
                        val basketParam = data?.getBundleExtra("basket")?.getString("basketParam")
                        // basketParam becomes the source address parameter of the maps URL.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=$basketParam"))
                        startActivity(intent)
                        return
                    }
                    BasketEnum.BASKET_EXTERNAL_URL           -> {
                        val basketParam = data?.getBundleExtra("basket")?.getString("basketParam")
                        // This branch does not return, unlike the others above, so the current tab
                        // is reselected afterwards.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(basketParam))
                        startActivity(intent)
                    }
                    else                                     -> findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).selectTab(currentSelectedPosition)
                }

                // Opening the basket leaves the bar showing position 1, so this reselects the
                // stored tab. For example, the bar goes back to 3 if the basket was opened from
                // the loyalty tab.
                findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).selectTab(currentSelectedPosition)
            }
            // Quick-order result: the first extra that is true decides the action, and when
            // neither is set the basket opens.
            30        -> if (resultCode == Activity.RESULT_OK) when {
                // Open orders - track orders screen.
                data?.getBooleanExtra("quick_order_want_button", false) == true    -> {
                    // Switches to the profile tab before opening order history, so returning from
                    // that screen lands on profile.
                    findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).selectTab(2)
                    startActivityForResult(Intent(this, ProfileOrdersHistoryActivity::class.java), 22)
                }
                // Open order history screen.
                data?.getBooleanExtra("quick_order_empty_button", false) == true   ->
                    startActivityForResult(Intent(this, ProfileOrdersHistoryActivity::class.java), 22)
                // Open basket screen.
                else                                                               -> showBasketContainer()
            }
            // Registration finish, store selection and order history are all started with code 22,
            // so an OK return from any of them starts an order.
            22, 27    -> if (resultCode == Activity.RESULT_OK) startOrder()
            1, 25     -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Reopens the basket when the login began from it, then clears the flag so
                    // later logins do not reopen it.
                    if (returnToBasket) {
                        showBasketContainer()
                        returnToBasket = false
                    }
                    // Update user state
                    EventBus.getDefault().post(UpdateUserState())
                    // To dashboard screen.
                    onBottomNavClicked(0)
                    // Reset Dashboard flow.
                    dashboardFragment.resetDashboardFlow()
                    // Update Profile Screen.
                    profileFragment.replaceProfileScreen()

                    presenter?.updateActiveOrderState()
                }
            }
        }
        // The when above acts only on OK results, so a cancelled or failed basket return is
        // handled here. The cart badge is refreshed and the bar leaves the basket tab for the
        // stored one.
        if (resultCode != Activity.RESULT_OK && requestCode == 16) {
            getCartItems()
            findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).selectTab(currentSelectedPosition)
        }
    }

    //</editor-fold>

    //<editor-fold desc="Home Activity Interface">

    //<editor-fold desc="Open Upgrade To Loyalty">
    override fun openUpgradeToLoyalty() {
        // The dashboard tab is selected first, so the dashboard is what shows once the upgrade
        // screen closes.
        onBottomNavClicked(0)
        startActivity(Intent(this, ProfileUpgradeLoyaltyActivity::class.java))
        overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_zoom_out)
    }
    //</editor-fold>

    //<editor-fold desc="Start Order">
    private fun startOrder() {
        // Selecting tab 0 shows the dashboard fragment before it is asked to start an order.
        onBottomNavClicked(0)
        dashboardFragment.startOrder()
    }
    //</editor-fold>

    //<editor-fold desc="Show Specific Product">
    override fun showSpecificProductById(categoryId: Long, productID: Long) {
        onBottomNavClicked(0)
        dashboardFragment.startOrder()
        // The sticky post keeps the event so that a subscriber registering after this call still
        // receives it. The event takes the product id first and the category id second, the
        // reverse of this method's parameters.
        EventBus.getDefault().postSticky(ShowSpecificProductById(productID, categoryId))
    }
    //</editor-fold>

    //<editor-fold desc="Open My Rewards">
    override fun openMyRewards() {
        // The profile tab is selected beneath the rewards screen.
        onBottomNavClicked(2)
        startActivity(Intent(this, ProfileRewardsActivity::class.java))
        overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_zoom_out)
    }
    //</editor-fold>

    //<editor-fold desc="Open Stores">
    override fun openStores() {
        val intent = Intent(this, TakeAwayActivity::class.java)
        // The take-away screen gets canChooseStore = false, and its OK result (code 22) starts an
        // order.
        intent.putExtra("InstanceModel", TakeAwayInstanceModel(canChooseStore = false))
        startActivityForResult(intent, 22)
    }
    //</editor-fold>

    //<editor-fold desc="Open Orders">
    override fun openOrders() {
        onBottomNavClicked(2)
        // Also uses code 22, so an OK return from order history starts an order.
        startActivityForResultWithTransition(Intent(this, ProfileOrdersHistoryActivity::class.java), 22)
    }
    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="Start On Resume">
    override fun onResume() {
        super.onResume()
        // These presenter calls and the store check run on every resume, not only the first.
        presenter?.sendOneSignalTags()
        presenter?.ensureDownloadAppAcquired()
        checkStoreDetails()
    }
    //</editor-fold>

    //<editor-fold desc="Start Post Resume">
    override fun onPostResume() {
        super.onPostResume()
        // Deep links are checked once resume has finished, and again when a code 26 result returns
        // OK.
        checkDeepLink()
    }
    //</editor-fold>

    //<editor-fold desc="Check Deep Link">
    fun checkDeepLink() {
        // Hands this activity to the application's deep link provider.
        GoodysV2Application
                .get()
                .deepLinkProvider
                .getActionFromDeepLinkPath(this)
    }
    //</editor-fold>

    //<editor-fold desc="Check Store Details">
    fun checkStoreDetails() {
        presenter?.checkStoreDetails()
    }
    //</editor-fold>

    //<editor-fold desc="init Bottom Action">
    private fun initBottomNavigationBar() {
        // The badge is created before the items so that the basket item can hold it.
        textBadgeItem = TextBadgeItem()
        textBadgeItem?.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))

        findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).setTabSelectedListener(this)
        findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
        findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).setMode(BottomNavigationBar.MODE_FIXED_NO_TITLE)

        findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).setActiveColor(R.color.colorAccent)
        findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).setInActiveColor(R.color.white)

        // The order of items fixes the positions used everywhere else: 0 burger/dashboard, 1
        // basket, 2 profile, 3 loyalty, 4 menu.
        findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).addItem(BottomNavigationItem(R.drawable.ic_bottom_burger, "Burger"))
                .addItem(BottomNavigationItem(R.drawable.ic_bottom_basket, "Basket").setBadgeItem(textBadgeItem))
                .addItem(BottomNavigationItem(R.drawable.ic_bottom_profile, "Profile"))
                .addItem(BottomNavigationItem(R.mipmap.ic_bottom_loyalty, "Loyalty"))
                .addItem(BottomNavigationItem(R.drawable.ic_bottom_menu, "Menu"))
                .initialise()

        // The badge starts hidden until the presenter reports a positive cart quantity.
        hideCartItemBadge()
        // Selecting tab 0 runs onTabSelected, which shows the dashboard fragment.
        findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).selectTab(0)
    }

    override fun onLogoutClearDashboardFlow() {
        // Logout clears every part of the UI that depends on the user: badge, menu, profile,
        // dashboard and active order. It also tells subscribers through UpdateUserState.
        hideCartItemBadge()
        menuFragment.updateNavigationFragmentMenu()
        profileFragment.replaceWithLoginFragment()
        dashboardFragment.resetDashboardFlow()
        EventBus.getDefault().post(UpdateUserState())
        resetActiveOrderState()
    }
    //</editor-fold>

    //<editor-fold desc="handle Tab Selection">
    override fun onTabSelected(position: Int) {
        when (position) {
            0 -> {
                currentSelectedPosition = 0
                showDashboardFragmentContainer()
            }
            // The basket tab opens BasketActivity for code 16 and leaves currentSelectedPosition
            // unchanged, so that result handler can return to the previous tab.
            1 -> {
                showBasketContainer()
            }
            2 -> {
                currentSelectedPosition = 2
                showProfileFragmentContainer()
            }
            3 -> {
                // Update user state
                EventBus.getDefault().post(UpdateUserState())
                currentSelectedPosition = 3
                showLoyaltyFragmentContainer()
            }
            4 -> {
                currentSelectedPosition = 4
                showMenuFragmentContainer()
            }
        }

        // After any tab switch, an open loyalty QR bottom sheet has its blur removed and is popped
        // from the delegate's stack.
        val baseFragment = fragmentManagerDelegate?.currentBaseFragment

        when (baseFragment) {
            is QrCodeLoyaltyBottomSheetFragment -> {
                baseFragment.removeBlur()
                fragmentManagerDelegate?.onBackPressed()
            }
        }
    }
    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="Go to all Fragment Container">
    override fun onTabUnselected(position: Int) {}

    override fun onTabReselected(position: Int) {
        when (position) {
            // Reselecting the dashboard tab acts as a back step inside the dashboard.
            0 -> dashboardFragment.onBackPressed()
        }
    }

    override fun onBottomNavClicked(position: Int) {
        findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).selectTab(position, true)
    }

    fun goToLoyaltyScreen() {
        findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).selectTab(3)
    }

    //</editor-fold>

    //<editor-fold desc="Show Containers">
    private fun showDashboardFragmentContainer() {
        // All four containers share the same back stack tag and hide the other three fragments, so
        // only one tab fragment is visible at a time.
        fragmentManagerDelegate?.showOrAddFragment(dashboardFragment, "backstack_home_tab", fragmentsToHide = arrayOf(menuFragment, profileFragment, loyaltyFragment))
    }

    override fun showBasketContainer() {
        // Code 16 routes the basket's result to the BasketEnum handling in onActivityResult.
        startActivityForResult(Intent(this, BasketActivity::class.java), 16)
        overridePendingTransition(R.anim.animation_slide_up, R.anim.animation_slide_down)
    }

    override fun openAppInGooglePlay() {
        // Tries the store app URI first and falls back to the web page when no activity can handle
        // it.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")))
        } catch (exception: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")))
        }
    }

    override fun showChooseLanguageDialog() {
        // Language ids start at 1, while dialog rows start at 0. When the presenter is null the id
        // defaults to 1.
        val selectedItem: Int = presenter?.getPreferenceLanguageId() ?: 1

        // Row 0 is Greek and row 1 is English, which matches ids 1 and 2 through the minus-one
        // mapping below.
        val mArrayOfDialogItems = arrayOf(R.string.Mobile_profile_account_tab_greek_language.localized(),
                R.string.Mobile_profile_account_tab_english_language.localized())

        // Index of the currently checked language in the dialog list
        var checkedItem = selectedItem - 1

        // Example: a stored id of 2 checks row 1 (English). Picking row 0 and pressing OK saves id
        // 1, and cancel leaves the preference unchanged.
        val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialogTheme).apply {
            // Set the dialog title
            setTitle(R.string.Mobile_profile_account_tab_change_language.localized())

            // Specify the list array, the item to be selected by default,
            // and the listener through which to receive callbacks when items are selected
                    .setSingleChoiceItems(mArrayOfDialogItems, checkedItem) { _, which ->
                        checkedItem = which
                    }

                    // Set the action buttons
                    .setPositiveButton(R.string.Mobile_dialog_error_ok) { dialog, _ ->
                        presenter?.setPreferenceLanguage(checkedItem + 1)
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.Mobile_dialog_cancel.localized()) { dialog, _ ->
                        dialog.dismiss()
                    }
        }

        mArrayOfDialogItems.let { dialogBuilder.create() }.also {
            dialogBuilder.show()
        }
    }

    override fun onSetPreferenceLanguageSuccess() {
        // Reads back the id that was just saved and loads the text constants for it.
        val selectedItem: Int = presenter?.getPreferenceLanguageId() ?: 1
        presenter?.getTextConstantsAsync(selectedItem)
    }

    override fun restartHomeWithMenu() {
        // Starts a new HomeActivity with the menu flag so that it opens on tab 4. This one then
        // finishes, so every tab fragment is recreated.
        startActivity(Intent(this, HomeActivity::class.java).apply {
            putExtra("should_show_menu_fragment", true)
        })

        finish()
    }

    fun showProfileFragmentContainer() {
        fragmentManagerDelegate?.showOrAddFragment(profileFragment, "backstack_home_tab", fragmentsToHide = arrayOf(dashboardFragment, menuFragment, loyaltyFragment))
    }

    fun showLoyaltyFragmentContainer() {
        fragmentManagerDelegate?.showOrAddFragment(loyaltyFragment, "backstack_home_tab", fragmentsToHide = arrayOf(dashboardFragment, menuFragment, profileFragment))
    }

    private fun showMenuFragmentContainer() {
        fragmentManagerDelegate?.showOrAddFragment(menuFragment, "backstack_home_tab", fragmentsToHide = arrayOf(dashboardFragment, profileFragment, loyaltyFragment))
    }
    //</editor-fold>

    //<editor-fold desc="Hardware OnBackPress">
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val baseFragment = fragmentManagerDelegate?.currentBaseFragment

        // A visible loyalty QR code bottom sheet is closed first.
        when (baseFragment) {
            is QrCodeLoyaltyBottomSheetFragment -> {
                // An open QR bottom sheet takes the back press first.
                baseFragment.removeBlur()
                fragmentManagerDelegate?.onBackPressed()
            }
            else                                -> {
                when (currentSelectedPosition) {
                    0 -> {
                        // On the dashboard tab, back goes first to the dashboard's own fragment
                        // stack, and the activity finishes only when that reports nothing to pop.
                        // A null delegate there gives null, not false, so the press falls through
                        // to selecting tab 0.
                        if (dashboardFragment.fragmentManagerDelegate?.onBackPressed() == false) {
                            finish()
                            return
                        }
                    }
                }
                // From any other tab, back returns to the dashboard tab instead of leaving.
                findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).selectTab(0, true)
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Event Bus">

    /**
     * Refreshes the cart items when the cart badge needs an update.
     */

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: UpdateCartItemBadge) {
        // Being sticky, the latest badge event is also delivered when this activity registers in
        // onStart, so the cart refreshes even if the event was posted earlier.
        getCartItems()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateProductListMessage) {
        // A product list change re-checks store details, which can show the store status popup.
        checkStoreDetails()
    }
    //</editor-fold>

    //<editor-fold desc="Cart Items">

    override fun showCartItemBadge(quantity: Int) {
        // Only a positive quantity shows the badge: 3 shows "3", while 0 or less hides it and
        // keeps the old text.
        if (quantity > 0) {
            textBadgeItem?.show(true)
            textBadgeItem?.setText(quantity.toString())
        } else {
            textBadgeItem?.hide(true)
        }
    }

    override fun hideCartItemBadge() {
        // The text is cleared as well as hidden, unlike the hide branch of showCartItemBadge.
        textBadgeItem?.setText("")
        textBadgeItem?.hide(true)
    }

    override fun showPostDatedOrder() {
        // Uses the same orange style and text as the open-checkout case of storeIsClosed.
        findViewById<RelativeLayout>(R.id.infoRelativeLayout).background = ContextCompat.getDrawable(this, R.drawable.drawable_orange_top_rounded)
        findViewById<AppCompatTextView>(R.id.popUpTextView)?.text = R.string.Mobile_menu_screen_closed_store_open_checkout.localized()
        findViewById<RelativeLayout>(R.id.popUpRelativeLayout)?.visibility = View.VISIBLE
        presenter?.autoClosePopUp()
    }

    override fun storeIsClosed(isOpen: Boolean, isCheckoutOpen: Boolean) {
        // A closed store with open checkout shows orange, and a fully closed one shows red. When
        // isOpen is true neither branch runs, so the popup appears with whatever background and
        // text it already had.
        if (!isOpen && isCheckoutOpen) {
            findViewById<RelativeLayout>(R.id.infoRelativeLayout).background = ContextCompat.getDrawable(this, R.drawable.drawable_orange_top_rounded)
            findViewById<AppCompatTextView>(R.id.popUpTextView)?.text = R.string.Mobile_menu_screen_closed_store_open_checkout.localized()
        } else if (!isOpen && !isCheckoutOpen) {
            findViewById<RelativeLayout>(R.id.infoRelativeLayout).background = ContextCompat.getDrawable(this, R.drawable.drawable_red_top_rounded)
            findViewById<AppCompatTextView>(R.id.popUpTextView)?.text = R.string.Mobile_menu_screen_closed_store.localized()
        }
        findViewById<RelativeLayout>(R.id.popUpRelativeLayout)?.visibility = View.VISIBLE
        presenter?.autoClosePopUp()
    }

    override fun serviceOffline() {
        // Uses the same red style and text as the fully closed case of storeIsClosed.
        findViewById<RelativeLayout>(R.id.infoRelativeLayout).background = ContextCompat.getDrawable(this, R.drawable.drawable_red_top_rounded)
        findViewById<AppCompatTextView>(R.id.popUpTextView)?.text = R.string.Mobile_menu_screen_closed_store.localized()
        findViewById<RelativeLayout>(R.id.popUpRelativeLayout)?.visibility = View.VISIBLE
        presenter?.autoClosePopUp()
    }

    override fun fadeOutClosedPopUp() {
        // The transition has to begin before the visibility change so that the change animates as
        // a fade.
        TransitionManager.beginDelayedTransition(findViewById<RelativeLayout>(R.id.popUpRelativeLayout), Fade())
        findViewById<RelativeLayout>(R.id.popUpRelativeLayout)?.visibility = View.GONE
    }


    //</editor-fold>

    //<editor-fold desc="Start Blurry">

    /**
     * TransparentConstraintLayout is used as an overlay in order to blur
     * the fragment or dialog that is under it.
     */

    fun startBlurry() {
        // Requires the overlay's background to be a TransitionDrawable, since the cast throws
        // otherwise. The fade-in lasts 700 ms.
        transitionDrawable = findViewById<ConstraintLayout>(R.id.transparentConstraintLayout)?.background as TransitionDrawable
        transitionDrawable?.startTransition(700)
    }

    private fun stopBlurry() {
        // Reverses over the same 700 ms and drops the reference, so repeated calls do nothing.
        transitionDrawable?.reverseTransition(700)
        transitionDrawable = null
    }
    //</editor-fold>

    //<editor-fold desc="Update Profile After External Login">

    /**
     * Refreshes the user state after a successful external login.
     */

    fun updateProfileAfterSuccessExternalLogin() {

        // Repeats the presenter calls made on resume, then follows the same steps as the code 1/25
        // login result, plus a cart refresh.
        presenter?.sendOneSignalTags()
        presenter?.ensureDownloadAppAcquired()

        if (returnToBasket) {
            showBasketContainer()
            returnToBasket = false
        }

        // Get Cart Items
        getCartItems()
        // To dashboard screen.
        onBottomNavClicked(0)
        // Reset Dashboard flow.
        dashboardFragment.resetDashboardFlow()
        // Update Profile Screen.
        profileFragment.replaceProfileScreen()
        // Update user state
        EventBus.getDefault().post(UpdateUserState())
    }
    //</editor-fold>

    //<editor-fold desc="Get Cart Items">

    /**
     * Get updates to cart.
     */

    fun getCartItems() {
        presenter?.getCartItems()
    }
    //</editor-fold>

    //<editor-fold desc="Reset Active Order State">

    /**
     * Reset active order state.
     */

    private fun resetActiveOrderState() {
        presenter?.resetActiveOrderState()
    }
    //</editor-fold>


    //<editor-fold desc="Open Addresses Activity">

    fun openAddressesActivity(deliveryMethod: Int = -1) {
        val intent = Intent(this, AddressesActivity::class.java)
        intent.putExtra("delivery_method", deliveryMethod)
        // The default of -1 is passed on as delivery_method. Code 11 comes back here and, on OK,
        // opens the product category on the dashboard.
        startActivityForResult(intent, 11)
    }
    //</editor-fold>

    //<editor-fold desc="Show Menu Fragment If Needed">

    private fun showMenuFragmentIfNeeded() {
        // Only the new instance started by restartHomeWithMenu carries this flag. A missing extra
        // gives false, so the default tab 0 stays.
        intent?.extras?.getBoolean("should_show_menu_fragment", false)?.let {
            if (it) {
                currentSelectedPosition = 4
                findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).selectTab(currentSelectedPosition)
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Product Category">

    override fun productCategorySetFavorite(hasFavorite: Boolean) {
        hasProductCategoryFavorite = hasFavorite
    }

    override fun productCategoryHasFavorite(): Boolean {
        return hasProductCategoryFavorite
    }
    //</editor-fold>

    override fun landingPromos(landingId: Int) {
        // The landing id is passed as the LANDING_ID extra, and no result is expected.
        startActivity(Intent(this, PromosLandingActivity::class.java).putExtra("LANDING_ID", landingId))
    }
}
