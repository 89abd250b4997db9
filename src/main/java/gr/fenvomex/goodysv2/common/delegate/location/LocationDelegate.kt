/*
 * Gets the device location for the held activity by creating a FusedLocationUtils with the
 * caller's callbacks and asking it for the last known location plus updates. Each call replaces
 * the earlier helper, so stopLocationUpdates stops only the most recent one.
 */
package gr.fenvomex.goodysv2.common.delegate.location

import android.location.Location
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import gr.fenvomex.core.common.delegates.base.BaseDelegate
import gr.fenvomex.goodysv2.common.utils.location.FusedLocationUtils

class LocationDelegate(activity: AppCompatActivity) : BaseDelegate<AppCompatActivity>(activity) {

    private var fusedLocationUtils: FusedLocationUtils? = null

    fun getCurrentLocation(
        onRetrievedLocationUpdated: (Location) -> Unit,
        onFailedRetrievedLocation: () -> Unit,
    ) {
        reference?.let {
            fusedLocationUtils = FusedLocationUtils(
                onRetrievedLocationUpdated,
                onFailedRetrievedLocation,
                Looper.myLooper(),
                Handler(),
            )
            fusedLocationUtils?.init(reference)
            fusedLocationUtils?.checkForLastKnownLocationAndRequestLocationUpdates()
        }
    }

    fun stopLocationUpdates() {
        fusedLocationUtils?.removeLocationUpdates()
    }
}
