/*
 * Shows stores as clustered pins on a Google map, with a horizontal card list along the bottom,
 * and returns the store the user picks to the calling screen. onCreate reads the intent extras
 * first, then sets up the toolbar and list, builds the presenter and asks it for stores. Once the
 * map is ready, ClusteringUtil is built over the instance model's stores. Marker taps and card
 * snapping then keep the selected pin and the visible card in step. Choosing a store, here or in
 * the details screen, finishes with RESULT_OK and the store under "store_search_details", while
 * favourite changes travel through EventBus.
 */
package gr.fenvomex.goodysv2.ui.activity.store.map

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import gr.fenvomex.core.common.extensions.dpToPx
import gr.fenvomex.core.common.utils.LocationUtils
import gr.fenvomex.core.ui.activity.base.BaseMapActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.openGoogleMaps
import gr.fenvomex.goodysv2.common.utils.clustering.CheckMarkersVisibilityAsyncTaskInterface
import gr.fenvomex.goodysv2.common.utils.clustering.ClusteringUtil
import gr.fenvomex.goodysv2.common.utils.snap.PagerSnapCallbackHelper
import gr.fenvomex.goodysv2.models.data.takeAway.TakeAwayInstanceModel
import gr.fenvomex.goodysv2.models.data.takeAway.details.TakeAwayDetailsInstanceModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.models.events.UpdateFavoriteStoreMessage
import gr.fenvomex.goodysv2.mvp.interactor.store.maps.StoresMapInteractor
import gr.fenvomex.goodysv2.mvp.interactor.store.maps.StoresMapInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.store.maps.StoresMapPresenter
import gr.fenvomex.goodysv2.mvp.presenter.store.maps.StoresMapPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.store.map.StoresMapView
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import gr.fenvomex.goodysv2.ui.activity.takeAway.details.TakeAwayDetailsActivity
import gr.fenvomex.goodysv2.ui.adapter.store.map.StoresMapRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.RecyclerViewMarginDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the MVP view, and also receives the clustering visibility result through
 * onProcessingFinished.
 */
class StoresMapActivity : BaseMapActivity<StoresMapPresenter>(), StoresMapView, CheckMarkersVisibilityAsyncTaskInterface<StoreItemModel> {
    //Members
    internal var mGoogleMap: GoogleMap? = null
    /**
     * Stays null until the map is ready and initClusteringUtil builds it, so most methods below
     * check it before acting.
     */
    internal var clusteringUtil: ClusteringUtil<StoreItemModel>? = null
    /**
     * Gates whether onMapReady rebuilds the clustering. It starts true, is set true on a favourite
     * update or a returned store, and is set false by any other activity result.
     */
    private var isReloadMap: Boolean = true

    //Resources
    private lateinit var takeAwayInstanceModel: TakeAwayInstanceModel
    /**
     * Assigned in initLayout, so scrolling through it before initLayout has run would throw.
     */
    private lateinit var layoutManager: LinearLayoutManager

    //Controls
    private var storesMapRecyclerViewAdapter: StoresMapRecyclerViewAdapter? = null
    /**
     * Held only between startBlurry and stopBlurry; being null makes stopBlurry a no-op when
     * nothing was dimmed.
     */
    private var transitionDrawable: TransitionDrawable? = null


