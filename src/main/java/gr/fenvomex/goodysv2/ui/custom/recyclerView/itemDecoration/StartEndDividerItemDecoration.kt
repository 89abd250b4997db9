/*
 * Adds horizontal spacing around RecyclerView items: the first item gets startMargin on its left,
 * the last gets endMargin on its right, and every other facing edge gets betweenMargin. Two
 * neighbouring items therefore sit 2 × betweenMargin apart. The divider drawable is a transparent
 * color, so only the spacing shows.
 */
package gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R

class StartEndDividerItemDecoration(
    context: Context,
    orientation: Int,
    private val startMargin: Int,
    private val endMargin: Int,
    private val betweenMargin: Int = 0
) : DividerItemDecoration(context, orientation) {

    init {
        setDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        // A one-item list matches this branch first, so it gets startMargin but only betweenMargin
        // on its right, not endMargin.
        if (position == 0) {
            // Rect.set takes left, top, right, bottom, so startMargin always goes on the left edge
            // whatever the layout direction.
            outRect.set(startMargin, 0, betweenMargin, 0)
        } else if (position + 1 == parent.adapter?.itemCount) {
            outRect.set(betweenMargin, 0, endMargin, 0)
        } else {
            outRect.set(betweenMargin, 0, betweenMargin, 0)
        }
    }
}
