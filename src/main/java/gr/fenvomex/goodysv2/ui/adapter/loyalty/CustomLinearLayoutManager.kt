/*
 * Lays items out like LinearLayoutManager, but setScrollEnabled(false) makes both scroll checks
 * return false, so the list stops scrolling until re-enabled.
 */
package gr.fenvomex.goodysv2.ui.adapter.loyalty

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager whose scrolling can be switched off.
 */
class CustomLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var isScrollEnabled = true

    fun setScrollEnabled(isScrollEnabled: Boolean) {
        this.isScrollEnabled = isScrollEnabled
    }

    /**
     * With the flag on, the parent's answer still depends on orientation.
     */
    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
