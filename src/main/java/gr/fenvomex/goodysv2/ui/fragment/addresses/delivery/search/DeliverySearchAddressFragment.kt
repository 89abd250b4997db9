/*
 * Lets the user find a delivery address by typing a query, picking their current location, or
 * adding an address by hand. Text typed into the search field is debounced and passed to the
 * presenter. The presenter answers through the view callbacks: a suggestions list, an empty state
 * with an add-address option, a details screen, or an error message. Choosing a suggestion asks
 * the presenter for details, and showDetails then swaps in the map fragment. The presenter is
 * built in onViewCreated before the listeners that call it are wired up.
 */
package gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.delegate.location.AvailableDeviceLocationDelegate
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.common.extensions.afterTextChangedDebounce
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setLocalizedImage
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.SuggestionModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses
import gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.search.DeliverySearchAddressPresenter
import gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.search.DeliverySearchAddressPresenterImpl
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.DeliverySearchAddressInteractorImpl
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.search.DeliverySearchAddressView
import gr.fenvomex.goodysv2.ui.adapter.addresses.delivery.search.DeliverySearchAddressRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.map.DeliveryMapAddressFragment
import gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.search.add.DeliveryAddAddressFragment
import kotlinx.android.synthetic.main.fragment_delivery_search_address.*

class DeliverySearchAddressFragment : BaseMvpFragment<DeliverySearchAddressPresenter>(), DeliverySearchAddressView {

