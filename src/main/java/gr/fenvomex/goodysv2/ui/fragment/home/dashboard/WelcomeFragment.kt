/*
 * Runs the home dashboard's welcome screen: an auto-advancing carousel, localized labels, and
 * buttons that change with the user's tier. The presenter is built in onViewCreated, and the
 * fragment asks it for carousel items there and for session rating info on every resume. The
 * WelcomeView overrides hold the results: they fill the carousel, switch the layout for guest,
 * basic or premium users, set the delivery/takeaway button and show the rating sticker. Carousel
 * steps are posted on a main-looper Handler, started on resume and when items arrive, and stopped
 * on pause. UpdateUserState events received over EventBus trigger a new loyalty state check.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.dashboard

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.button.MaterialButton
import com.rd.PageIndicatorView2

import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.home.dashboard.CarouselItemModel
import gr.fenvomex.goodysv2.models.events.UpdateUserState
import gr.fenvomex.goodysv2.mvp.interactor.home.dashboard.WelcomeInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.dashboard.WelcomePresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.dashboard.WelcomePresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.dashboard.WelcomeView
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.profile.orders.rating.ProfileOrderRatingActivity
import gr.fenvomex.goodysv2.ui.activity.profile.register.ProfileRegistrationActivity
import gr.fenvomex.goodysv2.ui.activity.profile.upgarde.ProfileUpgradeLoyaltyActivity
import gr.fenvomex.goodysv2.ui.activity.quickOrder.QuickOrderActivity
import gr.fenvomex.goodysv2.ui.adapter.home.dashboard.CarouselPagerAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WelcomeFragment : BaseMvpFragment<WelcomePresenter>(), WelcomeView {

    /**
     * Last order number passed to showSessionRateInfo; the rating sticker opens the rating screen
     * only while this is non-empty.
     */
    private var ratingOrderNumber: String? = null
    /**
     * Main-looper handler that posts carousel steps; it must be set in onViewCreated before
     * onPause or onResume touch it.
     */
    private lateinit var carouselAnimationHandler: Handler
    /**
     * Holds the current auto-advance runnable; startCarouselAnimation sets it and
     * stopCarouselAnimation clears it.
     */
    private var updateCarouselStateRunnable: Runnable? = null
    /**
     * Kept in a field so the same callback object can be unregistered in onDestroy; it passes each
     * selected page index to the presenter.
     */
    private val welcomePageChangeCallback = object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            presenter?.onPageSelected(position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created before initLayout and getCarouselItems, because later calls go
        // through presenter?, and a null presenter would silently skip them.
        presenter = WelcomePresenterImpl(this, WelcomeInteractorImpl(GoodysV2Application.get().networkProvider,
                GoodysV2Application.get().sharedPreferencesProvider,
                GoodysV2Application.get().memoryProvider))
        // Created before onResume, which calls startCarouselAnimation, which first calls
        // stopCarouselAnimation on this handler.
        carouselAnimationHandler = Handler(Looper.getMainLooper())
        initResources()
        initLayout()
        presenter?.getCarouselItems()
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice, which can happen when the view is recreated while the fragment stays attached.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun initResources() {
        // Labels come from localized strings at runtime; guestUser sets the register and account
        // texts again to the same values.
        requireView()?.findViewById<MaterialButton?>(R.id.orderButton)?.text = (R.string.Mobile_home_order_Now).localized()
        requireView()?.findViewById<MaterialButton?>(R.id.registerButton)?.text = (R.string.Mobile_home_register).localized()
        requireView()?.findViewById<AppCompatTextView?>(R.id.createAccountTextView)?.text = (R.string.Mobile_home_already_account).localized()
        requireView()?.findViewById<AppCompatTextView?>(R.id.loginIntoAccountTextView)?.text = (R.string.Mobile_home_login).localized()
    }

    private fun initLayout() {
        requireView()?.findViewById<AppCompatImageView?>(R.id.storeImageView)?.setOnClickListener {
            (baseMvpActivity as? HomeActivity)?.openStores()
        }
        requireView()?.findViewById<MaterialButton?>(R.id.orderButton)?.setOnClickListener {
            (baseParentFragment as? DashboardFragment)?.goToDeliveryMethod()
        }
        requireView()?.findViewById<MaterialButton?>(R.id.registerButton)?.setOnClickListener {
            baseActivity?.let {
                closeSoftKeyboard(it)
                // Started from the activity with request code 23, so any result goes to the
                // activity's onActivityResult, not to this fragment.
                it.startActivityForResult(Intent(it, ProfileRegistrationActivity::class.java), 23)
            }
        }
        requireView()?.findViewById<AppCompatTextView?>(R.id.loginIntoAccountTextView)?.setOnClickListener {
            goToNavigationProfile()
        }
        requireView()?.findViewById<AppCompatTextView?>(R.id.quickOrderTextView)?.setOnClickListener {
            // Request code 30 is likewise delivered to the activity, not to this fragment.
            baseActivity?.startActivityForResult(Intent(baseActivity, QuickOrderActivity::class.java), 30)
        }
        requireView().findViewById<AppCompatImageView>(R.id.orderRatingStickerButton).setOnClickListener {
            // With no order number the click does nothing; showSessionRateInfo also hides the
            // sticker in that case.
            if (!ratingOrderNumber.isNullOrEmpty()) {
                val intent = Intent(
                    baseMvpActivity,
                    ProfileOrderRatingActivity::class.java
                ).apply {
                    putExtra("rating_order_number", ratingOrderNumber)
                }
                startActivity(intent)
            }
        }
    }

    override fun checkStoreDetails() {
        (baseMvpActivity as? HomeActivity)?.checkStoreDetails()
    }

    override fun onPause() {
        super.onPause()
        // Stops the posted steps so the pager is not advanced while the screen is paused; onResume
        // starts them again.
        stopCarouselAnimation()
    }

    override fun onResume() {
        super.onResume()
        startCarouselAnimation()
        // Asked on every resume so the sticker reflects the latest rateable order.
        presenter?.getSessionRateInfo()
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds the adapter, links the page indicator to the pager and restarts the timer, so the
     * first automatic step comes one full interval after the items appear.
     */
    override fun initializeCarousel(listCarouselItem: List<CarouselItemModel>) {
        val adapter = CarouselPagerAdapter(this, listCarouselItem)
        requireView()?.findViewById<ViewPager2?>(R.id.dashboardViewPager2)?.registerOnPageChangeCallback(
            welcomePageChangeCallback
        )
        requireView()?.findViewById<ViewPager2>(R.id.dashboardViewPager2)?.adapter = adapter
        // Keeps one page on each side of the current page alive.
        requireView().findViewById<ViewPager2>(R.id.dashboardViewPager2).offscreenPageLimit = 1
        requireView()?.findViewById<PageIndicatorView2?>(R.id.pageIndicatorView2)?.visibility = View.VISIBLE
        requireView()?.findViewById<PageIndicatorView2?>(R.id.pageIndicatorView2)?.setViewPager(requireView()?.findViewById(R.id.dashboardViewPager2))
        startCarouselAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view may already be gone by onDestroy, hence view? instead of requireView.
        view?.findViewById<ViewPager2?>(R.id.dashboardViewPager2)?.unregisterOnPageChangeCallback(welcomePageChangeCallback)
    }

    override fun setCarouselItemTitle(title: String) {
        requireView().findViewById<AppCompatTextView>(R.id.carouselItemTitle).text = title
    }

    /**
     * Guest layout: login link and register button shown, quick order hidden. The empty listener
     * replaces the one basicUser or premiumUser put on createAccountTextView.
     */
    override fun guestUser() {
        requireView()?.findViewById<MaterialButton?>(R.id.registerButton)?.text = (R.string.Mobile_home_register).localized()
        requireView()?.findViewById<AppCompatTextView?>(R.id.createAccountTextView)?.text = (R.string.Mobile_home_already_account).localized()
        requireView()?.findViewById<AppCompatTextView?>(R.id.createAccountTextView)?.setOnClickListener { }
        requireView()?.findViewById<AppCompatTextView?>(R.id.loginIntoAccountTextView)?.visibility = View.VISIBLE
        requireView()?.findViewById<MaterialButton?>(R.id.registerButton)?.setOnClickListener {
            baseActivity?.let {
                closeSoftKeyboard(it)
                it.startActivityForResult(Intent(it, ProfileRegistrationActivity::class.java), 23)
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.quickOrderTextView).visibility = View.GONE
    }

    /**
     * Basic user: the account text opens the loyalty upgrade screen with a slide-in/zoom-out
     * transition. Register and login are hidden, quick order is shown, and the presenter is asked
     * for the delivery button state.
     */
    override fun basicUser() {
        requireView()?.findViewById<AppCompatTextView?>(R.id.createAccountTextView)?.text = (R.string.Mobile_home_allStar_member).localized()
        requireView()?.findViewById<AppCompatTextView?>(R.id.createAccountTextView)?.setOnClickListener {
            startActivity(Intent(baseMvpActivity, ProfileUpgradeLoyaltyActivity::class.java))
            baseMvpActivity?.overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_zoom_out)
        }
        requireView().findViewById<AppCompatTextView>(R.id.quickOrderTextView).visibility = View.VISIBLE
        requireView()?.findViewById<AppCompatTextView?>(R.id.loginIntoAccountTextView)?.visibility = View.GONE
        requireView().findViewById<MaterialButton>(R.id.registerButton).visibility = View.GONE
        presenter?.initializeDeliveryTakeAwayButton()
    }

    /**
     * Premium user: same layout as basic, but the account text switches to the loyalty tab (bottom
     * nav index 3).
     */
    override fun premiumUser() {
        requireView()?.findViewById<AppCompatTextView?>(R.id.createAccountTextView)?.text = (R.string.Mobile_home_allStar_points).localized()
        requireView()?.findViewById<AppCompatTextView?>(R.id.createAccountTextView)?.setOnClickListener { goToNavigationLoyalty() }
        requireView().findViewById<AppCompatTextView>(R.id.quickOrderTextView).visibility = View.VISIBLE
        requireView()?.findViewById<AppCompatTextView?>(R.id.loginIntoAccountTextView)?.visibility = View.GONE
        requireView().findViewById<MaterialButton>(R.id.registerButton).visibility = View.GONE
        presenter?.initializeDeliveryTakeAwayButton()
    }

    /**
     * Codes 1, 2 and 4 pick the delivery, takeaway or dine-in title and show the button; any other
     * value hides it. For example, 3 hides it, yet the store text and the click listener below are
     * still set.
     */
    override fun initializeDeliveryTakeAwayButton(deliveryMethod: Int, deliveryName: String) {
        when (deliveryMethod) {
            1 -> {
                requireView().findViewById<AppCompatTextView>(R.id.homeTakeAwayTitleTextView).text =
                    (R.string.Mobile_delivery_title).localized()
                requireView().findViewById<LinearLayout>(R.id.deliveryTakeawayButton).visibility =
                    View.VISIBLE
            }

            2 -> {
                requireView().findViewById<AppCompatTextView>(R.id.homeTakeAwayTitleTextView).text =
                    (R.string.Mobile_takeaway_title).localized()
                requireView().findViewById<LinearLayout>(R.id.deliveryTakeawayButton).visibility =
                    View.VISIBLE
            }

            4 -> {
                requireView().findViewById<AppCompatTextView>(R.id.homeTakeAwayTitleTextView).text =
                    (R.string.Mobile_dine_in_title).localized()
                requireView().findViewById<LinearLayout>(R.id.deliveryTakeawayButton).visibility =
                    View.VISIBLE
            }

            else -> requireView().findViewById<LinearLayout>(R.id.deliveryTakeawayButton).visibility = View.GONE
        }
        requireView().findViewById<AppCompatTextView>(R.id.homeTakeAwayStoreAddressTextView).text =
            deliveryName
        requireView().findViewById<LinearLayout>(R.id.deliveryTakeawayButton)
            .setOnClickListener { openTakeAwayDeliveryPicker() }
    }

    override fun showSessionRateInfo(orderNumber: String) {
        // Stored even when empty, so the sticker click handler can check it.
        ratingOrderNumber = orderNumber
        requireView().findViewById<AppCompatImageView>(R.id.orderRatingStickerButton).visibility =
            if (orderNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


    private fun goToNavigationProfile() {
        (baseMvpActivity as? HomeActivity)?.onBottomNavClicked(2)
    }

    private fun goToNavigationLoyalty() {
        (baseMvpActivity as? HomeActivity)?.onBottomNavClicked(3)
    }

    /**
     * Synchronized on the fragment. Stopping first keeps only one chain of self-reposting steps
     * alive, even when onResume and initializeCarousel both start it.
     */
    @Synchronized
    private fun startCarouselAnimation() {
        stopCarouselAnimation()
        val runnable = object : Runnable {
            override fun run() {
                // Returning without reposting ends the chain until the next start.
                if (!isAttached()) return
                val numItems: Int = requireView().findViewById<ViewPager2>(R.id.dashboardViewPager2).adapter?.itemCount ?: 0
                // With no adapter or no items the chain also ends here, and no modulo by zero
                // happens.
                if (numItems == 0) return
                // Wraps to the first page; with 3 items and page 2 current, (2 + 1) % 3 = 0.
                val nextItem: Int =
                    (requireView().findViewById<ViewPager2>(R.id.dashboardViewPager2).currentItem + 1) % numItems
                requireView().findViewById<ViewPager2>(R.id.dashboardViewPager2).setCurrentItem(nextItem, true)
                // Reposts itself so the pager advances every CAROUSEL_ANIMATION_TIME milliseconds.
                carouselAnimationHandler.postDelayed(this, CAROUSEL_ANIMATION_TIME)
            }
        }
        updateCarouselStateRunnable = runnable
        carouselAnimationHandler.postDelayed(runnable, CAROUSEL_ANIMATION_TIME)
    }

    @Synchronized
    private fun stopCarouselAnimation() {
        // A null token removes every pending callback and message on this handler, not just the
        // carousel runnable.
        carouselAnimationHandler.removeCallbacksAndMessages(null)
        updateCarouselStateRunnable = null
    }

    /**
     * MAIN delivers the event on the main thread, so the presenter may update views from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateUserState: UpdateUserState) {
        presenter?.checkLoyaltyUserState()
    }

    private fun openTakeAwayDeliveryPicker() {
        // A null presenter leaves itemCount null, which is handled like an empty basket.
        val itemCount = presenter?.getBasketCountItems()
        if (itemCount != null && itemCount != 0) {
            // With items in the basket, the user must confirm the store change: Accept opens
            // addresses and Cancel does nothing.
            baseActivity?.showDialog(rightButtonListener = { openAddressesActivity() }, leftButtonListener = {},
                titleText = (R.string.Mobile_menu_screen_change_store).localized(), leftButtonText = (R.string.Mobile_dialog_cancel).localized(), rightButtonText = (R.string.Mobile_dialog_accept).localized())
        } else {
            openAddressesActivity()
        }
    }

    /**
     * When no method is given, -1 is passed on.
     */
    private fun openAddressesActivity(deliveryMethod: Int = -1) {
        (baseMvpActivity as? HomeActivity)?.openAddressesActivity(deliveryMethod)
    }

    /**
     * Public entry that lets other components ask for a loyalty state check.
     */
    fun checkLoyaltyUserState() {
        presenter?.checkLoyaltyUserState()
    }

    companion object {

        /**
         * Milliseconds between automatic carousel steps.
         */
        private const val CAROUSEL_ANIMATION_TIME: Long = 4000

        @JvmStatic
        fun newInstance() = WelcomeFragment().apply {}
    }

}
