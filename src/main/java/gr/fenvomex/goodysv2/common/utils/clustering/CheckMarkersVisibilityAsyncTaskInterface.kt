/*
 * Callback that receives the pins the visibility task found inside the current map bounds.
 */
package gr.fenvomex.goodysv2.common.utils.clustering

import com.google.maps.android.clustering.ClusterItem

interface CheckMarkersVisibilityAsyncTaskInterface<T : ClusterItem> {
    fun onProcessingFinished(visibleMarkers: List<T>)
}
