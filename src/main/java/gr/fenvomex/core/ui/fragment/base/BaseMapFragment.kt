/*
 * Base for MVP fragments that host a Google map in a child SupportMapFragment and keep one tracked
 * marker on it. On each start the map is requested asynchronously. onMapReady stores the map and
 * styles it according to the subclass's disableInteractions. Until then every camera and marker
 * call does nothing, because googleMap is null. The Google API client helper is initialised with
 * the host activity in onCreate and disconnected in onStop.
 */
package gr.fenvomex.core.ui.fragment.base

import android.location.Geocoder
import android.location.Location
import android.os.Bundle

import androidx.annotation.DrawableRes

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import gr.fenvomex.core.R
import gr.fenvomex.core.common.utils.GoogleApiClientUtil
import gr.fenvomex.core.common.utils.LocationUtils
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.core.mvp.view.base.MvpView

import java.util.Locale

abstract class BaseMapFragment<T : MvpPresenter<out MvpView, out MvpInteractor>> : BaseMvpFragment<T>(),
        GoogleMap.OnMapLoadedCallback, OnMapReadyCallback, GoogleApiClientUtil.IGoogleApiClientUtil {

    /**
     * Receives connection callbacks through this fragment's IGoogleApiClientUtil overrides below,
     * which are all empty here.
     */
    private val googleApiClientUtil = GoogleApiClientUtil(this)

    private var geocoder: Geocoder? = null

    /**
     * SOUTHERN and NORTHERN are the two corners whose bounding box sets the default camera
     * position in animateCameraToDefaultPosition.
     */
    val SOUTHERN = LatLng(36.957025, 21.736117)

    val NORTHERN = LatLng(40.883669, 23.404914)

    var googleMap: GoogleMap? = null

    private var marker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the host activity, so it runs in onCreate, where the fragment is already attached.
        googleApiClientUtil.init(getBaseActivity())
        geocoder = Geocoder(requireContext(), Locale.getDefault())
    }

    /**
     * Invoked by getMapAsync from initMap. Everything that draws on the map depends on this field
     * being set here first.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        styleGoogleMap()
    }

    override fun onStop() {
        super.onStop()
        googleApiClientUtil.disconnect()
    }

    override fun onMapLoaded() {
        googleMap?.let {
            showData()
        }
    }

    abstract fun getCurrentPositionMarkerOptions(): MarkerOptions

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the map is looked up and requested again after each stop and
        // start cycle.
        initMap()
    }

    private fun styleGoogleMap() {
        googleMap?.let {
            LocationUtils.styleGoogleMap(it, null, disableInteractions())
        }
    }

    /**
     * This method does the same as [drawMarker] with the only difference that the icon marker is now received by
     * [getCurrentPositionMarkerOptions].
     */
    fun drawMyLocationMarker(latLng: LatLng) {
        // The previous marker is removed first, so the current-position marker replaces whatever
        // was drawn last.
        removeMarkers()
        val currentPositionMarkerOptions = getCurrentPositionMarkerOptions()
        // The subclass supplies the icon and other options, and this call only sets the position.
        // The result stays null if the map is not ready.
        marker = googleMap?.addMarker(currentPositionMarkerOptions.position(latLng))
    }

    /**
     * Draws a new marker on the google map. Is used for markers that don't represent the user's current location.
     */
    fun drawMarker(latLng: LatLng,
                   @DrawableRes markerIcon: Int = R.mipmap.ic_store_red_selected,
                   draggable: Boolean = false) {
        removeMarkers()
        val markerOptions = MarkerOptions()
                .draggable(draggable)
                .icon(BitmapDescriptorFactory.fromResource(markerIcon))
                .anchor(0.5f, 0.5f)
        marker = googleMap?.addMarker(markerOptions.position(latLng))
    }

    /**
     * Removes the current marker from the Map
     */
    private fun removeMarkers() {
        // Only the marker from the last draw call is tracked. Markers added to the map by other
        // code are left in place.
        marker?.let {
            it.remove()
        }
    }

    protected abstract fun disableInteractions(): Boolean

    override fun onGoogleApiClientUtilConnected(bundle: Bundle?) {}

    override fun onGoogleApiClientUtilConnectionSuspended(resultCode: Int) {}

    override fun onGoogleApiClientUtilConnectionFailed(connectionResult: ConnectionResult) {}

    /**
     * Moves the map to the device's last known location when [isZoomed] is true
     */
    protected fun zoomToCurrentLocation(isZoomed: Boolean) {
        //skip method if view not attached
        if (isAttached()) {
            // The last known location is only requested while the view is attached.
            getCurrentLocationAndZoom(isZoomed)
        }
    }

    private fun getCurrentLocationAndZoom(isZoom: Boolean) {
        if (!isAttached()) {
            return
        }
        getBaseActivity()?.let {
            // lastLocation resolves asynchronously and may yield null, for example when no fix is
            // cached. A null result or isZoom false leaves the camera unchanged.
            LocationServices.getFusedLocationProviderClient(it).lastLocation.addOnSuccessListener { location ->
                if (isZoom && location != null) {
                    animateCameraToLocation(location)
                }
            }
        }
    }

    fun animateCameraToLocation(location: Location?) {
        if (location == null) {
            return
        }
        val update = CameraUpdateFactory
                .newLatLngZoom(LatLng(location.latitude, location.longitude), 13f)
        googleMap?.animateCamera(update, 2000, null)
        drawMyLocationMarker(LatLng(location.latitude, location.longitude))
    }

    fun animateCameraToLatLng(latLng: LatLng?, zoomLevel: Float = 13f) {
        if (latLng == null) {
            return
        }
        val update = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
        googleMap?.animateCamera(update, 2000, null)
    }

    fun moveCameraToLatLng(latLng: LatLng?, zoomLevel: Float = 13f) {
        if (latLng == null) {
            return
        }
        // Jumps without animation, unlike animateCameraToLatLng.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
    }

    protected fun animateCameraToDefaultPosition() {
        val boundsBuilder = LatLngBounds.Builder()
        // The camera targets the midpoint of the SOUTHERN and NORTHERN box at zoom 6, rather than
        // fitting the bounds to the screen.
        boundsBuilder.include(SOUTHERN).include(NORTHERN)
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(boundsBuilder.build().center, 6f))
    }

    private fun initMap() {
        // Looks up the map among child fragments, so the subclass layout must contain
        // R.id.mapFragment. If it does not, the map is never requested and googleMap stays null.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    private fun showData() {

    }
}
