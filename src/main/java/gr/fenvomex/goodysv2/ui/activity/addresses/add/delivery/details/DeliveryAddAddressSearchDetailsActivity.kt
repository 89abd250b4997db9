/*
 * Lets the user search for a prefecture, municipality or neighborhood and returns the picked
 * AddressLocationModel to the caller as an activity result. onCreate reads the extras first, then
 * builds the presenter on the application's network provider, gives it the selected ids and search
 * type, and requests suggestions for the current text, all before the views are wired. Suggestions
 * come back through showSuggestions. Scrolling to the end, debounced typing and pull-to-refresh
 * each trigger a new presenter request. Tapping a suggestion sets RESULT_OK with that model and
 * finishes.
 */
package gr.fenvomex.goodysv2.ui.activity.addresses.add.delivery.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.afterTextChangedDebounce
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.SearchAddressTypeEnum
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.location.AddressLocationModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.add.details.DeliveryAddAddressSearchDetailsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.search.add.details.DeliveryAddAddressSearchDetailsPresenter
import gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.search.add.details.DeliveryAddAddressSearchDetailsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.search.add.details.DeliveryAddAddressSearchDetailsView
import gr.fenvomex.goodysv2.ui.adapter.addresses.delivery.search.location.DeliverySearchAddressLocationRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.pagination.PaginationScrollListener

