/*
 * Converts dp values to whole pixels using the display density; the sp helper divides those pixels
 * by the font-scaled density.
 */
package gr.fenvomex.core.common.extensions

import android.content.Context
import android.util.TypedValue

fun Float.dpToPx(context: Context) = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)).toInt()
/**
 * Truncates to Int twice, first inside dpToPx and again after the division.
 */
fun Float.dpTpSp(context: Context) = (this.dpToPx(context) / context.resources.displayMetrics.scaledDensity).toInt()
fun Int.dpToPx(context: Context): Int = this.toFloat().dpToPx(context)
