/*
 * Lets the user pick a delivery area in three steps (prefecture, then municipality, then
 * neighborhood) and shows the chosen place on a map the user cannot move. Each field opens a modal
 * search activity with a search type and, for the lower levels, the id of the level above. The
 * result comes back through onActivityResult and goes to the presenter. The view methods store the
 * chosen id, show its title and ask the presenter to refresh, which can enable the next field and
 * the Next button. When showMarker gets a point, the camera moves there and a circle is drawn;
 * showDetails then replaces this screen with the delivery map fragment.
 */
package gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.search.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton

import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.common.utils.LocationUtils
import gr.fenvomex.core.ui.fragment.base.BaseMapFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.SearchAddressTypeEnum
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.location.AddressLocationModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.add.DeliveryAddAddressInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.search.add.DeliveryAddAddressPresenter
import gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.search.add.DeliveryAddAddressPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.search.add.DeliveryAddAddressView
import gr.fenvomex.goodysv2.ui.activity.addresses.add.delivery.details.DeliveryAddAddressSearchDetailsActivity
import gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.map.DeliveryMapAddressFragment

class DeliveryAddAddressFragment: BaseMapFragment<DeliveryAddAddressPresenter>(),
    DeliveryAddAddressView {

    /**
     * Holds the one drawn area circle, so it can be removed before a new one is drawn or when
     * hideMarker runs.
     */
    private var circle: Circle? = null
    /**
     * Each id is -1 until a search result arrives. The prefecture id goes to the municipality
     * search and the municipality id to the neighborhood search, so a search opened before its
     * parent is chosen receives -1.
     */
    private var selectedPrefectureId = -1
    private var selectedMunicipalityId = -1
    private var selectedNeighborhoodId = -1
    /**
     * Set to false by showMarker and to true by hideMarker. While it is false, a later onMapReady
     * leaves the camera alone and does not jump back to the default position.
     */
    private var shouldZoomToDefaultPosition = true

    companion object {
        @JvmStatic
        fun newInstance() = DeliveryAddAddressFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_delivery_add_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here, before initLayout sets up the click listeners that call it. The logged-in
        // flag is read only once, at this point, and the interactor starts with an empty list.
        presenter = DeliveryAddAddressPresenterImpl(this,
            DeliveryAddAddressInteractorImpl(GoodysV2Application.get().networkProvider, arrayListOf()),
            GoodysV2Application.get().sharedPreferencesProvider.isUserLoggedIn())
        initResources()
        initLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 19 and 20 match the prefecture and municipality launches when the result is OK.
        // The else branch takes every other case, such as code 21, and does not check resultCode,
        // so it runs whenever the returned intent carries the extra.
        when {
            (requestCode == 19 && resultCode == Activity.RESULT_OK) -> {
                // A missing intent, missing extras or missing model skips the update without any
                // error.
                data?.extras?.getParcelable<AddressLocationModel>("search_address_location_model")?.let {
                    presenter?.updateSelectedPrefecture(it)
                }
            }
            (requestCode == 20 && resultCode == Activity.RESULT_OK) -> {
                data?.extras?.getParcelable<AddressLocationModel>("search_address_location_model")?.let {
                    presenter?.updateSelectedMunicipality(it)
                }
            }
            else -> {
                data?.extras?.getParcelable<AddressLocationModel>("search_address_location_model")?.let {
                    presenter?.updateSelectedNeighborhood(it)
                }
            }
        }
    }

    /**
     * The three selector views get hints rather than text, so the label shows until the matching
     * update method sets the chosen title.
     */
    private fun initResources(){
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTextView).text = R.string.Mobile_add_delivery_add_address_title.localized()
        requireView().findViewById<AppCompatTextView>(R.id.addressDetailsTitleTextView).text = R.string.Mobile_add_delivery_address_select_address_details.localized()
        requireView().findViewById<AppCompatTextView>(R.id.prefectureTextView).hint = R.string.Mobile_add_delivery_address_prefecture.localized()
        requireView().findViewById<AppCompatTextView>(R.id.municipalityTextView).hint = R.string.Mobile_add_delivery_address_municipality.localized()
        requireView().findViewById<AppCompatTextView>(R.id.neighborhoodTextView).hint = R.string.Mobile_add_delivery_address_neighborhood.localized()
        requireView().findViewById<MaterialButton>(R.id.nextButton).text = R.string.Mobile_delivery_map_next.localized()
    }

    private fun initLayout() {
        baseActivity?.closeSoftKeyboard()
        requireView().findViewById<AppCompatImageButton>(R.id.backButtonImageView).setOnClickListener {
            baseActivity?.run {
                closeSoftKeyboard()
                onBackPressed()
            }
        }
        // Clears any leftover circle and turns default zooming back on, so the first onMapReady
        // centres the map on the default position.
        hideMarker()
        requireView().findViewById<MaterialButton>(R.id.nextButton).setOnClickListener {
            presenter?.onNext()
        }
        requireView().findViewById<AppCompatTextView>(R.id.prefectureTextView).setOnClickListener {
            val intent = Intent(baseActivity, DeliveryAddAddressSearchDetailsActivity::class.java)
            // The search type is sent as an enum ordinal. The receiving activity must map it back
            // using the same constant order in SearchAddressTypeEnum.
            intent.putExtra("searchAddressType", SearchAddressTypeEnum.SEARCH_ADDRESS_TYPE_PREFECTURE.ordinal)
            baseActivity?.startActivityForResultModal(intent, 19)
        }
        requireView().findViewById<AppCompatTextView>(R.id.municipalityTextView).setOnClickListener {
            val intent = Intent(baseActivity, DeliveryAddAddressSearchDetailsActivity::class.java)
            intent.putExtra("searchAddressType", SearchAddressTypeEnum.SEARCH_ADDRESS_TYPE_MUNICIPALITY.ordinal)
            // The parent prefecture id lets the search show only the municipalities under it.
            intent.putExtra("selected_prefecture_id", selectedPrefectureId)
            baseActivity?.startActivityForResultModal(intent, 20)
        }
        requireView().findViewById<AppCompatTextView>(R.id.neighborhoodTextView).setOnClickListener {
            val intent = Intent(baseActivity, DeliveryAddAddressSearchDetailsActivity::class.java)
            intent.putExtra("searchAddressType", SearchAddressTypeEnum.SEARCH_ADDRESS_TYPE_NEIGHBORHOOD.ordinal)
            intent.putExtra("selected_municipality_id", selectedMunicipalityId)
            baseActivity?.startActivityForResultModal(intent, 21)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        // The map is display-only: zoom buttons and all gestures are off, and the camera moves
        // only in code.
        googleMap.uiSettings?.isZoomControlsEnabled = false
        googleMap.uiSettings?.setAllGesturesEnabled(false)
        if (shouldZoomToDefaultPosition) {
            animateCameraToDefaultPosition()
        }
    }

    override fun getCurrentPositionMarkerOptions(): MarkerOptions {
        return LocationUtils.getMyLocationMarkerOptions()
    }

    /**
     * The same pattern serves all three levels: show the title, store the id that the next search
     * will need, then let the presenter decide which controls to enable.
     */
    override fun updateSelectedPrefecture(addressLocationModel: AddressLocationModel) {
        requireView().findViewById<AppCompatTextView>(R.id.prefectureTextView).text = addressLocationModel.title
        selectedPrefectureId = addressLocationModel.id
        presenter?.updateViews()
    }

    override fun updateSelectedMunicipality(addressLocationModel: AddressLocationModel) {
        requireView().findViewById<AppCompatTextView>(R.id.municipalityTextView).text = addressLocationModel.title
        selectedMunicipalityId = addressLocationModel.id
        presenter?.updateViews()
    }

    override fun updateSelectedNeighborhood(addressLocationModel: AddressLocationModel) {
        requireView().findViewById<AppCompatTextView>(R.id.neighborhoodTextView).text = addressLocationModel.title
        selectedNeighborhoodId = addressLocationModel.id
        presenter?.updateViews()
    }

    /**
     * Enabling also turns the hint black. The colour step is skipped if there is no host activity,
     * and then only isEnabled changes.
     */
    override fun enableMunicipalitySelection() {
        requireView().findViewById<AppCompatTextView>(R.id.municipalityTextView).isEnabled = true
        baseActivity?.let {
            requireView().findViewById<AppCompatTextView>(R.id.municipalityTextView).setHintTextColor(ContextCompat.getColor(it, R.color.black))
        }
    }

    override fun enableNeighborHoodSelection() {
        requireView().findViewById<AppCompatTextView>(R.id.neighborhoodTextView).isEnabled = true
        baseActivity?.let {
            requireView().findViewById<AppCompatTextView>(R.id.neighborhoodTextView).setHintTextColor(ContextCompat.getColor(it, R.color.black))
        }
    }

    override fun enableNextButton() {
        requireView().findViewById<MaterialButton>(R.id.nextButton).isEnabled = true
    }

    /**
     * The camera moves first, then the circle is drawn at the same point. Clearing the flag stops
     * a later onMapReady from overriding this view.
     */
    override fun showMarker(latLng: LatLng) {
        animateCameraWithPointBeVisibleToUser(latLng)
        drawCircle(point = latLng)
        shouldZoomToDefaultPosition = false
    }

    override fun addressNotFound() {
        // This message is a fixed literal, unlike the other texts, which come from localized
        // resources.
        showError("Δεν βρέθηκε η διεύθυνση")
    }

    override fun showDetails(deliveryAddressDataModel: AddressDeliveryDataModel?) {
        // Passes the model, which may be null, together with true to DeliveryMapAddressFragment,
        // and replaces this fragment under the tag "1".
        baseActivity?.fragmentManagerDelegate?.replaceFragment(DeliveryMapAddressFragment.newInstance(deliveryAddressDataModel, true), "1")
    }

    override fun disableInteractions(): Boolean {
        return true
    }

    private fun hideMarker() {
        circle?.remove()
        shouldZoomToDefaultPosition = true
    }


    /**
     * The circle has no stroke, a 700 metre radius and the semi-transparent red colour resource.
     * Nothing is drawn if either the activity or the map is null. The old circle is removed first,
     * so at most one is shown.
     */
    private fun drawCircle(point: LatLng) {
        baseActivity?.let {
            val circleOptions = CircleOptions()
            circleOptions.strokeWidth(0f)
            circleOptions.center(point)
            circleOptions.radius(700.00)
            circleOptions.fillColor(ContextCompat.getColor(it, R.color.color_red_alpha_30))
            googleMap?.let {
                circle?.remove()
                circle = it.addCircle(circleOptions)
            }
        }
    }

    /**
     * Returns the view's on-screen position as a pair, with x first and y second.
     */
    private fun getViewLocationOnScreen(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        return Pair(x,y)
    }

    private fun animateCameraWithPointBeVisibleToUser(latLng: LatLng) {
        val locationTitleToolbar = getViewLocationOnScreen(requireView().findViewById(R.id.mapToolbar))
        val locationBottomCardView = getViewLocationOnScreen(requireView().findViewById(R.id.addressDetailsBottomView))
        val locationRootView = getViewLocationOnScreen(requireView())
        // Bottom map padding keeps the point clear of the bottom details view
        val viewToEdgePadding = locationRootView.second + requireView().height - locationBottomCardView.second
        // A fixed zoom level, so every selected point is framed at the same scale.
        val zoomLevel = 14.1f
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
        // The bottom padding moves the map's visual centre above the details view. For example,
        // with the root at y=80, a height of 1800 and the bottom view at y=1400, the padding is
        // 80+1800-1400 = 480 px.
        googleMap?.setPadding(0, 0, 0, viewToEdgePadding)
        // The camera animation takes 2000 ms and has no completion callback.
        googleMap?.animateCamera(cameraUpdate, 2000, null)
    }
}
