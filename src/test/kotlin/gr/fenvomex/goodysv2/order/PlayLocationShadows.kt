package gr.fenvomex.goodysv2.order

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import org.robolectric.annotation.Implementation
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.annotation.Implements

/** Test shadow: the device's Play services location, which Robolectric lacks; the last known fix is [location] (Syntagma square). */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocation {
    companion object {
        var location: Location? = Location("test").apply { latitude = 37.9756; longitude = 23.7349 }
    }

    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(location)

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> = Tasks.forResult(null)
}

/** Test shadow: the location-settings check answers that location is on. */
@Implements(SettingsClient::class)
class ShadowLocationSettings {
    @Implementation
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> = Tasks.forResult(LocationSettingsResponse())
}

/** Test shadow: the maps camera factory, which needs Play services; with no map drawn there is no camera to move. */
@Implements(CameraUpdateFactory::class)
class ShadowCameraUpdateFactory {
    companion object {
        @JvmStatic @Implementation
        fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate =
            ReflectionHelpers.callConstructor(CameraUpdate::class.java, ClassParameter(IObjectWrapper::class.java, ObjectWrapper.wrap(latLng)))
    }
}
