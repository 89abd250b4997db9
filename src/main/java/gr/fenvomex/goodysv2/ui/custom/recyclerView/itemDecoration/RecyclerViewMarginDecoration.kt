package gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item margin pixels on its right and bottom, and on its top (first row) and left
 * (first column) edges, for a list laid out in columns.
 */
class RecyclerViewMarginDecoration(
    private val margin: Int,
    private val columns: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        outRect.right = margin
        outRect.bottom = margin
        if (position < columns) outRect.top = margin
        if (position % columns == 0) outRect.left = margin
    }
}
