/*
 * Draws a step progress ring: a dashed grey circle, a red arc swept clockwise by the current
 * progress, and one numbered marker per step placed evenly around the ring. setProgressSteps must
 * be called first; it fixes the per-step progress fraction and angles, and onSizeChanged turns
 * those into marker positions and dash patterns. setCurrentStep and its wrappers move
 * currentProgress, directly or through a ValueAnimator, and every change invalidates the view.
 * Each onDraw renders into an offscreen bitmap, and marker animations are started from inside
 * drawing once the arc's sweep reaches a marker's angle window.
 */
package gr.fenvomex.goodysv2.ui.custom.circleProgressBar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

import java.sql.DriverManager
import kotlin.math.cos
import kotlin.math.sin

class CircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val ANIMATION_DURATION = 1000L
        private const val PROGRESS_STEP_DURATION = 4000L
        private const val NUM_DASHES_FOR_OUT_CIRCLE = 40
        private const val CIRCLE_CIRCUMFERENCE = 359.9f
        /**
         * Half-width in degrees of the window around a marker's angle in which that step counts as
         * current; with 4 steps the first marker's window is about 75 to 105 degrees of sweep.
         */
        private const val ITEM_ANGLE_OFFSET = 15f
        private const val DEFAULT_START_ANGLE = 248f
    }

    /**
     * Only the progress animator started by setCurrentStep; whether it is running decides if
     * marker changes are animated or applied at once.
     */
    private var animator: ValueAnimator? = null
    /**
     * Radius used for the dashed outline of markers that have not been reached.
     */
    private var stateRadius = 0f
        set(value) {
            field = value
            invalidate() // Redraw the view
        }
    private var smallStateRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    private var largeStateRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private val backgroundWidth = 10f
    private val progressWidth = backgroundWidth
    private var currentProgress = 0f
        set(value) {
            field = value
            invalidate()
        }
    private val dashPortion = 0.35f
    private val gapPortion = 0.65f
    /**
     * Markers in display order; index i is labelled i + 1.
     */
    private val progressStepList = mutableListOf<ProgressStep>()
    /**
     * Degrees of sweep per step, 359.9 / step count; 4 steps give 89.975.
     */
    private var angleStep = 0f
    private var itemsStateAngleStep = 0f
    /**
     * Fraction of full progress per step, 1 / step count.
     */
    private var progressStep = 0f
    private var bitmap: Bitmap? = null
    private var bitMapCanvas: Canvas? = null
    /**
     * Index of the last requested step; it only grows, since setCurrentStep ignores smaller
     * values.
     */
    private var currentStep = 0

    private val backgroundPaint = Paint().apply {
        color = Color.LTGRAY
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = backgroundWidth
        isAntiAlias = true
    }

    /**
     * A transparent source with SRC_OUT clears the destination pixels it covers, so this paint
     * erases a disc of the ring and arc under a marker.
     */
    private val backgroundInnerCirclePaint = Paint().apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    private val progressPaint = Paint().apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = progressWidth + 4f
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
    }

    /**
     * Start angle of the arc, replaced in setProgressSteps so the arc begins at the last marker's
     * position.
     */
    private var currentAngle = DEFAULT_START_ANGLE

    private val oval = RectF()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Recomputes all geometry from the new size; markers and dash effects are built from the list
     * present at this moment.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = (w / 2f)
        centerY = (h / 2f)
        // Keeps the ring inside the view with margin; a 600 px width gives (300 - 5) / 1.2 ≈
        // 245.8, so markers get about 41 px large and 32.8 px small radius.
        radius = (centerX - progressWidth / 2) / 1.2f
        largeStateRadius = radius / 6
        smallStateRadius = largeStateRadius * 0.8f
        stateRadius = largeStateRadius
        oval[centerX - radius, centerY - radius, centerX + radius] = centerY + radius
        // Places marker i at angle i * itemsStateAngleStep degrees, measured clockwise from the
        // right since the y axis points down; with 4 steps index 1 sits at the bottom.
        progressStepList.forEachIndexed { index, item ->
            item.statePoint = PointF(
                (centerX + radius * cos(itemsStateAngleStep * index * Math.PI / 180)).toFloat(),
                (centerY + radius * sin(itemsStateAngleStep * index * Math.PI / 180)).toFloat()
            )
        }
        backgroundPaint.pathEffect = DashPathEffect(intervals, 0f)
        // Marker dash lengths come from the outer ring radius, not the marker radius, with a phase
        // of 20.
        progressStepList.forEach { item ->
            item.dashLineInnerCirclePaint.pathEffect = DashPathEffect(
                item.getIntervals(item.numDashesForInnerCircles, radius), 20f
            )
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        // Clears the previous frame before anything is drawn so erased marker holes and shrinking
        // circles leave no trail.
        bitMapCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        super.onDraw(canvas)
        // The bitmap is created at the first draw and again whenever the view size changes.
        if (bitmap == null || bitmap!!.width != width || bitmap!!.height != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitMapCanvas = Canvas(bitmap!!)
        }
        // Draw background circle
        bitMapCanvas?.drawCircle(centerX, centerY, radius, backgroundPaint)

        // Draw progress arc
        val progressRotation = getCurrentRotation()
        // drawArc uses the same clockwise-from-right angles as the marker positions, so a sweep of
        // (i + 1) * angleStep from the last marker lands on marker i.
        bitMapCanvas?.drawArc(oval, currentAngle, progressRotation, false, progressPaint)

        // Draw state as big red circle if angle is passed
        drawStateCircles(bitMapCanvas, progressRotation)
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
    }

    /**
     * Picks each marker's look from the sweep: before its window it is drawn as pending, inside
     * the window as current, past it as finished.
     */
    private fun drawStateCircles(bitMapCanvas: Canvas?, progressRotation: Float) {
        progressStepList.forEachIndexed { index, progressStep ->
            val nextStateAngle = (index + 1) * angleStep
            // With 4 steps and currentProgress 0.25 the sweep is 89.975, inside the first marker's
            // window, so that marker becomes current.
            when {
                progressRotation < nextStateAngle - ITEM_ANGLE_OFFSET -> {
                    drawInitStateBitmap(bitMapCanvas, progressStep)
                }

                progressRotation in nextStateAngle - ITEM_ANGLE_OFFSET..nextStateAngle + ITEM_ANGLE_OFFSET -> {
                    DriverManager.println("progressRotation in current state is $progressRotation")
                    drawCurrentStateBitmap(bitMapCanvas, progressStep)
                }

                progressRotation > nextStateAngle + ITEM_ANGLE_OFFSET -> {
                    drawFinishedStateBitmap(bitMapCanvas, progressStep)
                }

                else -> {}
            }
        }
    }


    /**
     * Pending marker: erases the ring under it, then draws a dashed circle and a grey number.
     */
    private fun drawInitStateBitmap(bitMapCanvas: Canvas?, progressStep: ProgressStep) {
        bitMapCanvas?.drawCircle(
            progressStep.statePoint.x,
            progressStep.statePoint.y,
            (radius - backgroundWidth) / 6,
            backgroundInnerCirclePaint
        )
        bitMapCanvas?.drawCircle(
            progressStep.statePoint.x,
            progressStep.statePoint.y,
            stateRadius,
            progressStep.dashLineInnerCirclePaint
        )
        progressStep.drawText(bitMapCanvas!!, progressStep.textPaint)
    }

    /**
     * The first frame in the window only starts the animation and draws nothing for this marker;
     * later frames draw the red disc at animatedRadius.
     */
    private fun drawCurrentStateBitmap(bitMapCanvas: Canvas?, progressStep: ProgressStep) {
        if (!progressStep.isCurrentAnimated) {
            animateCurrentState(progressStep, animator?.isRunning == true)
            progressStep.isCurrentAnimated = true
        } else {
            bitMapCanvas?.drawCircle(
                progressStep.statePoint.x,
                progressStep.statePoint.y,
                progressStep.animatedRadius,
                progressStep.backgroundRedInnerCirclePaintFinished
            )
            progressStep.drawText(bitMapCanvas!!, progressStep.textPaintFinishedState)
        }
    }

    /**
     * While the progress animator runs, the disc pulses large to small to large over one second
     * and the number fades from black to white; otherwise both jump to their end values.
     */
    private fun animateCurrentState(progressStep: ProgressStep, animated: Boolean) {
        val animator = if (animated) ValueAnimator.ofFloat(
            largeStateRadius, smallStateRadius, largeStateRadius
        ) else {
            progressStep.isCurrentAnimated = true
            drawProgressBackground(progressStep, largeStateRadius)
            drawProgressText(progressStep, Color.WHITE)
            invalidate()
            null
        }
        animator?.apply {
            addUpdateListener {
                drawProgressBackground(progressStep, it.animatedValue as Float)
                invalidate()
            }
            duration = ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            start()
            ValueAnimator.ofArgb(Color.BLACK, Color.WHITE).apply {
                addUpdateListener {
                    drawProgressText(progressStep, it.animatedValue as Int)
                    invalidate()
                }
                duration = ANIMATION_DURATION
                start()
            }
            progressStepList.last() == progressStep
        }
    }

    /**
     * Same two-phase pattern as the current state, with the finishing animation.
     */
    private fun drawFinishedStateBitmap(bitMapCanvas: Canvas?, progressStep: ProgressStep) {
        if (!progressStep.isFinishAnimated) {
            animateFinishedState(progressStep, animator?.isRunning == true)
            progressStep.isFinishAnimated = true
        } else {
            bitMapCanvas?.drawCircle(
                progressStep.statePoint.x,
                progressStep.statePoint.y,
                progressStep.animatedRadius,
                progressStep.backgroundRedInnerCirclePaintFinished
            )
            progressStep.drawText(bitMapCanvas!!, progressStep.textPaintFinishedState)
        }
    }

    /**
     * Shrinks the disc from its present radius to the small radius and fades the number back to
     * black.
     */
    private fun animateFinishedState(progressStep: ProgressStep, animated: Boolean) {
        val animator = if (animated) ValueAnimator.ofFloat(
            progressStep.animatedRadius, smallStateRadius
        ) else {
            progressStep.isFinishAnimated = true
            drawProgressBackground(progressStep, smallStateRadius)
            drawProgressText(progressStep, Color.BLACK)
            invalidate()
            null
        }
        animator?.apply {
            addUpdateListener {
                drawProgressBackground(progressStep, it.animatedValue as Float)
                invalidate()
            }
            duration = ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            start()
            ValueAnimator.ofArgb(Color.WHITE, Color.BLACK).apply {
                addUpdateListener {
                    drawProgressText(progressStep, it.animatedValue as Int)
                    invalidate()
                }
                duration = ANIMATION_DURATION
                start()
            }
            // onStateChanged is reached only on the animated path and never for the last marker.
            if (progressStepList.last() != progressStep) {
                onStateChanged(progressStep)
            }
        }

    }

    /**
     * Stores the radius only; the next onDraw draws it.
     */
    private fun drawProgressBackground(progressStep: ProgressStep, radius: Float) {
        progressStep.animatedRadius = radius
    }

    private fun drawProgressText(progressStep: ProgressStep, color: Int) {
        progressStep.textPaintFinishedState.color = color
    }


    /**
     * Maps progress 0..1 to a sweep of 0..359.9 degrees.
     */
    private fun getCurrentRotation(): Float {
        return (CIRCLE_CIRCUMFERENCE * currentProgress)
    }

    /**
     * Advances to an absolute step index; moving backwards is ignored.
     */
    fun setCurrentStep(step: Int, animated: Boolean = true) {
        synchronized(this) {
            if (currentStep > step) return
            val progressValueToAdd = (step - currentStep) * progressStep
            currentStep = step
            if (!animated) {
                currentProgress += progressValueToAdd
            } else {
                // startProgress is read before the running animation is ended, so the new
                // animation starts where the arc is on screen and runs to the old target plus this
                // increment.
                val startProgress = currentProgress
                // A running animation is ended so that currentProgress holds its target.
                if (animator?.isRunning == true) animator?.end()
                animator = ValueAnimator.ofFloat(
                    startProgress, currentProgress + progressValueToAdd
                )
                // Duration grows with the target index: step 2 takes 8000 ms.
                animator?.duration = PROGRESS_STEP_DURATION * step
                animator?.interpolator = DecelerateInterpolator()
                animator?.addUpdateListener { currentProgress = it.animatedValue as Float }
                animator?.start()
            }
        }
    }

    fun getCurrentStepIndex(): Int = synchronized(this) { currentStep }

    /**
     * Returns the marker at the currentStep index.
     */
    fun getCurrentStep(): ProgressStep = synchronized(this) { progressStepList[currentStep] }

    fun nextStep(animated: Boolean = true) {
        synchronized(this) { setCurrentStep(currentStep + 1, animated) }
    }

    fun nextSteps(nextSteps: Int, animated: Boolean = true) {
        synchronized(this) { setCurrentStep(currentStep + nextSteps, animated) }
    }

    /**
     * Called with a marker after its finishing animation starts, except for the last marker.
     */
    var onStateChanged: (ProgressStep) -> Unit = {}

    /**
     * Replaces the markers and derives all per-step values; an empty list leaves everything
     * unchanged.
     */
    fun setProgressSteps(progressStepList: List<ProgressStep>) {
        synchronized(this) {
            if (progressStepList.isEmpty()) return
            // The old progress animator is paused and dropped so its updates stop driving
            // currentProgress.
            animator?.pause()
            animator = null
            this.progressStepList.clear()
            this.progressStepList.addAll(progressStepList)
            progressStepList.forEachIndexed { index, item ->
                item.text = "${index + 1}"
            }
            progressStep = 1f / progressStepList.size
            angleStep = CIRCLE_CIRCUMFERENCE / progressStepList.size
            itemsStateAngleStep = CIRCLE_CIRCUMFERENCE / progressStepList.size
            // With 4 steps this is 269.925 degrees, the angle of the last marker, so a full sweep
            // ends back on it.
            currentAngle = (progressStepList.size - 1) * angleStep
            // Step positions and dash effects are computed in onSizeChanged from the list present
            // at that time, and again here when the view is already laid out.
            if (isLaidOut) onSizeChanged(width, height, width, height)
            requestLayout()
        }
    }

    /**
     * Dash pattern for the outer ring: the circumference split into 40 segments, each 35% dash and
     * 65% gap; radius 245.8 gives about 13.5 dash and 25.1 gap.
     */
    private val intervals: FloatArray
        get() {
            val totalCircumference = 2 * Math.PI * radius
            val segmentLength = (totalCircumference / NUM_DASHES_FOR_OUT_CIRCLE).toFloat()
            return floatArrayOf(dashPortion * segmentLength, gapPortion * segmentLength)
        }

    /**
     * One marker's drawing state: its position, animated radius, animation flags, label and the
     * paints used in each look.
     */
    class ProgressStep(
        val tag: String = "",
        val animationDrawable: Int = -1,
        val image: Int = -1
    ) {
        companion object {
            private const val backgroundWidth = 10f
            private const val dashPortion = 0.35f
            private const val gapPortion = 0.65f
        }

        /**
         * Radius of the red disc, written by the animations and read when drawing current and
         * finished markers.
         */
        internal var animatedRadius: Float = 0f
        internal var statePoint: PointF = PointF()
        internal var numDashesForInnerCircles = NUM_DASHES_FOR_OUT_CIRCLE
        /**
         * Flags set once the current or finishing animation has started, so each runs at most once
         * per marker.
         */
        internal var isCurrentAnimated = false
        internal var isFinishAnimated = false
        internal var text = ""
        internal val textPaint = TextPaint().apply {
            color = Color.GRAY
            textSize = 50f
        }
        internal val textPaintCurrentState = TextPaint().apply {
            color = Color.WHITE
            textSize = 50f
        }
        internal val textPaintFinishedState = TextPaint().apply {
            color = Color.BLACK
            textSize = 35f
        }
        internal var dashLineInnerCirclePaint = Paint().apply {
            color = Color.LTGRAY
            style = Paint.Style.STROKE
            strokeWidth = backgroundWidth
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
        internal var backgroundRedInnerCirclePaintFinished = Paint().apply {
            color = Color.RED
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }

        /**
         * Centres the label horizontally using half the measured text width; the same half width
         * is also used as the vertical offset.
         */
        internal fun drawText(bitMapCanvas: Canvas?, textPaint: TextPaint) {
            val textX = statePoint.x - textPaint.measureText(text) / 2
            val textY = statePoint.y + textPaint.measureText(text) / 2
            bitMapCanvas?.drawText(
                text, textX, textY, textPaint
            )
        }

        /**
         * Same split as the outer ring's intervals but with a chosen dash count: segment = 2πr /
         * count, then 35% dash and 65% gap.
         */
        internal fun getIntervals(numDashesForInnerCircle: Int, radius: Float): FloatArray {
            val totalCircumference = 2 * Math.PI * radius
            val segmentLength = (totalCircumference / numDashesForInnerCircle).toFloat()
            return floatArrayOf(
                dashPortion * segmentLength, gapPortion * segmentLength
            )
        }
    }
}
