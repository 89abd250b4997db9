/*
 * Connects a Google map to a cluster manager and a custom renderer so that store items are
 * clustered and drawn as pins. Camera idle events go to the cluster manager first and then to the
 * caller's lambda. The renderer reports each reclustering by calling checkMarkersVisibility, which
 * passes the current screen bounds to the renderer's background visibility check. The result of
 * that check reaches the listener given here. onMapReady installs the listeners and loads the
 * items, so it must run before anything appears.
 */
package gr.fenvomex.goodysv2.common.utils.clustering

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.clustering.ClusterManager
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import timber.log.Timber

class ClusteringUtil<T : StoreItemModel>(
    context: Context,
    private val mGoogleMap: GoogleMap,
    private val onCameraIdleLamda: () -> Unit,
    private val onMarkerClicked: (T) -> Unit,
    asyncTaskListener: CheckMarkersVisibilityAsyncTaskInterface<T>,
) {

    private var mClusterManager: ClusterManager<T> = ClusterManager(context, mGoogleMap)

    private val clusterRenderer: CustomClusterRenderer<T>

    val selectedItem: T?
        get() = clusterRenderer.selectedItem

      init {

          // Initialize a custom cluster renderer
          clusterRenderer = CustomClusterRenderer(
              context, mGoogleMap, mClusterManager, { checkMarkersVisibility() }, asyncTaskListener)
          clusterRenderer.setAnimation(false)
          // The renderer is attached before any cluster() call, so every item is drawn through it.
          mClusterManager.renderer = clusterRenderer
    }

    private fun onCameraIdle() {
        mClusterManager.onCameraIdle()
        onCameraIdleLamda()
    }

    @SuppressLint("PotentialBehaviorOverride")
    fun onMapReady(items: ArrayList<T>?) {

        // The manager's onCameraIdle must run before the caller's lambda, so that reclustering for
        // the new view has started first.
        mGoogleMap.setOnCameraIdleListener { onCameraIdle() }
        // cluster clicks are consumed without further action
        mClusterManager.setOnClusterClickListener {
            true
        }

        mClusterManager.setOnClusterItemClickListener { model ->
            onMarkerClicked(model)
            // Returning true consumes the tap, so the map skips its default marker behaviour.
            true
        }

        // The cluster manager acts as the map's marker listener and routes taps to the two
        // listeners above.
        mGoogleMap.setOnMarkerClickListener(mClusterManager)

        // A null list leaves the manager untouched; a non-null list replaces all earlier items and
        // triggers clustering.
        items?.let { fillClusterManager(it) }
    }

    fun checkMarkersVisibility() {
        var latLngBounds: LatLngBounds? = null

        // Reading the projection can throw. In that case the error is only logged, and no
        // visibility check runs for this call.
        try {
            val activeRegion: VisibleRegion = mGoogleMap.projection.visibleRegion
            latLngBounds = activeRegion.latLngBounds
        } catch (e: Exception) {
            Timber.d("Clustering Util --> Exception -->%s", e.message)
        }

        latLngBounds?.let { clusterRenderer.getVisibleMarkers(it) }

    }

    private fun fillClusterManager(cBankStores: ArrayList<T>) {
        mClusterManager.clearItems()
        mClusterManager.addItems(cBankStores)
        mClusterManager.cluster()
    }

    fun setMarkerSelected(item: T?) {
        clusterRenderer.setMarkerSelected(item)
    }

    private fun getClusterManager(): ClusterManager<T> {
        return mClusterManager
    }

    fun clear() {
        getClusterManager().clearItems()
    }
}
