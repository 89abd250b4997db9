/*
 * Gets the device location through the fused location provider client, first from the last known
 * location and then from live high-accuracy updates, and passes each result to
 * onRetrievedLocationUpdated. init must run first, to keep the context weakly and build the
 * client. checkForLastKnownLocationAndRequestLocationUpdates then checks permission, queries the
 * last location and starts updates whatever that query returns. A runnable posted on the handler
 * calls onFailedRetrievedLocation unless a live update arrives within ten seconds, and
 * removeLocationUpdates cancels both the timer and the updates.
 */
package gr.fenvomex.goodysv2.common.utils.location

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

import gr.fenvomex.core.common.utils.LocationUtils

import java.lang.ref.WeakReference

import timber.log.Timber

/**
 * Class that handles the location updates and request of the user
 */
class FusedLocationUtils(
    private val onRetrievedLocationUpdated: (Location) -> Unit,
    private val onFailedRetrievedLocation: () -> Unit,
    private val looper: Looper?,
    private val handler: Handler
) {

    companion object {
        private const val MAX_WAIT_TIME = 1000 * 10L // 10 seconds
    }

    private var contextWeakReference: WeakReference<Context>? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Timeout action that runs only if no live location result has cancelled it first; reporting
     * the last known location does not cancel it.
     */
    private val maxWaitTimeRunnable = Runnable {
        onFailedRetrievedLocation()
    }

    private var locationCallback : LocationCallback? = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            locationResult?.lastLocation?.let {
                onRetrievedLocationUpdated(it)
            }

            // Each live result cancels the pending timeout; removing it when nothing is posted
            // does nothing.
            handler.removeCallbacks(maxWaitTimeRunnable)
        }
    }

    /**
     * A null context leaves the instance unset, so later requests return without calling either
     * callback.
     */
    fun init(context: Context?) {
        if (context == null) {
            return
        }
        contextWeakReference = WeakReference(context)
        fusedLocationProviderClient = FusedLocationProviderClient(context)
    }

    fun checkForLastKnownLocationAndRequestLocationUpdates() {
        if (contextWeakReference?.isEnqueued == true) {
            return
        }
        val context = contextWeakReference?.get() ?: return
        if (LocationUtils.locationPermissionIsGranted(context).not()) {
            onFailedRetrievedLocation()
            return
        }
        val client = fusedLocationProviderClient ?: return
        // Updates are requested whether the last location is found, null or failed; a found
        // location is reported before updates start.
        client.lastLocation?.addOnSuccessListener { location: Location? ->
            if (location == null) {
                requestLocationUpdates()
            } else {
                Timber.d("FusedLocationUtils -> Location -> $location")
                onRetrievedLocationUpdated(location)
                requestLocationUpdates()
            }
        }?.addOnFailureListener { exception ->
            Timber.d(exception)
            requestLocationUpdates()
        }

        // Posted on every call, right after the listeners are attached, without waiting for the
        // task to finish.
        handler.postDelayed(maxWaitTimeRunnable, MAX_WAIT_TIME)
    }

    private fun requestLocationUpdates() {
        // Nothing to do when no context was set or it has been cleared
        if (contextWeakReference?.isEnqueued != false) {
            return
        }

        // Outdated Google services or missing permission ends the attempt with the failure
        // callback instead of starting updates.
        if (LocationUtils.googleServicesAreNotUpdated(contextWeakReference?.get()) || LocationUtils.locationPermissionIsGranted(
                contextWeakReference?.get()
            ).not()
        ) {
            onFailedRetrievedLocation()
            return
        }

        val client = fusedLocationProviderClient ?: return
        val callback = locationCallback ?: return
        // Asks for an update every 1000 ms, accepting them as often as every 500 ms, delivered on
        // looper; a null looper makes the !! throw.
        client.requestLocationUpdates(
            getLocationRequest(),
            callback,
            looper!!
        )
    }

    fun removeLocationUpdates() {
        Timber.d("FusedLocationUtils -> Removed")
        handler.removeCallbacks(maxWaitTimeRunnable)
        val client = fusedLocationProviderClient ?: return
        client.removeLocationUpdates(locationCallback ?: return)
        // With the callback cleared, requestLocationUpdates returns early, so this instance cannot
        // start updates again after removal.
        locationCallback = null
    }

    private fun getLocationRequest(): LocationRequest {
        return LocationRequest.create()
            .setInterval(1000L)
            .setFastestInterval(500L)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }
}
