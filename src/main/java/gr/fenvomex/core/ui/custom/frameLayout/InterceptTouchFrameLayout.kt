/*
 * A FrameLayout that can be switched to claim every touch gesture before its children see it.
 * While the flag is set, interception is unconditional. Otherwise the normal FrameLayout decision
 * applies, and an IllegalArgumentException thrown by it is logged and treated as no interception.
 */
package gr.fenvomex.core.ui.custom.frameLayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import timber.log.Timber

class InterceptTouchFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read and written only through the synchronized accessors below, so a change made from
     * another thread is seen by onInterceptTouchEvent.
     */
    private var shouldIntercept = false

    @Synchronized
    fun setShouldIntercept(shouldIntercept: Boolean) {
        this.shouldIntercept = shouldIntercept
    }

    @Synchronized
    fun shouldIntercept(): Boolean {
        return this.shouldIntercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (shouldIntercept()) return true
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Timber.d(e, "InterceptTouchFrameLayout > onInterceptTouchEvent > error")
            false
        }
    }
}
