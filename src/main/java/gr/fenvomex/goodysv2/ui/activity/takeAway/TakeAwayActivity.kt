/*
 * Shows a searchable list of stores from which the user picks one for takeaway or dine-in,
 * depending on an intent extra, and returns RESULT_OK once the presenter confirms the choice.
 * onCreate reads the extras, builds the interactor and presenter, sets up the views, and then asks
 * the presenter to check location services. The presenter pushes results back through the
 * TakeAwayView callbacks, which fill the adapter. Picking a store from the list, the map screen or
 * the details screen goes to the presenter's takeaway or dine-in setter. EventBus favourite
 * updates are forwarded to the presenter.
 */
package gr.fenvomex.goodysv2.ui.activity.takeAway

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputEditText
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.common.extensions.onTextChanged
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.delegate.location.AvailableDeviceLocationDelegate
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.openGoogleMaps
import gr.fenvomex.goodysv2.models.data.takeAway.TakeAwayInstanceModel
import gr.fenvomex.goodysv2.models.data.takeAway.deepClone
import gr.fenvomex.goodysv2.models.data.takeAway.details.TakeAwayDetailsInstanceModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.models.events.UpdateFavoriteStoreMessage
import gr.fenvomex.goodysv2.mvp.interactor.takeAway.TakeAwayInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.takeAway.TakeAwayPresenter
import gr.fenvomex.goodysv2.mvp.presenter.takeAway.TakeAwayPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.takeAway.TakeAwayView
import gr.fenvomex.goodysv2.ui.activity.base.GoodysBaseMvpActivity
import gr.fenvomex.goodysv2.ui.activity.store.map.StoresMapActivity
import gr.fenvomex.goodysv2.ui.activity.takeAway.details.TakeAwayDetailsActivity
import gr.fenvomex.goodysv2.ui.adapter.addresses.takeAway.TakeAwayRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TakeAwayActivity : GoodysBaseMvpActivity<TakeAwayPresenter>(),
    TakeAwayView {

    companion object {
        /**
         * Intent extra keys, also used on the outgoing intents for the map and details screens.
         */
        const val DELIVERY_METHOD = "delivery_method"
        const val INSTANCE_MODEL = "InstanceModel"
    }

    /**
     * Assigned only in initLayout, so showTakeAwayStores or showSuccessUpdateFavourite would throw
     * if called before it.
     */
    private lateinit var takeAwayRecyclerViewAdapter: TakeAwayRecyclerViewAdapter

    // 2 = takeaway, 4 = dine in
    var deliveryMethod = 2

    /**
     * Filled by getPassData, which must run before the presenter is built, because this model is
     * passed to its constructor.
     */
    private lateinit var takeAwayInstanceModel: TakeAwayInstanceModel

    private val locationDelegate by lazy { LocationDelegate(this) }

    /**
     * Built lazily, on first use, when onCreate passes it to the presenter; it is also used for
     * request code 7 in onActivityResult. Its two callbacks hand the current deliveryMethod to the
     * presenter, either for a runtime permission check or to load stores.
     */
    private val availableDeviceLocationDelegate by lazy {
        AvailableDeviceLocationDelegate(
            this,
            { presenter?.checkForRuntimePermission(permissionDelegate, deliveryMethod) },
            { presenter?.getStores(deliveryMethod) }
        )
    }

    /**
     * Held between startBlurry and stopBlurry so the fade that was started can be reversed.
     */
    private var transitionDrawable: TransitionDrawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_take_away)

        // Must come first: initResources, the presenter and the location check all read
        // deliveryMethod or takeAwayInstanceModel.
        getPassData()

        val networkProvider = GoodysV2Application.get().networkProvider
        val memoryProvider = GoodysV2Application.get().memoryProvider
        val interactor = TakeAwayInteractorImpl(networkProvider, memoryProvider)
        presenter = TakeAwayPresenterImpl(this, interactor, takeAwayInstanceModel, locationDelegate)

        initResources()
        initLayout()

        //PRESENTER CAN BE NULL IN THEORY BUT IN PRACTICE IT SHOULD HAVE A REFERENCE NOT NULL
        presenter?.checkLocationServicesAreEnabled(availableDeviceLocationDelegate)

        // Registered last, so onMessageEvent only forwards updates once the presenter exists.
        EventBus.getDefault().register(this)
    }

    private fun getPassData() {
        // A missing extra or missing intent falls back to takeaway, and a missing model falls back
        // to a default-constructed one.
        deliveryMethod = intent?.extras?.getInt(DELIVERY_METHOD, 2)
            ?: 2
        takeAwayInstanceModel = intent?.extras?.getParcelable(INSTANCE_MODEL)
            ?: TakeAwayInstanceModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard avoids calling unregister on an instance that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun initResources() {
        // Any method other than 2 or 4 uses the store title when the store cannot be chosen, and
        // the takeaway title otherwise.
        findViewById<AppCompatTextView>(R.id.toolbarTextView)?.text = when (deliveryMethod) {
            2 -> {
                R.string.Mobile_takeaway_title.localized()
            }
            4 -> {
                R.string.Mobile_dine_in_title.localized()
            }
            else -> {
                if (!takeAwayInstanceModel.canChooseStore) {
                    R.string.Mobile_store_toolbar_title.localized()
                } else {
                    R.string.Mobile_takeaway_title.localized()
                }
            }
        }
        // Only takeaway with a choosable store gets the find-store heading; every other case,
        // dine-in included, gets the search heading.
        findViewById<AppCompatTextView>(R.id.titleTextView)?.text = when {
            deliveryMethod == 2 -> {
                if (takeAwayInstanceModel.canChooseStore) {
                    R.string.Mobile_takeaway_find_store.localized()
                } else {
                    R.string.Mobile_store_search_title.localized()
                }
            }
            else -> {
                R.string.Mobile_store_search_title.localized()
            }
        }
        findViewById<TextInputEditText>(R.id.searchEditText)?.hint =
            R.string.Mobile_search_branch_search_view_hint.localized()
    }

    private fun initLayout() {
        findViewById<TextInputEditText>(R.id.searchEditText)?.onTextChanged {
            // Every text change triggers a new presenter search with the current text.
            presenter?.searchStores(it)
        }
        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        findViewById<AppCompatImageButton>(R.id.rightButtonImageView)?.setOnClickListener {
            presenter?.openStoreMapActivity()
        }

        // If resources is null the divider sizes fall back to 0 pixels.
        val twentyDpResourceValue =
            resources?.getDimensionPixelSize(R.dimen.common_twenty_dp) ?: 0
        val tenDpResourceValue =
            resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0

        findViewById<RecyclerView>(R.id.takeAwayAddressesRecyclerView)?.layoutManager = LinearLayoutManager(this)
        // A null animator turns off the item change animations when the list is replaced or
        // updated.
        findViewById<RecyclerView>(R.id.takeAwayAddressesRecyclerView)?.itemAnimator = null
        findViewById<RecyclerView>(R.id.takeAwayAddressesRecyclerView)?.addItemDecoration(
            BottomTopDividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL,
                twentyDpResourceValue,
                twentyDpResourceValue,
                tenDpResourceValue
            )
        )

        // The four callbacks handle, in order, toggling a favourite, opening the details screen,
        // opening Google Maps at the store's coordinates, and selecting the store.
        takeAwayRecyclerViewAdapter =
            TakeAwayRecyclerViewAdapter(
                { storeItemModel ->
                    presenter?.updateFavouriteStore(storeItemModel)
                },
                { storeItemModel ->
                    openTakeAwayDetails(storeItemModel)
                },
                {
                    openGoogleMaps(it.lat, it.lng)
                },
                { storeItemModel ->
                    when {
                        // When deliveryMethod is neither 2 nor 4, a selection does nothing.
                        deliveryMethod == 2 -> {
                            presenter?.setSelectedTakeawayStore(storeItemModel)
                        }
                        deliveryMethod == 4 -> {
                            presenter?.setSelectedDineInStore(storeItemModel)
                        }
                    }
                }
            )
        findViewById<RecyclerView>(R.id.takeAwayAddressesRecyclerView)?.adapter = takeAwayRecyclerViewAdapter
    }

    override fun showStoreMapActivity(storeItemModelList: List<StoreItemModel>, currentLocation: LatLng) {
        startBlurry()
        // The request code matches the delivery method, so onActivityResult knows which presenter
        // setter should receive the store returned from the map.
        this.startActivityForResult(
            Intent(
                this,
                StoresMapActivity::class.java
            ).apply {
                putExtra(DELIVERY_METHOD, deliveryMethod)
                putExtra(
                    INSTANCE_MODEL,
                    takeAwayInstanceModel.deepClone(
                        storeItemModelList,
                        currentLocation
                    )
                )
            }, if(deliveryMethod == 4) 27 else 9
        )
    }

    override fun addedSuccessTakeawayStore() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun addedSuccessDineInStore() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showTakeAwayStores(
        storeItemModelList: List<StoreItemModel>,
        filteredResult: Int,
        showAllStores: Boolean
    ) {
        findViewById<AppCompatTextView>(R.id.addressesResultTextView)?.text =
                if (filteredResult == 1) {
                    // Exactly one result uses the singular string; any other count, 0 included,
                    // uses the plural form with the count substituted.
                    R.string.Mobile_store_result_single_found.localized(dynamicParameters = *arrayOf(filteredResult.toString()))
                } else {
                    R.string.Mobile_store_result_found.localized(dynamicParameters = *arrayOf(filteredResult.toString()))
                }

        val canChooseStore = takeAwayInstanceModel.canChooseStore

        takeAwayRecyclerViewAdapter.setStoreItemList(
            storeItemModelList,
            canChooseStore,
            takeAwayInstanceModel.isUserLoggedIn
        )
        // The hint is appended on a new line after the count text that was just set, by reading
        // that text back from the view.
        if (showAllStores) {
            findViewById<AppCompatTextView>(R.id.addressesResultTextView)?.text =
                "${findViewById<AppCompatTextView>(R.id.addressesResultTextView)?.text?.toString()}\n${R.string.Mobile_store_result_hint.localized()}"
        }
    }

    override fun showSuccessUpdateFavourite(storeItemModelList: List<StoreItemModel>) {
        takeAwayRecyclerViewAdapter.updateStoreItemList(storeItemModelList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateFavoriteStoreMessage) {
        // A favourite change arrives from another screen, and the presenter updates its copy of
        // the store.
        presenter?.updateStore(event.storeItemModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The background fade is reversed for every returning result, including the location
        // settings result, not only after a store is picked.
        stopBlurry()
        // 9 = takeaway store picked, 27 = dine in store picked, 7 = location settings result
        if (requestCode == 9 && resultCode == RESULT_OK) {
            // A store comes back under "store_search_details" only with RESULT_OK; if the extra is
            // missing, nothing is selected.
            data?.extras?.getParcelable<StoreItemModel>("store_search_details")?.let {
                presenter?.setSelectedTakeawayStore(it)
            }
        } else if(requestCode == 27 && resultCode == RESULT_OK) {
            data?.extras?.getParcelable<StoreItemModel>("store_search_details")?.let {
                presenter?.setSelectedDineInStore(it)
            }
        } else if (requestCode == 7){
            // The location settings result goes to the delegate, which then calls one of its
            // presenter callbacks.
            availableDeviceLocationDelegate.onActivityResultDelegate(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        closeSoftKeyboard()
        // Open fragments handle the back press first; otherwise the activity closes with no result
        // set, so the caller sees RESULT_CANCELED.
        if (fragmentManagerDelegate?.onBackPressed() == true) {
            return
        }
        finish()
    }

    private fun openTakeAwayDetails(storeItemModel: StoreItemModel){
        startBlurry()
        // The details screen uses the same request codes as the map, so a store picked there is
        // handled by the same branches in onActivityResult.
        this.startActivityForResult(
            Intent(
                this,
                TakeAwayDetailsActivity::class.java
            ).apply {
                putExtra(DELIVERY_METHOD, deliveryMethod)
                putExtra(
                    "TakeAwayInstanceModel",
                    TakeAwayDetailsInstanceModel(
                        takeAwayInstanceModel,
                        storeItemModel
                    )
                )
            },
            if(deliveryMethod == 4) 27 else 9
        )
    }

    private fun startBlurry(){
        val background = findViewById<ConstraintLayout>(R.id.transparentConstraintLayout)?.background
        // The layout background is expected to be a TransitionDrawable and is faded over 700 ms
        // while the child screen is open.
        transitionDrawable = background as TransitionDrawable
        transitionDrawable!!.startTransition(700)
    }

    private fun stopBlurry(){
        // Clearing the reference after the reverse turns any repeated call, such as one from a
        // second result, into a no-op.
        transitionDrawable?.reverseTransition(700)
        transitionDrawable = null
    }
}