    //Parameters
    private var deliveryMethod: Int = 2


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stores_map)

        // Order matters: initResources and the presenter both read takeAwayInstanceModel, a
        // lateinit that getPassData must assign first.
        getPassData()
        initResources()
        initLayout()

        val networkProvider: NetworkProvider = GoodysV2Application.get().networkProvider
        val sharedPreferencesProvider: SharedPreferencesProvider = GoodysV2Application.get().sharedPreferencesProvider
        val interactor: StoresMapInteractor = StoresMapInteractorImpl(networkProvider, sharedPreferencesProvider)
        presenter = StoresMapPresenterImpl(this, interactor, takeAwayInstanceModel)
        presenter?.getStores()

        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every returning result reverses the dimming that openTakeAwayDetails started.
        stopBlurry()
        when {
            // Codes 10 and 28 are the two codes openTakeAwayDetails uses. A store returned by
            // either is passed straight on to this screen's caller, and this screen finishes.
            requestCode == 10 && resultCode == Activity.RESULT_OK -> {
                data?.extras?.getParcelable<StoreItemModel>("store_search_details")?.let {
                    isReloadMap = true
                    setSelectedStore(it)
                }
            }
            requestCode == 28 && resultCode == Activity.RESULT_OK -> {
                data?.extras?.getParcelable<StoreItemModel>("store_search_details")?.let {
                    isReloadMap = true
                    setSelectedStore(it)
                }
            }
            else -> isReloadMap = false
        }
    }

    /**
     * init Activity Resources
     */
    private fun initResources() {
        // Setup Texts
        findViewById<AppCompatTextView>(R.id.toolbarTextView)?.text = when {
            // For example, 4 gives the dine-in title and 2 gives takeaway. Any other value falls
            // back on canChooseStore: false shows the store title, true shows takeaway.
            deliveryMethod == 4 -> {
                R.string.Mobile_dine_in_title.localized()
            }
            deliveryMethod == 2 -> {
                R.string.Mobile_takeaway_title.localized()
            }
            else -> {
                if (!takeAwayInstanceModel.canChooseStore) {
                    R.string.Mobile_store_toolbar_title.localized()
                } else {
                    R.string.Mobile_takeaway_title.localized()
                }
            }
        }
    }

    override fun showSuccessUpdateFavourite(updatedStoreItemModel: StoreItemModel) {
        // This activity is itself registered for this message, so its own onMessageEvent also
        // receives it and forwards the store to the presenter.
        EventBus.getDefault().post(UpdateFavoriteStoreMessage(updatedStoreItemModel))
    }

    override fun updateStoreItemModelList(storeItemModelList: List<StoreItemModel>) {
        storesMapRecyclerViewAdapter?.update(storeItemModelList)
        // Re-scrolls to the selected pin's card without animation. With no selection the position
        // is NO_POSITION, and nothing happens.
        showRecyclerViewAndScrollToPosition(getSelectedPinPosition(), animateScroll = false, animateShow = false)
    }

    /**
     * Updates the store whose favourite state has changed
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateFavoriteStoreMessage) {
        isReloadMap = true
        presenter?.updateStore(event.storeItemModel)
    }

    private fun initLayout() {
        // The right button and the back button both end this screen with RESULT_CANCELED and no
        // store.
        findViewById<ConstraintLayout>(R.id.searchViewConstraintLayout)?.visibility = View.GONE
        findViewById<AppCompatImageButton>(R.id.rightButtonImageView)?.setImageResource(R.drawable.ic_list_pin)

        findViewById<AppCompatImageButton>(R.id.rightButtonImageView)?.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.storeRecyclerView)?.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.storeRecyclerView)?.itemAnimator = null
        findViewById<RecyclerView>(R.id.storeRecyclerView)?.setHasFixedSize(false)
        // Clears any fling listener so the snap helper attached below does not find one already
        // set.
        findViewById<RecyclerView>(R.id.storeRecyclerView)?.onFlingListener = null
        findViewById<RecyclerView>(R.id.storeRecyclerView).addItemDecoration(
                RecyclerViewMarginDecoration(
                        resources.getDimension(R.dimen.common_fourteen_dp).toInt(),
                        1
                )
        )
        // When a card snaps into place, its adapter position selects the matching marker. The
        // check runs on a background thread, but the marker change is posted back to the UI thread
        // and skipped once the activity is finishing.
        val pagerSnapHelper = PagerSnapCallbackHelper { position ->
            AsyncTask.execute {
                if (storesMapRecyclerViewAdapter != null && clusteringUtil != null && isAttached() && !isFinishing) {
                    runOnUiThread {
                        clusteringUtil?.setMarkerSelected(
                                storesMapRecyclerViewAdapter?.getStoreByPosition(position))
                    }
                }
            }
        }
        pagerSnapHelper.attachToRecyclerView(findViewById(R.id.storeRecyclerView))
    }

    override fun showStoresInMap() {
        val canChooseStore = takeAwayInstanceModel.canChooseStore
        // Starts empty and is filled later by update and add. The four callbacks, in order, handle
        // toggling a favourite, opening details, choosing the store and navigating to it.
        storesMapRecyclerViewAdapter = StoresMapRecyclerViewAdapter(
                canChooseStore,
                ArrayList(),
                takeAwayInstanceModel.isUserLoggedIn,
                {
                    presenter?.updateFavouriteStore(it)
                },
                {
                    openTakeAwayDetails(it)
                },
                {
                    setSelectedStore(it)
                },
                {
                    openGoogleMaps(it.lat, it.lng)
                }
        )
        findViewById<RecyclerView>(R.id.storeRecyclerView)?.adapter = storesMapRecyclerViewAdapter
    }

    private fun scrollToPosition(scrollTo: Int, animateScroll: Boolean) {
        // animateScroll chooses a smooth scroll for tap-driven moves and an instant jump
        // otherwise.
        if (animateScroll) {
            findViewById<RecyclerView>(R.id.storeRecyclerView).smoothScrollToPosition(scrollTo)
        } else {
            findViewById<RecyclerView>(R.id.storeRecyclerView).scrollToPosition(scrollTo)
        }
    }

    //Map Handler Functions
    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        if (googleMap == null) {
            return
        }

        mGoogleMap = googleMap
        // Disables zoom, toolbar, tilt, rotate and my-location controls, leaving panning and pinch
        // zoom to the user.
        mGoogleMap?.uiSettings?.isZoomControlsEnabled = false
        mGoogleMap?.uiSettings?.isMapToolbarEnabled = false
        mGoogleMap?.uiSettings?.isTiltGesturesEnabled = false
        mGoogleMap?.uiSettings?.isRotateGesturesEnabled = false
        mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = false

        if (isReloadMap) {
            initClusteringUtil(calculateCurrentPosition(), takeAwayInstanceModel.storeItemModelList)
        }

        // Runs on every layout pass of the list. It keeps 56dp of top padding for the toolbar and
        // a bottom padding equal to the list's measured height, for example 200px for a 200px
        // list, so camera moves leave pins uncovered.
        findViewById<RecyclerView>(R.id.storeRecyclerView).viewTreeObserver.addOnGlobalLayoutListener {
            googleMap.setPadding(0, 56f.dpToPx(this), 0, findViewById<RecyclerView>(R.id.storeRecyclerView).measuredHeight)
        }
    }

    /**
     * Runs the UI work through runOnUiThread whatever thread calls it. Attachment is checked again
     * inside because it can change before the block runs.
     */
    override fun onProcessingFinished(visibleMarkers: List<StoreItemModel>) {
        if (!isAttached()) {
            return
        }
        runOnUiThread {
            if (isAttached()) {
                storesMapRecyclerViewAdapter?.let {
                    // Adds the instance model's full store list to the cards, then aligns the list
                    // to the selected pin.
                    it.add(takeAwayInstanceModel.storeItemModelList)
                    showRecyclerViewAndScrollToPosition(getSelectedPinPosition(), animateScroll = false, animateShow = false)
                }
            }
        }
    }

    /**
     * Returns the adapter index of the clustering's selected item. It returns NO_POSITION (-1)
     * when there is no clustering, no selection, or no adapter.
     */
    internal fun getSelectedPinPosition(): Int {
        return if (clusteringUtil == null || clusteringUtil?.selectedItem == null) {
            RecyclerView.NO_POSITION
        } else {
            storesMapRecyclerViewAdapter?.getPosition(clusteringUtil?.selectedItem!!) ?: RecyclerView.NO_POSITION
        }
    }

    internal fun showRecyclerViewAndScrollToPosition(scrollTo: Int, animateScroll: Boolean, animateShow: Boolean) {
        // Acts only when attached, with a real position, clustering built and the list present.
        if (isAttached() && scrollTo != -1 && clusteringUtil != null && findViewById<RecyclerView>(R.id.storeRecyclerView) != null) {
            if (findViewById<RecyclerView>(R.id.storeRecyclerView)?.isShown == true) {
                scrollToPosition(scrollTo, animateScroll)
            } else {
                // When the list is not yet shown, animateShow wraps the change in a ChangeBounds
                // transition on the parent layout. Both the list and its layout manager then jump
                // to the card.
                if (animateShow) {
                    val recyclerVisibilityTransition = ChangeBounds()
                    TransitionManager.beginDelayedTransition(findViewById(R.id.parentRelativeLayout), recyclerVisibilityTransition)
                }
                findViewById<RecyclerView>(R.id.storeRecyclerView).scrollToPosition(scrollTo)
                layoutManager.scrollToPosition(scrollTo)
            }
        }
    }

    /**
     * Initiate the Clustering utility
     * @param userPosition the position of the user
     */
    private fun initClusteringUtil(userPosition: LatLng, items: List<StoreItemModel>) {
        // Needs the stored map, so this does nothing if called before onMapReady has set
        // mGoogleMap.
        if (mGoogleMap != null && isAttached()) {
            runOnUiThread {
                // Built only once. The first callback re-runs the visibility check. The second
                // receives a tapped item, selects its marker and animates the list to its card.
                if (clusteringUtil == null) {
                    clusteringUtil = ClusteringUtil(
                            this,
                            mGoogleMap!!,
                            {
                                clusteringUtil?.checkMarkersVisibility()
                            },
                            {
                                if (isAttached() && clusteringUtil != null && mGoogleMap != null) {
                                    clusteringUtil?.setMarkerSelected(it)
                                    showRecyclerViewAndScrollToPosition(getSelectedPinPosition(), animateScroll = true, animateShow = true)
                                }
                            },
                            this
                    )
                }
                // The clustering gets its own copy of the store list before the camera is moved.
                clusteringUtil?.onMapReady(ArrayList(items))
                zoomToIncludeAtLeastOnePin(userPosition, items)
            }
        }
    }

    /**
     * It zooms the map so that it contains the following markers:
     *  * the user's current position
     *  * the first element in storeItemList
     * @param userPosition the current location of the user
     */
    private fun zoomToIncludeAtLeastOnePin(userPosition: LatLng, storeItemList: List<StoreItemModel>) {
        // A location of exactly (0, 0) is treated as unknown. A real location draws the user
        // marker and frames it together with the first store.
        if (userPosition != LatLng(0.0, 0.0)) {
            drawMyLocationMarker(userPosition)

            val builder = LatLngBounds.Builder()
            builder.include(userPosition)
            if (storeItemList.isNotEmpty()) {
                // Only the first store is framed, so the list's order decides which store the
                // camera shows.
                builder.include(storeItemList[0].position)
            }

            // Pan to see the user and the first store.
            val bounds = builder.build()
            // The padding is in pixels, so the framed points stay clear of the map's edges.
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, resources.getDimensionPixelSize(R.dimen.zoom_padding))
            mGoogleMap?.animateCamera(cu)
        } else {
            // With no location, exactly one store centres the camera on it. Zero or several stores
            // fall back to the default position.
            if (takeAwayInstanceModel.storeItemModelList.size == 1) {
                animateCameraToLatLng(takeAwayInstanceModel.storeItemModelList.first().position)
            } else {
                animateCameraToDefaultPosition()
            }
        }
    }

    private fun calculateCurrentPosition(): LatLng {
        return takeAwayInstanceModel.currentLocation
    }

    private fun setSelectedStore(storeItemModel: StoreItemModel) {
        // Hands the store back to the caller under "store_search_details" and closes this screen.
        val intent = Intent()
        intent.putExtra("store_search_details", storeItemModel)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //BaseMapActivity -> Map Functions
    override fun getCurrentPositionMarkerOptions(): MarkerOptions {
        return LocationUtils.getMyLocationMarkerOptions()
    }

    //Override BaseActivity functions
    override fun disableInteractions(): Boolean {
        return false
    }

    /**
     * Sets the passed data from other Activities
     */
    private fun getPassData() {
        // Falls back to 2 both when the key is missing and when there are no extras.
        deliveryMethod = intent?.extras?.getInt("delivery_method", 2)
                ?: 2
        // A missing model is replaced by a fresh TakeAwayInstanceModel, so the lateinit is always
        // assigned.
        takeAwayInstanceModel = intent?.extras?.getParcelable<TakeAwayInstanceModel>("InstanceModel") ?: TakeAwayInstanceModel()
    }

    private fun startBlurry() {
        transitionDrawable = findViewById<ConstraintLayout>(R.id.transparentConstraintLayout).background as TransitionDrawable
        // Fades the overlay forward over 700ms while details are open; stopBlurry reverses it over
        // the same time.
        transitionDrawable?.startTransition(700)
    }

    private fun stopBlurry() {
        transitionDrawable?.reverseTransition(700)
        transitionDrawable = null
    }

    private fun openTakeAwayDetails(storeItemModel: StoreItemModel) {
        startBlurry()
        val intent = Intent(this, TakeAwayDetailsActivity::class.java)
        intent.putExtra("delivery_method", deliveryMethod)
        // Details get the delivery method and a model that wraps both the shared instance model
        // and the chosen store.
        intent.putExtra("TakeAwayInstanceModel", TakeAwayDetailsInstanceModel(takeAwayInstanceModel, storeItemModel))
        // Dine-in (4) uses request code 28 and every other method uses 10. onActivityResult treats
        // both the same way.
        startActivityForResult(intent, if (deliveryMethod == 4) {
            28
        } else {
            10
        })
    }
}
