/*
 * Checks whether the device's location settings satisfy a high-accuracy location request through
 * the Play services SettingsClient. When they don't but can be fixed, it shows the system dialog
 * that asks the user to turn location on. showEnableLocationPopup starts the check, and a pass
 * calls the success callback straight away. A resolvable failure launches the dialog for a result
 * instead. The host activity must forward its activity results to onActivityResultDelegate, which
 * matches REQUEST_CHECK_SETTINGS and turns the dialog's outcome into the success or failure
 * callback.
 */
package gr.fenvomex.goodysv2.common.delegate.location

import android.app.Activity
import android.content.Intent
import android.content.IntentSender

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

import gr.fenvomex.core.common.delegates.base.BaseDelegate

class AvailableDeviceLocationDelegate(
    activity: AppCompatActivity,
    private val onEnableLocationPopupSuccess: () -> Unit,
    private val onEnableLocationPopupFailure: () -> Unit,
) : BaseDelegate<AppCompatActivity>(activity) {

    /**
     * Describes the location the app wants (updates every 1 s, at most every 0.5 s, high
     * accuracy); here it is used only to test the settings, never to receive locations.
     */
    private fun getLocationRequest(): LocationRequest {
        return LocationRequest.create().run {
            interval = LOCATION_UPDATES_INTERVAL
            fastestInterval = LOCATION_UPDATES_FASTEST_INTERVAL
            priority = LOCATION_USED_ACCURACY_CRITERIA
            this
        }
    }

    private fun getLocationSettingsBuilder(): LocationSettingsRequest {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(getLocationRequest())
        builder.setAlwaysShow(true)
        return builder.build()
    }

    private fun getLocationClient(): SettingsClient? {
        // Requires the activity reference to be present, because the !! throws when it is null.
        return LocationServices.getSettingsClient(reference!!)
    }


    /**
     * Returns true only for the settings dialog's request code, so the caller knows whether to
     * handle the result itself; any result other than RESULT_OK, user cancel included, counts as
     * failure.
     */
    fun onActivityResultDelegate(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return when (requestCode) {
            REQUEST_CHECK_SETTINGS -> {
                if (resultCode == Activity.RESULT_OK) {
                    onEnableLocationPopupSuccess()
                } else {
                    onEnableLocationPopupFailure()
                }
                true
            }
            else -> false
        }
    }

    fun showEnableLocationPopup() {
        val client = getLocationClient() ?: return
        val task = client.checkLocationSettings(getLocationSettingsBuilder())
        task.addOnSuccessListener { onEnableLocationPopupSuccess() }
        task.addOnFailureListener {
            // Failure is reported only when launching the dialog throws; a gone activity or a
            // non-resolvable exception invokes neither callback.
            reference?.let { currentActivity ->
                if (it is ResolvableApiException) {
                    try {
                        // The answer comes back through the activity's onActivityResult under
                        // REQUEST_CHECK_SETTINGS, which must reach onActivityResultDelegate.
                        it.startResolutionForResult(currentActivity, REQUEST_CHECK_SETTINGS)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        onEnableLocationPopupFailure()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Both intervals are in milliseconds.
         */
        private const val LOCATION_UPDATES_INTERVAL = 1000L
        private const val LOCATION_UPDATES_FASTEST_INTERVAL = 500L
        private const val LOCATION_USED_ACCURACY_CRITERIA = LocationRequest.PRIORITY_HIGH_ACCURACY
        private const val REQUEST_CHECK_SETTINGS = 7
    }
}
