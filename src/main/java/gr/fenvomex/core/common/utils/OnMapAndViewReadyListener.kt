/*
 * Both readiness signals meet in fireCallbackIfReady, which each callback calls, so whichever
 * arrives second notifies. If layout comes first, the map check stops it; if the map comes first,
 * the layout flag stops it. In either order the listener is told once, and the layout listener is
 * removed after its first call.
 */
package gr.fenvomex.core.common.utils

import android.view.View
import android.view.ViewTreeObserver

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

/**
 * Calls back [OnGlobalLayoutAndMapReadyListener.onMapReady] once both the map fragment's view is
 * laid out and its map is ready. Does nothing for a null fragment.
 */
class OnMapAndViewReadyListener(
    private val mapFragment: SupportMapFragment?,
    private val toBeNotified: OnGlobalLayoutAndMapReadyListener
) : ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {

    interface OnGlobalLayoutAndMapReadyListener {
        fun onMapReady(googleMap: GoogleMap)
    }

    private val mapView: View? = mapFragment?.view
    private var isViewReady = false
    private var googleMap: GoogleMap? = null

    init {
        if (mapFragment != null) {
            val view = mapView
            // A view not yet created, or one already sized, counts as laid out; only a zero-sized
            // view waits for layout.
            if (view == null || (view.width != 0 && view.height != 0)) {
                isViewReady = true
            } else {
                view.viewTreeObserver.addOnGlobalLayoutListener(this)
            }
            // The map is requested after the layout listener is set, so neither signal can be
            // missed.
            mapFragment.getMapAsync(this)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        fireCallbackIfReady()
    }

    override fun onGlobalLayout() {
        // Removed first, so further layout passes do not notify again.
        mapView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        isViewReady = true
        fireCallbackIfReady()
    }

    private fun fireCallbackIfReady() {
        val map = googleMap ?: return
        if (isViewReady) toBeNotified.onMapReady(map)
    }
}
