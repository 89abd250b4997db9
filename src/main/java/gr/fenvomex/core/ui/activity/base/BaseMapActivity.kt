/*
 * Base map screen for MVP activities that finds the map fragment on each start, keeps the
 * GoogleMap once it is ready, and offers helpers to move the camera and draw one marker. googleMap
 * stays null until onMapReady stores it, so every camera and marker call before that quietly does
 * nothing. Only the last drawn marker is tracked, and each draw first removes it, so at most one
 * marker drawn here is meant to be visible. Subclasses supply the current-position marker style
 * and whether map interaction is disabled. The API client helper is initialised in onCreate and
 * disconnected in onStop.
 */
package gr.fenvomex.core.ui.activity.base

import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import gr.fenvomex.core.R
import gr.fenvomex.core.common.utils.GoogleApiClientUtil
import gr.fenvomex.core.common.utils.LocationUtils
import gr.fenvomex.core.common.utils.OnMapAndViewReadyListener
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.core.mvp.view.base.MvpView
import java.util.Locale

abstract class BaseMapActivity<T : MvpPresenter<out MvpView, out MvpInteractor>> :
    BaseMvpActivity<T>(),
    GoogleMap.OnMapLoadedCallback,
    OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener,
    GoogleApiClientUtil.IGoogleApiClientUtil {

    /**
     * The only marker this class tracks; each new draw replaces it.
     */
    private var marker: Marker? = null
    var googleMap: GoogleMap? = null
    private val googleApiClientUtil: GoogleApiClientUtil =
        GoogleApiClientUtil(this)

    private var geocoder: Geocoder? = null

    /**
     * Read every time the map becomes ready and passed to LocationUtils.styleGoogleMap.
     */
    protected abstract fun disableInteractions(): Boolean

    /**
     * Corner points that animateCameraToDefaultPosition merges into bounds; LatLngBounds.Builder
     * accepts them in any order.
     */
    val SOUTHERN = LatLng(36.957025, 21.736117)
    val NORTHERN = LatLng(40.883669, 23.404914)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        googleApiClientUtil.init(this)

        geocoder = Geocoder(baseContext, Locale.getDefault())
    }

    /**
     * drawMyLocationMarker calls position() on the returned options, which changes that object, so
     * returning a shared instance carries over the last position.
     */
    abstract fun getCurrentPositionMarkerOptions(): MarkerOptions

    /**
     * Stores the map first so styleGoogleMap and later helpers see a non-null instance.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        styleGoogleMap()
    }

    override fun onStop() {
        super.onStop()
        googleApiClientUtil.disconnect()
    }

    override fun onGoogleApiClientUtilConnected(bundle: Bundle?) {
    }

    override fun onGoogleApiClientUtilConnectionSuspended(i: Int) {}

    override fun onGoogleApiClientUtilConnectionFailed(connectionResult: ConnectionResult) {}

    override fun onMapLoaded() {
        if (googleMap != null) {
            showData()
        }
    }

    /**
     * Runs on every start, so the map fragment is looked up again after each stop.
     */
    override fun onStart() {
        super.onStart()
        initMap()
    }

    private fun showData() {
    }

    private fun styleGoogleMap() {
        googleMap?.let { LocationUtils.styleGoogleMap(it, null, disableInteractions()) }
    }

    fun drawMyLocationMarker(latLng: LatLng) {
        removeMarkers()
        val m = getCurrentPositionMarkerOptions()
        // Stays null if the map is not ready yet.
        marker = googleMap?.addMarker(m.position(latLng))
    }

    fun drawMarker(latLng: LatLng, markerIcon: Int = R.mipmap.ic_store_red_selected,
        draggable: Boolean = false) {
        removeMarkers()

        // An anchor of 0.5, 0.5 puts the centre of the icon on latLng rather than its bottom edge.
        val markerOptions = MarkerOptions().draggable(draggable)
            .icon(BitmapDescriptorFactory.fromResource(markerIcon)).anchor(0.5f, 0.5f)
        marker = googleMap?.addMarker(markerOptions.position(latLng))
    }

    private fun removeMarkers() {
        if (marker != null) {
            marker?.remove()
        }
    }

    protected fun zoomToCurrentLocation(isZoomed: Boolean) {
        if (!isAttached()) {
            return
        }

        getCurrentLocationAndZoom(isZoomed)
    }

    /**
     * Does nothing unless isZoom is true and the fused provider has a cached fix; a null
     * lastLocation leaves the camera where it was.
     */
    private fun getCurrentLocationAndZoom(isZoom: Boolean) {
        if (!isAttached()) {
            return
        }
        val client = LocationServices.getFusedLocationProviderClient(baseContext)

        client.lastLocation.addOnSuccessListener { location ->
            if (isZoom && location != null) {
                animateCameraToLocation(location)
            }
        }
    }

    /**
     * Animates to zoom 13 over 2000 ms, then replaces the tracked marker with the current-position
     * marker at the same point.
     */
    fun animateCameraToLocation(location: Location?) {
        if (location == null) {
            return
        }

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            LatLng(location.latitude, location.longitude), 13f)
        googleMap?.animateCamera(cameraUpdate, 2000, null)
        drawMyLocationMarker(LatLng(location.latitude, location.longitude))
    }

    fun animateCameraToLatLng(latLng: LatLng?, zoomLevel: Float = 13f) {
        if (latLng == null) {
            return
        }

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
        googleMap?.animateCamera(cameraUpdate, 2000, null)
    }

    fun moveCameraToLatLng(latLng: LatLng?, zoomLevel: Float = 13f) {
        if (latLng == null) {
            return
        }

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
        googleMap?.moveCamera(cameraUpdate)
    }

    /**
     * The two corners give a centre of about 38.920347, 22.570516, the midpoint of each axis. The
     * fixed zoom of 5 ignores the size of the bounds.
     */
    fun animateCameraToDefaultPosition() {
        val builder = LatLngBounds.Builder()
        builder.include(SOUTHERN)
        builder.include(NORTHERN)

        val bounds = builder.build()

        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, 5f))
    }

    private fun initMap() {
        // The cast gives null if no fragment has the id mapFragment.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?
        OnMapAndViewReadyListener(mapFragment, this)
    }
}
