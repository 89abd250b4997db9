/*
 * Adds a scroll listener when attached; each time scrolling goes idle, it asks the snap helper
 * which view it would snap to and reports that view's position if it differs from the last one
 * reported.
 */
package gr.fenvomex.goodysv2.common.utils.snap

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A PagerSnapHelper that calls onSnapPositionChanged with the adapter position of the snapped item
 * whenever scrolling settles on a different item.
 */
class PagerSnapCallbackHelper(
    private val onSnapPositionChanged: (Int) -> Unit
) : PagerSnapHelper() {

    /**
     * Starts at NO_POSITION, so the first idle settle always reports.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        // Attaching to null adds no listener.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager ?: return
                val snapView = findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(snapView)
                // Settling again on the already reported item, say 2 after 2, reports nothing.
                if (position != RecyclerView.NO_POSITION && position != snapPosition) {
                    snapPosition = position
                    onSnapPositionChanged(position)
                }
            }
        })
    }
}
