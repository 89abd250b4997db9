/*
 * Draws store items on the map with crimson clusters and red selected or unselected pin icons, and
 * tracks which items currently appear as single markers. On each reclustering, visibleMapPins is
 * rebuilt from every cluster's items. Items in clusters drawn as a group marker are then removed,
 * which leaves only the singles, and each of these steps calls onClusterHappening.
 * getVisibleMarkers runs a background filter over visibleMapPins and cancels the previous run
 * first. allMapPins holds every item seen and drives selection, which swaps icons and moves the
 * camera.
 */
package gr.fenvomex.goodysv2.common.utils.clustering

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

class CustomClusterRenderer<T : StoreItemModel>(

    private val context: Context,
    private val googleMap: GoogleMap,
    clusterManager: ClusterManager<T>,
    private val onClusterHappening: () -> Unit,
    private val asyncTaskListener: CheckMarkersVisibilityAsyncTaskInterface<T>
    ) : DefaultClusterRenderer<T>(context, googleMap, clusterManager) {

    /**
     * Changed only by setMarkerSelected. Each visibility task takes a copy when it starts, so the
     * selected item stays in the visible list.
     */
    var selectedItem: T? = null
        private set

    /**
     * Pairs an item's id as text with marker options holding its position. setMarkerSelected
     * compares these ids.
     */
    class MarkerOptionsWithId(
        var id: String?,
        var markerOptions: MarkerOptions,
    )

    /**
     * The background visibility task reads this map while the renderer changes it, hence a
     * concurrent map.
     */
    private val visibleMapPins = ConcurrentHashMap<T, MarkerOptionsWithId>()
    /**
     * This map is never cleared, so it keeps an entry for every item seen in any clustering.
     */
    private val allMapPins = HashMap<T, MarkerOptionsWithId>()

    /**
     * Starts with no selection. getVisibleMarkers cancels whatever task this holds before
     * replacing it.
     */
    private var checkMarkersVisibilityAsyncTask: CheckMarkersVisibilityAsyncTask<T>? =
        CheckMarkersVisibilityAsyncTask(visibleMapPins, asyncTaskListener, null)

    private val selectedPin: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.mipmap.ic_store_red_selected)

    private val unSelectedPin: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.mipmap.ic_store_red_unselected)

    override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        /**
         * The icon is chosen before the marker exists, so a marker redrawn after reclustering
         * keeps its selected look.
         */
        if (selectedItem != null && selectedItem == item) {
            setMarkerIcon(item, markerOptions, true)
        } else {
            setMarkerIcon(item, markerOptions, false)
        }
    }

    override fun getColor(clusterSize: Int): Int {
        return ContextCompat.getColor(context, R.color.red_crimson)
    }

    override fun onClustersChanged(clusters: Set<Cluster<T>>) {
        super.onClustersChanged(clusters)

        visibleMapPins.clear()

        for(cluster in clusters){

            for (bankStore in cluster.items) {
                val bankStoreId = bankStore.id.toString()
                // Every item must have a position here, or the non-null assertion throws.
                val markerOptionsWithId = MarkerOptionsWithId(bankStoreId, MarkerOptions().position(bankStore.position!!))
                visibleMapPins[bankStore] = markerOptionsWithId
                allMapPins[bankStore] = markerOptionsWithId
            }
        }

        onClusterHappening()
    }

    override fun onClusterRendered(cluster: Cluster<T>, marker: Marker) {
        super.onClusterRendered(cluster, marker)

        if(cluster == null) {
            return
        }

        // Example: a cluster of five items drawn as one group marker removes those five, so only
        // items drawn singly remain.
        for(bankStore in cluster.items)  {
            visibleMapPins.remove(bankStore)
        }

        onClusterHappening()
    }

    fun setMarkerSelected(clusterItem: T?) {

        // Null means deselect: the currently selected marker, if it is drawn, gets the unselected
        // icon.
        if (clusterItem == null) {
            setMarkerIcon(selectedItem, getMarker(selectedItem), false)
            selectedItem = null
            return
        }

        // If clusterItem is not in allMapPins, marker is null. Every pin is then set to
        // unselected, and selectedItem stays as it was.
        val marker = allMapPins[clusterItem]


        for (bankStoreMarkerOptionsItem in allMapPins.entries) {
            val id = bankStoreMarkerOptionsItem.value

            // Entries whose id matches the requested item count as the selection, and every other
            // entry gets the unselected icon.
            if (marker?.id != null && marker.id.equals(id.id)) {

                setMarkerIcon(clusterItem, getMarker(clusterItem), true)
                // getMarker returns null when the item is not drawn as its own marker, for example
                // when it is inside a cluster. The camera then uses the item's stored position, at
                // zoom 14 in both branches.
                if (getMarker(clusterItem) != null) {
                    googleMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                    getMarker(clusterItem).position,
                                    14.0f
                            )
                    )
                } else {
                    if(clusterItem.position != null) {
                        googleMap.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                        clusterItem.position,
                                        14.0f
                                )
                        )
                    }
                }


                selectedItem = clusterItem
            } else {
                setMarkerIcon(bankStoreMarkerOptionsItem.key, getMarker(bankStoreMarkerOptionsItem.key), false)
            }
        }
    }

    fun getVisibleMarkers(bounds: LatLngBounds) {
        checkMarkersVisibilityAsyncTask?.cancel(true)
        // Each run gets the current selection and the live pin map. The cancelled run's own
        // onPostExecute drops its result.
        checkMarkersVisibilityAsyncTask = CheckMarkersVisibilityAsyncTask(visibleMapPins, asyncTaskListener, selectedItem)
        checkMarkersVisibilityAsyncTask!!.execute(bounds)
    }

    private fun setMarker(marker: Marker, selected: Boolean) {
        try {
            marker.setIcon(if (selected) selectedPin else unSelectedPin)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setMarker(marker: MarkerOptions, selected: Boolean): MarkerOptions? {
        try {
            marker.icon(if (selected) selectedPin else unSelectedPin)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    /**
     * Both overloads do nothing when the item or the marker is null, as happens when nothing was
     * selected or the item has no drawn marker.
     */
    private fun setMarkerIcon(clusterItem: T?, marker: Marker?, selected: Boolean) {
        if (clusterItem == null || marker == null) {
            return
        }

        setMarker(marker, selected)
    }

    private fun setMarkerIcon(
        clusterItem: T?,
        marker: MarkerOptions?,
        selected: Boolean
    ) {
        if (clusterItem == null || marker == null) {
            return
        }

        setMarker(marker, selected)
    }
}