class DeliveryAddAddressSearchDetailsActivity : BaseMvpActivity<DeliveryAddAddressSearchDetailsPresenter>(),
        DeliveryAddAddressSearchDetailsView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null when the intent has no extras, and setUpTitleText then falls through to the
     * neighborhood texts.
     */
    private var addressTypeEnum: SearchAddressTypeEnum? = null
    /**
     * Assigned in initLayout and read by showSuggestions, so it must be set before the presenter
     * delivers any results.
     */
    private lateinit var deliverySearchAddressLocationRecyclerViewAdapter: DeliverySearchAddressLocationRecyclerViewAdapter
    private var paginationScrollListener: PaginationScrollListener? = null
    /**
     * Stays -1 only when there are no extras at all. If extras exist but the key is absent,
     * Bundle.getInt returns 0 instead.
     */
    private var selectedPrefectureId = -1
    private var selectedMunicipalityId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_add_address_search_details)
        getPassData()
        // Created after getPassData, so the ids and type passed to the presenter on the next lines
        // are already read.
        presenter = DeliveryAddAddressSearchDetailsPresenterImpl(this, DeliveryAddAddressSearchDetailsInteractorImpl(GoodysV2Application.get().getNetworkProvider()))
        presenter?.updateLocationSelectionsIds(selectedPrefectureId, selectedMunicipalityId)
        addressTypeEnum?.let { presenter?.setSearchAddressType(it) }
        // This first query uses whatever text the field holds from the layout, before the debounce
        // listener is attached.
        presenter?.getSuggestions(findViewById<AppCompatEditText>(R.id.searchEditText).text.toString())
        initResources()
        initLayout()
    }

    /**
     * An empty list shows the empty state and leaves the bottom spinner and pagination state
     * untouched. A non-empty list hides the spinner, tells the pagination listener whether paging
     * is finished, and hands the list to the adapter.
     */
    override fun showSuggestions(suggestionsList: List<AddressLocationModel>, finishPagination: Boolean) {
        if (suggestionsList.isEmpty()) {
            showEmpty()
        } else {
            findViewById<ProgressBar>(R.id.moreProgressView)?.visibility = View.GONE
            paginationScrollListener?.finishedPagination(finishPagination)
            deliverySearchAddressLocationRecyclerViewAdapter.setSuggestionList(suggestionsList)
        }
    }

    override fun onRefresh() {
        // The spinner is cleared at once rather than after the data arrives.
        if (!isAttached()) return
        findViewById<SwipeRefreshLayout>(R.id.suggestionsSwipeRefreshLayout).isRefreshing = false
        presenter?.getSuggestions(findViewById<AppCompatEditText>(R.id.searchEditText).text.toString())
    }

    private fun initLayout() {
        setUpTitleText()
        val mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.searchAddressLocationRecyclerView)?.layoutManager = mLayoutManager
        // When the listener asks for more items, the bottom progress bar appears and a request is
        // made with the current search text. PAGINATION_SIZE (6) is passed as the listener's size.
        paginationScrollListener = PaginationScrollListener(
            mLayoutManager,
            {
                findViewById<ProgressBar>(R.id.moreProgressView)?.visibility = View.VISIBLE
                presenter?.getSuggestions(findViewById<AppCompatEditText>(R.id.searchEditText).text.toString())
            },
            PAGINATION_SIZE
        )
        paginationScrollListener?.let {
            findViewById<RecyclerView>(R.id.searchAddressLocationRecyclerView).addOnScrollListener(it)
        }
        // The exit uses no enter animation (0) and a top-to-bottom exit animation, the same as the
        // back button.
        deliverySearchAddressLocationRecyclerViewAdapter = DeliverySearchAddressLocationRecyclerViewAdapter { suggestion ->
            Intent().apply {
                putExtra("search_address_location_model", suggestion)
                setResult(Activity.RESULT_OK, this)
                finish()
                overridePendingTransition(0, R.anim.anim_inside_top_to_bottom)
            }
        }
        findViewById<RecyclerView>(R.id.searchAddressLocationRecyclerView).adapter = deliverySearchAddressLocationRecyclerViewAdapter
        // A swipe goes to presenter?.onRefresh() through this lambda, not to the activity's own
        // onRefresh override.
        findViewById<SwipeRefreshLayout>(R.id.suggestionsSwipeRefreshLayout)?.setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.suggestionsSwipeRefreshLayout).isRefreshing = false
            presenter?.onRefresh()
        }
        // Requests fire only after DELAY_MILLIS (400 ms) without typing. Cleared text resets the
        // presenter's page index before fetching. The second callback does nothing.
        findViewById<AppCompatEditText>(R.id.searchEditText)?.afterTextChangedDebounce(
            DELAY_MILLIS,
            { text ->
                if (text.length == 0) presenter?.resetPageIndex()
                presenter?.getSuggestions(text)
            },
            { }
        )
        findViewById<AppCompatImageButton>(R.id.backButtonImageView).setOnClickListener {
            closeSoftKeyboard()
            finish()
            overridePendingTransition(0, R.anim.anim_inside_top_to_bottom)
        }
        // Added as a second scroll listener alongside the pagination one, so both see every scroll
        // event.
        findViewById<RecyclerView>(R.id.searchAddressLocationRecyclerView).addOnScrollListener(onKeyboardDismissingScrollListener)
    }

    // Closes the keyboard once per drag gesture on the list
    private val onKeyboardDismissingScrollListener = object : RecyclerView.OnScrollListener() {
        // Reset when the list becomes idle, so the next drag closes the keyboard again. SETTLING
        // changes nothing.
        var isKeyboardDismissedByScroll = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> isKeyboardDismissedByScroll = false
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (!isKeyboardDismissedByScroll) {
                        closeSoftKeyboard()
                        isKeyboardDismissedByScroll = !isKeyboardDismissedByScroll
                    }
                }
            }
        }
    }

    private fun initResources() {
        // Sets fixed text directly, unlike the title and hint, which go through localized().
        findViewById<AppCompatTextView>(R.id.searchAddressDetailsTextView).text = "\u039a\u03ac\u03bd\u03b5 \u03b1\u03bd\u03b1\u03b6\u03ae\u03c4\u03b7\u03c3\u03b7"
    }

    private fun getPassData() {
        intent?.extras?.let {
            // A missing key gives index 0, which selects the first enum constant. An index outside
            // values() throws ArrayIndexOutOfBoundsException.
            val index = it.getInt("searchAddressType")
            addressTypeEnum = SearchAddressTypeEnum.values()[index]
        }
        intent?.extras?.let { selectedPrefectureId = it.getInt("selected_prefecture_id") }
        intent?.extras?.let { selectedMunicipalityId = it.getInt("selected_municipality_id") }
    }

    /**
     * The nullable addressTypeEnum goes straight to the isType checks. Any value they reject,
     * including null, gets the neighborhood title and hint.
     */
    private fun setUpTitleText() {
        when {
            SearchAddressTypeEnum.isTypePrefecture(addressTypeEnum) -> {
                findViewById<AppCompatTextView>(R.id.toolbarTextView).text = R.string.Mobile_add_delivery_address_search_prefecture.localized()
                findViewById<AppCompatEditText>(R.id.searchEditText).hint = R.string.Mobile_add_delivery_prefecture_hint.localized()
            }
            SearchAddressTypeEnum.isTypeMunicipality(addressTypeEnum) -> {
                findViewById<AppCompatTextView>(R.id.toolbarTextView).text = R.string.Mobile_add_delivery_address_search_municipality.localized()
                findViewById<AppCompatEditText>(R.id.searchEditText).hint = R.string.Mobile_add_delivery_municipality_hint.localized()
            }
            else -> {
                findViewById<AppCompatTextView>(R.id.toolbarTextView).text = R.string.Mobile_add_delivery_address_search_neighborhood.localized()
                findViewById<AppCompatEditText>(R.id.searchEditText).hint = R.string.Mobile_add_delivery_neighborhood_hint.localized()
            }
        }
    }

    /**
     * DELAY_MILLIS is public, while PAGINATION_SIZE is private to this activity.
     */
    companion object {
        const val DELAY_MILLIS = 400L
        private const val PAGINATION_SIZE = 6
    }

}
