/*
 * Hosts the three-page address pager and wires it to AddressesPresenterImpl, which onCreate builds
 * from the application's network and memory providers plus a LocationDelegate. The first arrival
 * on the Dine-in page starts a chain. The presenter checks location services. The view callbacks
 * answer with presenter.getNearestStore on success, or only hide the loader on failure.
 * showDineNearestStore keeps the store, fades the background and opens DineInWelcomeActivity,
 * whose RESULT_OK hands that store to the presenter as the dine-in choice. Tab changes from the
 * intent extra and from a take-away result go through setCurrentTabItem, which clamps to the pages
 * present.
 */
package gr.fenvomex.goodysv2.ui.activity.addresses

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.delegate.location.AvailableDeviceLocationDelegate
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setTabLayoutCustomFont
import gr.fenvomex.goodysv2.databinding.ActivityAddressesBinding
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.toModel
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoresItem
import gr.fenvomex.goodysv2.mvp.interactor.addresses.AddressesInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.addresses.AddressesPresenter
import gr.fenvomex.goodysv2.mvp.presenter.addresses.AddressesPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.addresses.AddressesView
import gr.fenvomex.goodysv2.ui.activity.dineIn.DineInWelcomeActivity
import gr.fenvomex.goodysv2.ui.adapter.addresses.pager.AddressesPagerAdapter
import gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.unavailable.DeliveryUnavailableAddressFragment

/**
 * Address/store picker with the Delivery, Take-away and Dine-in tabs. Extra "delivery_method"
 * (1, 2, 4; -1 = current one) picks the first tab. A choice finishes with RESULT_OK.
 */
class AddressesActivity : BaseMvpActivity<AddressesPresenter>(), AddressesView {

    /**
     * Request codes matched in onActivityResult, and the pager index of the Dine-in page, which is
     * the third title in the tab mediator.
     */
    companion object {
        private const val REQUEST_LOCATION_SETTINGS = 7
        private const val REQUEST_DINE_IN_WELCOME = 17
        private const val DINE_IN_TAB = 2
    }

    private lateinit var binding: ActivityAddressesBinding
    private lateinit var addressesPagerAdapter: AddressesPagerAdapter
    /**
     * Kept from showDineNearestStore until the welcome screen answers, since onActivityResult
     * reads the store from here and not from the result data.
     */
    private var nearestStore: StoresItem? = null
    /**
     * Set on the first Dine-in selection and never cleared. Leaving and returning to the tab, or a
     * failed location lookup, does not start another lookup in this activity instance.
     */
    private var isNearestStoreRequested = false
    /**
     * Captured by startBlurry so that stopBlurry reverses the same drawable. It stays null, and
     * both calls do nothing, when the background is not a TransitionDrawable.
     */
    private var transitionDrawable: TransitionDrawable? = null

    /**
     * Created on first use, which is the presenter construction in onCreate.
     */
    private val locationDelegate by lazy { LocationDelegate(this) }

    /**
     * Its first callback asks the presenter for the runtime location permission through
     * permissionDelegate; the second callback does nothing.
     */
    private val availableDeviceLocationDelegate by lazy {
        AvailableDeviceLocationDelegate(this, { presenter?.checkForRuntimePermission(permissionDelegate) }, {})
    }

