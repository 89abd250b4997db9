/*
 * Wraps a GoogleApiClient for the location API, acting as its connection and failure callback and
 * relaying each event to the listener given at construction. init must run first to build the
 * client; until then connect and disconnect do nothing. The bundle from the last onConnected is
 * kept, so calling connect on an already connected client hands that bundle to the listener again
 * at once instead of reconnecting.
 */
package gr.fenvomex.core.common.utils

import android.content.Context
import android.os.Bundle

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices

import timber.log.Timber

/**
 * Holds a GoogleApiClient with the location API and forwards its connection callbacks to a listener.
 */
class GoogleApiClientUtil(private val listener: IGoogleApiClientUtil) : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private var connectionBundle: Bundle? = null
    var googleApiClient: GoogleApiClient? = null
        private set

    interface IGoogleApiClientUtil {
        fun onGoogleApiClientUtilConnectionFailed(result: ConnectionResult)
        fun onGoogleApiClientUtilConnected(bundle: Bundle?)
        fun onGoogleApiClientUtilConnectionSuspended(cause: Int)
    }

    override fun onConnected(bundle: Bundle?) {
        connectionBundle = bundle
        listener.onGoogleApiClientUtilConnected(bundle)
    }

    override fun onConnectionSuspended(cause: Int) {
        listener.onGoogleApiClientUtilConnectionSuspended(cause)
        Timber.d("GoogleApiClientUtil -> onConnectionSuspended")
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        listener.onGoogleApiClientUtilConnectionFailed(result)
        Timber.d("GoogleApiClientUtil -> onConnectionFailed")
    }

    fun init(context: Context?) {
        // Returns without building when there is no context or Play services are unavailable,
        // which may also show an error dialog, leaving googleApiClient null.
        if (context == null) return
        if (LocationUtils.googleServicesAreNotUpdated(context)) return
        val builder = GoogleApiClient.Builder(context)
        // The client is built only once; later init calls keep the first client and its callbacks.
        if (googleApiClient == null)
            googleApiClient = builder.addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
    }

    fun disconnect() {
        googleApiClient?.disconnect()
    }

    val isConnected: Boolean
        get() = googleApiClient?.isConnected ?: false

    fun connect() {
        if (isConnected) onConnected(connectionBundle) else googleApiClient?.connect()
    }

}
