/*
 * Runs two view animations. One is a scale animation centered on the view that keeps its end size.
 * The other animates a ConstraintLayout's children into constraints taken from a layout resource.
 */
package gr.fenvomex.goodysv2.common.extensions

import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

private const val pivot: Float = 0.5f
private const val animationTextDuration: Long = 550
private const val animationItemDuration: Long = 400

fun View.scaleViewAnimation(startSize: Float, endSize: Float) {
    val animate: Animation = ScaleAnimation(
        startSize,
        endSize,
        startSize,
        endSize,
        Animation.RELATIVE_TO_SELF,
        pivot,
        Animation.RELATIVE_TO_SELF,
        pivot
    )
    animate.duration = animationTextDuration
    // Keeps the end scale once the animation finishes instead of snapping back to the start size.
    animate.fillAfter = true
    this.startAnimation(animate)
}

fun ConstraintLayout.changeBoundsConstraintAnimation(id: Int) {
    val set = ConstraintSet()
    // Loads the constraints from layout resource id and applies them to this layout; the resulting
    // moves animate over 400 ms with deceleration.
    set.clone(this.context, id)
    set.applyTo(this)

    val changeBounds: Transition = ChangeBounds()
    changeBounds.interpolator = DecelerateInterpolator()
    changeBounds.duration = animationItemDuration

    TransitionManager.beginDelayedTransition(this, changeBounds)
}
