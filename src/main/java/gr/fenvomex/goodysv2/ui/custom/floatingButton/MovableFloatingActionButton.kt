package gr.fenvomex.goodysv2.ui.custom.floatingButton

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

/**
 * A FloatingActionButton the user can drag inside its parent, kept within its margins. A touch
 * that moves less than CLICK_DRAG_TOLERANCE counts as a click.
 */
class MovableFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FloatingActionButton(context, attrs), View.OnTouchListener {

    private var downRawX = 0f
    private var downRawY = 0f
    private var dX = 0f
    private var dY = 0f

    init {
        setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                dX = view.x - downRawX
                dY = view.y - downRawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val parent = view.parent as? View ?: return true
                val params = view.layoutParams as? ViewGroup.MarginLayoutParams
                val left = (params?.leftMargin ?: 0).toFloat()
                val top = (params?.topMargin ?: 0).toFloat()
                val right = (parent.width - view.width - (params?.rightMargin ?: 0)).toFloat()
                val bottom = (parent.height - view.height - (params?.bottomMargin ?: 0)).toFloat()
                view.x = minOf(maxOf(event.rawX + dX, left), maxOf(left, right))
                view.y = minOf(maxOf(event.rawY + dY, top), maxOf(top, bottom))
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (abs(event.rawX - downRawX) < CLICK_DRAG_TOLERANCE && abs(event.rawY - downRawY) < CLICK_DRAG_TOLERANCE) {
                    return performClick()
                }
                return true
            }
        }
        return false
    }

    companion object {
        private const val CLICK_DRAG_TOLERANCE = 10f
    }
}
