package gr.fenvomex.goodysv2.ui.custom.animationDrawable

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

/**
 * Copies the frames of the given AnimationDrawable and calls onAnimationFinish once the sum of the
 * frame durations has passed after start.
 */
abstract class CustomAnimationDrawable(drawable: Drawable?) : AnimationDrawable() {

    private val handler = Handler(Looper.getMainLooper())

    init {
        (drawable as? AnimationDrawable)?.let { source ->
            for (i in 0 until source.numberOfFrames) {
                addFrame(source.getFrame(i), source.getDuration(i))
            }
        }
    }

    override fun start() {
        super.start()
        onAnimationStart()
        val totalDuration = (0 until numberOfFrames).sumOf { getDuration(it).toLong() }
        handler.postDelayed({ onAnimationFinish() }, totalDuration)
    }

    abstract fun onAnimationStart()

    abstract fun onAnimationFinish()
}
