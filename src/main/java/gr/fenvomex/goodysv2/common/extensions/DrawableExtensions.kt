/*
 * Tints a nullable Drawable with SRC_ATOP, choosing the blend-mode API on Android Q and above and
 * the PorterDuff API on older versions.
 */
package gr.fenvomex.goodysv2.common.extensions

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

fun Drawable?.setColorFilter(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        this?.colorFilter = BlendModeColorFilter(
            color,
            BlendMode.SRC_ATOP
        )
    } else {
        // The Drawable member setColorFilter(Int, Mode) wins over this extension, so this line
        // does not recurse.
        this?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
