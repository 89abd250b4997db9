/*
 * Collapses an AppBarLayout by moving it and its scrolling sibling with translationY, on top of
 * the standard AppBarLayout scroll offset. During a layout pass, DoubleCollapsingBehavior finds
 * the sibling that has a ScrollingViewBehavior. During touch nested scrolls it first lets the
 * standard handling run, then translates both views by the leftover dy, and snaps a partial
 * translation open or shut when the drag stops. Nested scrolls of the non-touch type are skipped
 * from start to stop through a shared flag. Each translation change reports to
 * onDoubleCollapseListener. DoubleCollapsingScrollingViewBehavior measures the scrolling sibling
 * taller by the app bar's height so that translating it up leaves no gap.
 */
package gr.fenvomex.goodysv2.ui.custom.appBar.doubleCollapsing

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.appbar.AppBarLayout
import gr.fenvomex.core.common.extensions.globalVisibleRect
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.min

// -------------------------------------------------- DoubleCollapsingAppBarLayout ----------------------------------------------------------
@CoordinatorLayout.DefaultBehavior(DoubleCollapsingAppBarLayout.DoubleCollapsingBehavior::class)
class DoubleCollapsingAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the absolute translation and the range from getTotalScrollRange. For example (40f,
     * 100f) means the bar is 40% of the way through its extra collapse.
     */
    var onDoubleCollapseListener: ((verticalOffset: Float, atMostCollapsingWhole: Float) -> Unit)? =
        null

    class DoubleCollapsingBehavior : AppBarLayout.Behavior() {

        companion object {
            // upper bound in MS for the AppBarLayout to auto-collapse/expand
            const val MAX_OFFSET_ANIMATION_DURATION = 600
        }

        /**
         * Created on the first snap and reused after that. Its update listener keeps the child
         * that was passed on that first call.
         */
        private var offsetAnimator: ValueAnimator? = null
        /**
         * Translated in lockstep with the app bar, so the scrolling content follows the header. It
         * stays null until found here or reported by onDependentViewChanged.
         */
        private var dependencyView: View? = null

        // true while the current nested scroll is a fling, which this behavior ignores
        private var currentScrollIsFling = false

        override fun onLayoutChild(
            parent: CoordinatorLayout,
            abl: AppBarLayout,
            layoutDirection: Int
        ): Boolean {
            // Scans on every layout pass and stops at the first child whose behavior is a
            // ScrollingViewBehavior. If no child matches, the previously stored view is kept.
            for (i in 0 until parent.childCount) {
                val possibleScrollingViewBehavior = parent.getChildAt(i)

                if (possibleScrollingViewBehavior?.layoutParams is CoordinatorLayout.LayoutParams) {
                    val lp = possibleScrollingViewBehavior.layoutParams as CoordinatorLayout.LayoutParams

                    if (lp.behavior is AppBarLayout.ScrollingViewBehavior) {
                        // we have found ScrollingViewBehavior. Now storing it here to use it
                        // without searching
                        dependencyView = possibleScrollingViewBehavior
                        break
                    }
                }
            }
            return super.onLayoutChild(parent, abl, layoutDirection)
        }

        override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            dependency: View
        ): Boolean {
            // Replaces whatever onLayoutChild found with the view that CoordinatorLayout reports
            // as the changed dependency.
            dependencyView = dependency
            return super.onDependentViewChanged(parent, child, dependency)
        }

        override fun onStartNestedScroll(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            directTargetChild: View,
            target: View,
            nestedScrollAxes: Int,
            type: Int
        ): Boolean {
            // The flag stays set until onStopNestedScroll sees a non-touch stop. Until then the
            // pre-scroll and scroll callbacks return at once.
            currentScrollIsFling = type == ViewCompat.TYPE_NON_TOUCH
            return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
        }

        override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout,
            child: AppBarLayout,
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int
        ) {
            if (currentScrollIsFling) {
                return // HACK! can't find a way not to consume nestedFlings
            }

            // The standard offset handling runs first, so consumed[1] already holds its share when
            // the leftover is computed.
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)

            // For example, dy=30 of which super consumed 10 leaves 20 for the translation step.
            val dyLeftToConsume = dy - consumed[1]

            // we have DY to consume.
            // check if we still have something to collapse in child
            if (dyLeftToConsume > 0) {
                val childVisibleRect = child.globalVisibleRect()
                // if bottom is 0, child is fully collapsed
                val childHeightLeft = childVisibleRect.bottom - coordinatorLayout.globalVisibleRect().top
                if (childHeightLeft > 0) {
                    val dyToConsume = min(childHeightLeft, dyLeftToConsume)
                    // collapses the AppBarLayout to mimic default scroll behaviour
                    translateByDy(child, -dyToConsume.toFloat())
                    // we have to add this (and future) dys to the consumed
                    consumed[1] += dyToConsume
                }
            }
        }

        // after the target has scrolled
        override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: AppBarLayout,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int,
            consumed: IntArray
        ) {
            if (currentScrollIsFling) {
                return  // HACK! can't find a way not to consume nestedFlings
            }

            // on scrolling up (expand), translate the child back down
            // by the unconsumed dy, at most up to its translation
            var consumedDyUnConsumed = 0
            // Acts only when scrolling up (negative dy) while the bar is still translated up.
            if (dyUnconsumed < 0 && child.translationY < 0) {
                // For example, dyUnconsumed=-50 with translationY=-30 gives dyToConsume=30, moves
                // the views back down to 0 and records -30 as consumed.
                val dyToConsume = min(
                    abs(dyUnconsumed).toFloat(),
                    abs(child.translationY)
                )
                translateByDy(child, dyToConsume)
                consumedDyUnConsumed = -dyToConsume.toInt()
                consumed[1] += consumedDyUnConsumed
            }
            // Super receives the adjusted values, so the standard expand only sees what the
            // translation did not use: -50-(-30) = -20.
            val newDyConsumed = dyConsumed + consumedDyUnConsumed

            Timber.d(
                "DoubleCollapsingAppBarLayout > DoubleCollapsingBehavior > onNestedScroll > target is ${target.toString()}, " +
                        "dxConsumed = $dxConsumed, newDyConsumed = $newDyConsumed, " +
                        "dxUnconsumed = $dxUnconsumed, newDyUnconsumed = ${dyUnconsumed - abs(consumedDyUnConsumed)}, type = $type"
            )

            super.onNestedScroll(
                coordinatorLayout,
                child,
                target,
                dxConsumed,
                newDyConsumed,
                dxUnconsumed,
                dyUnconsumed - consumedDyUnConsumed,
                type,
                consumed
            )
        }

        override fun onStopNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            abl: AppBarLayout,
            target: View,
            type: Int
        ) {
            // A non-touch stop only clears the fling flag. It skips both the snap and super.
            if (type == ViewCompat.TYPE_NON_TOUCH) {
                currentScrollIsFling = false
                return  // HACK! can't find a way not to consume nestedFlings
            }

            // on dragging end, apply collapsing effect
            snapToChildIfNeeded(abl)
            super.onStopNestedScroll(coordinatorLayout, abl, target, type)
        }

        private fun snapToChildIfNeeded(abl: AppBarLayout): Boolean {
            val translationY = abs(abl.translationY)

            // For example, measuredHeight=300 with totalScrollRange=200 gives a range of 100.
            val ablTotalScrollRange = getTotalScrollRange(abl).toFloat()

            // Y is zero (expand) or Y is max (collapse)
            if (translationY == 0f || translationY >= ablTotalScrollRange) {
                return false
            }

            // Y mid point
            if (translationY < ablTotalScrollRange / 2) {
                animateOffsetTo(abl, -translationY, 0f)
            } else {
                animateOffsetTo(abl, -translationY, -ablTotalScrollRange)
            }

            return true
        }

        private fun animateOffsetTo(
            child: AppBarLayout,
            fromOffset: Float,
            toOffset: Float
        ) {
            // The duration grows with distance relative to the bar's height. A distance of 60 on a
            // 300 px bar gives (0.2+1)*150 = 180 ms.
            val distance = abs(toOffset - fromOffset)

            animateOffsetWithDuration(
                child, fromOffset, toOffset, (((distance / child.height) + 1) * 150).toInt()
            )
        }

        private fun animateOffsetWithDuration(
            child: AppBarLayout,
            fromOffset: Float,
            toOffset: Float,
            duration: Int
        ) {
            // Equal endpoints stop any running snap instead of starting a new one.
            if (fromOffset == toOffset) {
                if (offsetAnimator != null && offsetAnimator?.isRunning == true) {
                    offsetAnimator?.cancel()
                }
                return
            }

            if (offsetAnimator == null) {
                offsetAnimator = ValueAnimator()
                offsetAnimator?.interpolator = AnimationUtils.DECELERATE_INTERPOLATOR
                offsetAnimator?.addUpdateListener {
                    val value = it.animatedValue as Float
                    setYTranslation(child, value)
                }
            } else {
                // Cancelling first stops an older run from keeping on writing translations while
                // the new one starts.
                offsetAnimator?.cancel()
            }

            // A long distance is capped: (2+1)*150 = 450 is kept, but anything above 600 ms
            // becomes 600.
            offsetAnimator?.duration = min(duration, MAX_OFFSET_ANIMATION_DURATION).toLong()
            offsetAnimator?.setFloatValues(fromOffset, toOffset)
            offsetAnimator?.start()
        }

        /**
         * Sets absolute values, unlike translateByDy, so both views land exactly on the animated
         * offset.
         */
        private fun setYTranslation(child: View, y: Float) {
            child.translationY = y
            dependencyView?.translationY = y
            triggerOnDoubleCollapseListener(child)
        }

        /**
         * This is the extra distance collapsed by translation. The abs keeps it non-negative if
         * totalScrollRange exceeds the measured height.
         */
        private fun getTotalScrollRange(abl: AppBarLayout) =
            abs(abl.measuredHeight - abl.totalScrollRange)

        private fun translateByDy(child: View, dy: Float) {
            // A relative move. Repeated calls accumulate on the current translation of both views.
            child.translationY += dy
            dependencyView?.apply {
                translationY += dy
            }

            triggerOnDoubleCollapseListener(child)
        }

        /**
         * The listener fires only when the child is a DoubleCollapsingAppBarLayout. It uses the
         * same absolute translation and range as the snap check.
         */
        private fun triggerOnDoubleCollapseListener(child: View) {
            with(child) {
                if (this is DoubleCollapsingAppBarLayout) {
                    val abl = this
                    val translationY = abs(abl.translationY)
                    val ablTotalScrollRange = getTotalScrollRange(abl).toFloat()
                    abl.onDoubleCollapseListener?.invoke(translationY, ablTotalScrollRange)
                }
            }
        }
    }

    // to give a floating effect to your header, add this behavior (or any)
    // in the fragment xml that hosts recyclerview/nestedScrollView
    class DoubleCollapsingScrollingViewBehavior @JvmOverloads constructor(
        context: Context? = null,
        attrs: AttributeSet? = null
    ) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

        /**
         * Takes over measuring only for match_parent or wrap_content heights. A fixed height
         * returns false, so CoordinatorLayout measures the child in its default way.
         */
        override fun onMeasureChild(
            parent: CoordinatorLayout,
            child: View,
            parentWidthMeasureSpec: Int,
            widthUsed: Int,
            parentHeightMeasureSpec: Int,
            heightUsed: Int
        ): Boolean {
            val childLpHeight: Int = child.layoutParams.height
            if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // If the menu's height is set to match_parent/wrap_content then measure it
                // with the maximum visible height

                val dependencies = parent.getDependencies(child)
                // Only the first AppBarLayout found among the child's dependencies is used.
                var appBarLayout: AppBarLayout? = null
                val d: Iterator<View> = dependencies.iterator()
                while (d.hasNext()) {
                    val dependency = d.next()
                    if (dependency is AppBarLayout) {
                        appBarLayout = dependency
                        break
                    }
                }
                if (appBarLayout != null) {
                    var availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
                    if (availableHeight > 0) {
                        // When the app bar fits system windows, the top and bottom insets are
                        // added back so the child can extend under them.
                        if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
                            val insets: WindowInsetsCompat? = parent.lastWindowInsets
                            if (insets != null) {
                                availableHeight += insets.systemWindowInsetTop + insets.systemWindowInsetBottom
                            }
                        }
                    } else {
                        // parentHeightMeasureSpec is UNSPECIFIED if the CoordinatorLayout is wrapping its content height, in which case we can use the app window's height
                        availableHeight = parent.height
                    }
                    val menuHeight = appBarLayout.measuredHeight
                    // For example, an available height of 1000 with a 200 px app bar measures 1200
                    // and shifts the child up by 200 when the header overlaps. Otherwise it
                    // measures 1000.
                    var childLpHeightNew = availableHeight + menuHeight
                    if (shouldHeaderOverlapScrollingChild()) {
                        child.translationY = -menuHeight.toFloat()
                    } else {
                        childLpHeightNew -= menuHeight
                    }

                    parent.onMeasureChild(
                        child,
                        parentWidthMeasureSpec,
                        widthUsed,
                        View.MeasureSpec.makeMeasureSpec(
                            childLpHeightNew,
                            if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                        ),
                        heightUsed
                    )
                    // Returning true tells CoordinatorLayout that the child has been measured
                    // here.
                    return true
                }
            }
            return false
        }
    }
}
