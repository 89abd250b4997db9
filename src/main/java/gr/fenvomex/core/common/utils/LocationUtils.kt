/*
 * Provides static helpers for location and map screens: checking Play services, checking location
 * permissions, setting a GoogleMap's look and gestures, building the user's position marker, and
 * unwrapping a Context to its AppCompatActivity. googleServicesAreNotUpdated relies on
 * getAppCompatActivityFrom, so a context that does not lead to an unfinished activity counts as
 * not updated.
 */
package gr.fenvomex.core.common.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

class LocationUtils {
    companion object {
        @JvmStatic
        val REQUEST_CODE_UPDATE_GOOGLE_SERVICES = 6
        fun googleServicesAreNotUpdated(context: Context?): Boolean {
            // Without an unfinished activity there is nothing to host the dialog, so the check
            // reports true.
            val activity = getAppCompatActivityFrom(context) ?: return true
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
            if (status != ConnectionResult.SUCCESS) {
                // Only user-resolvable errors show a dialog, but every non-success status returns
                // true.
                if (googleApiAvailability.isUserResolvableError(status)) {
                    googleApiAvailability.getErrorDialog(activity, status, REQUEST_CODE_UPDATE_GOOGLE_SERVICES)?.show()
                }
                return true
            }
            return false
        }

        /**
         * Both fine and coarse location must be granted; a null context counts as not granted.
         */
        fun locationPermissionIsGranted(context: Context?) = context != null && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        fun styleGoogleMap(googleMap: GoogleMap, mapStyleOptions: MapStyleOptions?, disableInteraction: Boolean) {
            googleMap.setMapStyle(mapStyleOptions)
            googleMap.isBuildingsEnabled = false
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.uiSettings.isZoomControlsEnabled = false
            googleMap.uiSettings.isCompassEnabled = false
            // Tapping a marker toggles its info window; returning true consumes the tap, so the
            // map's default camera move and info window are skipped.
            googleMap.setOnMarkerClickListener { marker ->
                if (marker.isInfoWindowShown) {
                    marker.hideInfoWindow()
                    isInfoWindowShown = false
                } else {
                    marker.showInfoWindow()
                    isInfoWindowShown = true
                }
                true
            }
            if (disableInteraction) {
                // All gestures are turned off first, then scroll and zoom are enabled again,
                // leaving rotate and tilt off.
                googleMap.uiSettings.setAllGesturesEnabled(false)
                googleMap.uiSettings.isScrollGesturesEnabled = true
                googleMap.uiSettings.isZoomGesturesEnabled = true
                googleMap.uiSettings.isRotateGesturesEnabled = false
                googleMap.uiSettings.isTiltGesturesEnabled = false

                // Replaces the toggle listener set above, so with interaction disabled marker taps
                // do nothing.
                googleMap.setOnMarkerClickListener {
                    true
                }
            }
        }

        private var isInfoWindowShown = false

        fun getMyLocationMarkerOptions(): MarkerOptions {
            return MarkerOptions()
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                    .anchor(0.5f, 0.5f)
        }

        fun getAppCompatActivityFrom(context: Context?): AppCompatActivity? {
            // Follows baseContext through theme wrappers until it reaches an activity; any other
            // context, such as the application, gives null, and so does a finishing activity.
            return when (context) {
                is ContextThemeWrapper -> getAppCompatActivityFrom(context.baseContext)
                is android.view.ContextThemeWrapper -> {
                    // AppCompatActivity extends the platform ContextThemeWrapper, so activities
                    // are matched in this branch.
                    if (context is AppCompatActivity) (if (context.isFinishing) null else context)
                    else getAppCompatActivityFrom(context.baseContext)
                }
                is AppCompatActivity -> if (context.isFinishing) null else context
                else -> null
            }
        }

    }
}
