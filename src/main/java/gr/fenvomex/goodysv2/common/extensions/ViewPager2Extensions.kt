package gr.fenvomex.goodysv2.common.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// Raises the inner RecyclerView's touch slop via reflection so a page swipe needs a longer drag.
fun ViewPager2.reduceDragSensitivity() {
    // Throws NoSuchFieldException if these private field names are absent.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // Every call multiplies again, so two calls give 36x. For example, a slop of 8 becomes 48.
    touchSlopField.set(recyclerView, touchSlop * 6)
}