    // The bundle key used in newInstance must match the one read in onViewCreated, or the fragment
    // falls back to an empty address list.
    companion object {
        /**
         * Debounce delay for the search field in milliseconds, so the presenter is only asked for
         * suggestions after typing pauses this long.
         */
        const val DELAY_MILLIS = 400L

        @JvmStatic
        fun newInstance(listProfileAddresses: ArrayList<ProfileAddresses>) =
            DeliverySearchAddressFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("delivery_search_addresses_list", listProfileAddresses)
                }
            }
    }

    // Assigned in initLayout, so showSuggestions must not run before then or the lateinit access
    // throws.
    private lateinit var deliverySearchAddressRecyclerViewAdapter: DeliverySearchAddressRecyclerViewAdapter

    // Lazy, so it is created on first access, which is the presenter construction in
    // onViewCreated; if baseActivity is null at that moment, null is cached for the fragment's
    // lifetime.
    private val locationDelegate by lazy {
        baseActivity?.let {
            LocationDelegate(it)
        }
    }

    // Created on first use, either a location-button click or an activity result; its first
    // callback has the presenter check the runtime location permission through permissionDelegate.
    private val availableDeviceLocationDelegate by lazy {
        baseActivity?.let {
            AvailableDeviceLocationDelegate(it, {
                presenter?.checkForRuntimePermission(permissionDelegate)
            }, {

            })
        }
    }

    // Hides the soft keyboard once per drag gesture on the suggestions list
    private val onKeyboardDismissingScrollListener = object : RecyclerView.OnScrollListener() {
        // Closes the keyboard at most once per gesture: DRAGGING closes it and sets the flag,
        // repeated DRAGGING states are skipped until IDLE clears it, and SETTLING leaves the flag
        // unchanged.
        var isKeyboardDismissedByScroll = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> this.isKeyboardDismissedByScroll = false
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (!isKeyboardDismissedByScroll) {
                        baseActivity?.let {
                            it.closeSoftKeyboard()
                        }
                        isKeyboardDismissedByScroll = !isKeyboardDismissedByScroll
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_delivery_search_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty list, so the interactor always receives a non-null
        // list.
        val listProfileAddresses =
            arguments?.getParcelableArrayList<ProfileAddresses>("delivery_search_addresses_list")
                ?: arrayListOf()

        // The presenter is created here rather than earlier because it needs the arguments and
        // locationDelegate, and initLayout's listeners must find it already set.
        presenter = DeliverySearchAddressPresenterImpl(
            this,
            DeliverySearchAddressInteractorImpl(
                GoodysV2Application.get().networkProvider,
                listProfileAddresses
            ),
            GoodysV2Application.get().sharedPreferencesProvider,
            locationDelegate
        )

        // Both run after inflation because they reach the layout's views through the synthetic
        // accessors.
        initResources()
        initLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 7 is forwarded to the location delegate; other results go no further
        // than super.
        if (requestCode == 7) {
            availableDeviceLocationDelegate?.onActivityResultDelegate(requestCode, resultCode, data)
        }
    }

    private fun initResources() {
        toolbarTextView?.text = R.string.Mobile_delivery_title.localized()
        findLocationButton.text = R.string.Mobile_add_delivery_address_my_location.localized()
        titleTextView?.text =
            R.string.Mobile_add_delivery_address_title.localized()
        searchEditText?.hint =
            R.string.Mobile_add_delivery_address_search_search_view_hint
                .localized()
        addressNoFoundTextView.text = R.string.Mobile_add_delivery_address_no_address_found.localized()
        addAddressButton.text = R.string.Mobile_add_delivery_address_add_text.localized()
    }

    private fun initLayout() {
        rightButtonImageView?.visibility = View.INVISIBLE

        // The background is shown until the first suggestions or empty-state callback hides it.
        showBackgroundImages(true)
        baseActivity?.let {
            backgroundImageView?.setLocalizedImage(
                it.baseContext,
                GoodysV2Application.get().sharedPreferencesProvider,
                "drawable",
                "ic_search_address_bg"
            )
        }

        searchAddressRecyclerView?.layoutManager = LinearLayoutManager(baseActivity)

        // The first callback gets the chosen suggestion and requests its details, which leads to
        // showDetails. The second opens the manual add-address screen.
        deliverySearchAddressRecyclerViewAdapter =
            DeliverySearchAddressRecyclerViewAdapter({
                baseActivity?.closeSoftKeyboard()
                presenter?.getAddressDetails(it)
            }, {
                baseActivity?.let {
                    it.fragmentManagerDelegate?.replaceFragment(DeliveryAddAddressFragment.newInstance())
                }
            })

        searchAddressRecyclerView?.adapter = deliverySearchAddressRecyclerViewAdapter

        // Runs once typing pauses for DELAY_MILLIS. For example, typing "Ath" and pausing 400 ms
        // calls getSuggestions("Ath") and hides the location button, while clearing the field
        // shows it again. The add-address layout is hidden each time until the presenter answers
        // with showSuggestions or showEmpty.
        searchEditText.afterTextChangedDebounce(DELAY_MILLIS, {
            findLocationButton.isVisible = it.isEmpty()
            searchAddressRecyclerView.isVisible = it.isNotEmpty()
            addAddressLayout.isVisible = false
            presenter?.getSuggestions(it)
        }, {

        })

        // Leaving through back reports RESULT_CANCELED to the host activity's caller and finishes
        // that activity, not just this fragment.
        backButtonImageView.setOnClickListener {
            baseActivity?.let {
                it.closeSoftKeyboard()
                it.setResult(Activity.RESULT_CANCELED)
                it.finish()
            }
        }

        // The presenter checks location services through the delegate, which may go on to the
        // permission check.
        findLocationButton.setOnClickListener {
            baseActivity?.closeSoftKeyboard()
            presenter?.checkLocationServicesAreEnabled(availableDeviceLocationDelegate)
        }

        addAddressButton.setOnClickListener {
            baseActivity?.let {
                it.fragmentManagerDelegate?.replaceFragment(DeliveryAddAddressFragment.newInstance())
            }
        }

        searchAddressRecyclerView.addOnScrollListener(onKeyboardDismissingScrollListener)
    }

    // Hands the new list to the adapter and shows the list in place of the background and the
    // add-address layout.
    override fun showSuggestions(suggestionModelList: MutableList<SuggestionModel>) {
        showBackgroundImages(false)
        searchAddressRecyclerView.visibility = View.VISIBLE
        addAddressLayout.visibility = View.GONE
        deliverySearchAddressRecyclerViewAdapter.setList(suggestionModelList)
    }

    // No suggestions matched, so the manual add-address layout replaces the list.
    override fun showEmpty() {
        showBackgroundImages(false)
        addAddressLayout.visibility = View.VISIBLE
        searchAddressRecyclerView.visibility = View.GONE
    }

    override fun addressNotFound() {
        showError("Δεν βρέθηκε η διεύθυνση")
    }

    // The possibly null model is passed straight to the map fragment, which replaces this one
    // under the tag "1".
    override fun showDetails(deliveryAddressDataModel: AddressDeliveryDataModel?) {
        baseActivity?.let {
            it.fragmentManagerDelegate?.replaceFragment(
                DeliveryMapAddressFragment.newInstance(
                    deliveryAddressDataModel,
                    false
                ), "1"
            )
        }
    }

    override fun locationNotFound() {
        showError("Δεν βρέθηκε η τοποθεσία")
    }

    // GONE removes the image from layout, unlike the INVISIBLE used for the right toolbar button,
    // which keeps its space.
    private fun showBackgroundImages(isShown: Boolean) {
        if (isShown) {
            backgroundImageView.visibility = View.VISIBLE
        } else {
            backgroundImageView.visibility = View.GONE
        }
    }
}