    // The nearest dine-in store is looked up once, when the user moves to the Dine-in tab.
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Any other page, or a repeat visit to Dine-in, returns without work.
            if (position != DINE_IN_TAB || isNearestStoreRequested) return
            isNearestStoreRequested = true
            // Results under REQUEST_LOCATION_SETTINGS are forwarded back to this same delegate in
            // onActivityResult.
            presenter?.checkLocationServicesAreEnabled(availableDeviceLocationDelegate)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addresses)
        // BaseActivity nests the layout as the last child of rootView.
        binding = ActivityAddressesBinding.bind(containerView.getChildAt(containerView.childCount - 1))
        val application = GoodysV2Application.get()
        // The presenter must exist before initLayout, which asks it whether dine-in is enabled. A
        // null presenter there would count as disabled and drop the Dine-in page.
        presenter = AddressesPresenterImpl(
            this,
            AddressesInteractorImpl(application.networkProvider, application.memoryProvider),
            locationDelegate
        )
        initLayout()
        // Registered before the starting tab is set, so an intent that opens straight on Dine-in
        // (delivery_method 4) also triggers the nearest-store lookup.
        binding.addressesViewPager2.registerOnPageChangeCallback(pageChangeCallback)
        // Maps the extra to a page: 1 gives 0 (Delivery), 2 gives 1 (Take-away), 4 gives
        // DINE_IN_TAB. A missing extra (-1), or any other value such as 3, leaves the choice to
        // the presenter.
        when (val deliveryMethod = intent?.getIntExtra("delivery_method", -1) ?: -1) {
            1, 2, 4 -> setCurrentTabItem(if (deliveryMethod == 4) DINE_IN_TAB else deliveryMethod - 1)
            else -> presenter?.updateSelectedTab()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids an UninitializedPropertyAccessException when the activity is destroyed
        // before binding was assigned in onCreate.
        if (::binding.isInitialized) binding.addressesViewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checked for every request code, before the switch: that result moves the pager to the
        // Take-away page (index 1).
        if (resultCode == DeliveryUnavailableAddressFragment.RESULT_USER_SELECT_TAKEAWAY) setCurrentTabItem(1)
        when (requestCode) {
            REQUEST_LOCATION_SETTINGS -> availableDeviceLocationDelegate.onActivityResultDelegate(requestCode, resultCode, data)
            REQUEST_DINE_IN_WELCOME -> {
                // The background fade is undone whatever the result, pairing with startBlurry in
                // showDineNearestStore.
                stopBlurry()
                val store = nearestStore
                // Only a RESULT_OK with a kept store selects it, after conversion with toModel; a
                // cancel makes no presenter call.
                if (resultCode == Activity.RESULT_OK && store != null) presenter?.setSelectedDineInStore(store.toModel())
            }
        }
    }

    private fun initLayout() {
        binding.toolbar1.backButtonImageView.setOnClickListener { onBackPressed() }
        // The page count is fixed here from isDineInEnabled; a null presenter yields false.
        addressesPagerAdapter = AddressesPagerAdapter(supportFragmentManager, lifecycle, presenter?.isDineInEnabled() ?: false)
        binding.addressesViewPager2.adapter = addressesPagerAdapter
        // Titles go by position: 0 is Delivery, 1 is Take-away, and any other position is Dine-in.
        TabLayoutMediator(binding.addressesTabLayout, binding.addressesViewPager2) { tab, position ->
            tab.text = when (position) {
                0 -> R.string.Mobile_delivery_title.localized()
                1 -> R.string.Mobile_takeaway_title.localized()
                else -> R.string.Mobile_dine_in_title.localized()
            }
        }.attach()
        binding.addressesTabLayout.setTabLayoutCustomFont(this, "fonts/OpenSans-Regular.ttf")
    }

    private fun startBlurry() {
        // The background is read again on each call, and the as? cast yields null for any other
        // drawable type, so no fade runs in that case.
        transitionDrawable = binding.transparentConstraintLayout.background as? TransitionDrawable
        // Fades over 700 ms; stopBlurry reverses it over the same time.
        transitionDrawable?.startTransition(700)
    }

    private fun stopBlurry() {
        transitionDrawable?.reverseTransition(700)
    }

    // ****************************** AddressesView implementation ******************************
    override fun setCurrentTabItem(selectedTabPosition: Int) {
        // Without dine-in there is no third tab.
        binding.addressesViewPager2.setCurrentItem(selectedTabPosition.coerceIn(0, addressesPagerAdapter.itemCount - 1), false)
    }

    /**
     * The device was located, so the presenter is asked for the nearest store.
     */
    override fun onGetCurrentLocationSuccess() {
        presenter?.getNearestStore()
    }

    /**
     * Only hides the loader. isNearestStoreRequested stays true, so selecting Dine-in again does
     * not retry.
     */
    override fun locationNotFound() {
        hideLoader()
    }

    /**
     * Reports the finished choice to the caller with RESULT_OK and no data, then closes.
     */
    override fun proceedToFlow() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    // The layout has no closed-store pop-up to fade.
    override fun fadeOutClosedPopUp() {}

    /**
     * The item is stored before the welcome screen starts, because its result is handled from this
     * field. A null store name is sent as an empty string.
     */
    override fun showDineNearestStore(nearestStore: StoresItem) {
        this.nearestStore = nearestStore
        startBlurry()
        startActivityForResult(
            Intent(this, DineInWelcomeActivity::class.java).putExtra("dine_in_nearest_store", nearestStore.name ?: ""),
            REQUEST_DINE_IN_WELCOME
        )
    }
    // ******************************* END of implementation *******************************
}
