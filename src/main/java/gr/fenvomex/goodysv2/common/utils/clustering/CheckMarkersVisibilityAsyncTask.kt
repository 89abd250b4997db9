/*
 * Filters the map pins down to those inside the given map bounds on a background thread, then
 * hands the result to the listener on the main thread. The pin map is shared with the renderer
 * that fills it, so it is a concurrent map. A cancelled run returns null and delivers nothing.
 */
package gr.fenvomex.goodysv2.common.utils.clustering

import android.os.AsyncTask
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterItem
import java.util.concurrent.ConcurrentHashMap

class CheckMarkersVisibilityAsyncTask<T : ClusterItem> (
    private val allBankStorePins: ConcurrentHashMap<T,  CustomClusterRenderer.MarkerOptionsWithId>,
    private val listener: CheckMarkersVisibilityAsyncTaskInterface<T>?,
    private val selectedItem: T?,

    ) : AsyncTask<LatLngBounds, Void?, ArrayList<T>>() {

    /**
     * Only the first bounds argument is used. Cancellation is checked for each pin, so a replaced
     * run stops early.
     */
    override fun doInBackground(vararg bounds: LatLngBounds): ArrayList<T>? {

        val visibleItems = ArrayList<T>()

        for (marker in allBankStorePins.entries) {

            val bank = marker.key
            if (isCancelled) {
                return null
            }

            val markerPosition = bank.position

            if (isVisible(markerPosition, bounds[0])) {
                visibleItems.add(bank)
            }
        }

        // make sure that selected store is always added
        selectedItem?.let {
            // Example: for pins A, B and C, with only A inside the bounds and C selected, the
            // result is [A, C], even though C is off screen.
            val selectedItemIndex = visibleItems.indexOf(selectedItem)
            if (selectedItemIndex == -1) {
                visibleItems.add(selectedItem)
            }
        }

        return visibleItems
    }

    override fun onPostExecute(visibleMarkers: ArrayList<T>?) {
        super.onPostExecute(visibleMarkers)

        // skip if user has cancelled or listener is null
        if (listener != null && !isCancelled && visibleMarkers != null) {
            // This runs on the main thread, and a null list comes only from a run that was
            // cancelled mid-loop.
            listener.onProcessingFinished(visibleMarkers)
        }
    }

    private fun isVisible(markerPosition: LatLng, bounds: LatLngBounds): Boolean {
        return bounds.contains(markerPosition)
    }
}
