/*
 * Walks the tab strip held in the TabLayout's first child and every child of each tab. Each
 * TextView found gets the asset font, centred gravity, one line and no all-caps.
 */
package gr.fenvomex.goodysv2.common.extensions

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

fun TabLayout.setTabLayoutCustomFont(content: Context?, fontPath: String) {

    // The cast throws ClassCastException if the first child or a tab is not a ViewGroup.
    val vg = this.getChildAt(0) as ViewGroup
    for (j in 0 until vg.childCount) {
        val vgTab = vg.getChildAt(j) as ViewGroup
        for (i in 0 until vgTab.childCount) {
            val tabViewChild = vgTab.getChildAt(i)
            if (tabViewChild is TextView) {
                tabViewChild.typeface = Typeface.createFromAsset(content?.assets, fontPath)
                tabViewChild.gravity = Gravity.CENTER
                tabViewChild.maxLines = 1
                tabViewChild.isAllCaps = false
            }
        }
    }
}
