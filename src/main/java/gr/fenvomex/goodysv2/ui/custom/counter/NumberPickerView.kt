/*
 * A horizontal counter control that shows an integer between a minus button and a plus button, set
 * up from styled attributes. The constructor reads the attributes into a Data holder, builds the
 * three child views from that holder, and then wires the buttons. The buttons never change the
 * value themselves; they only run the plus and minus callbacks, so the caller must write progress
 * back. setProgress updates the text, can notify the quantity listener, and swaps the button icons
 * depending on whether the value sits at the minimum, the maximum or both.
 */
package gr.fenvomex.goodysv2.ui.custom.counter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import gr.fenvomex.goodysv2.R
import kotlin.math.abs
import kotlin.math.max

class NumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.pickerStyle,
    defStyleRes: Int = R.style.NumberPickerView_Filled
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * All three children are created in inflateChildren, so setProgress and
     * initializeButtonActions can only run after it, as init arranges.
     */
    private lateinit var upButton: AppCompatImageButton
    private lateinit var textView: AppCompatTextView
    private lateinit var downButton: AppCompatImageButton

    /**
     * The callbacks default to no-ops, so invoking one before a caller sets it does nothing.
     */
    private var onQuantityChangeListener: (Int) -> Unit = {}
    private var onMinusClickListener: () -> Unit = {}
    private var onPlusClickListener: () -> Unit = {}

    /**
     * In the icon choice, isWhiteMode is tested first at the bounds, so it wins over isJuniorMode
     * there.
     */
    private var isWhiteMode: Boolean = false
    private var isJuniorMode: Boolean = false
    private var editTextStyleId = 0
    private var disableGestures = false

    /**
     * Must be assigned before inflateChildren, which reads minValue and maxValue through it.
     */
    private lateinit var data : Data

    init {
        setWillNotDraw(false)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.NumberPickerView, defStyleAttr, defStyleRes
        )

        try {
            // Attribute indices into R.styleable.NumberPickerView
            val sizeMax             = array.getInteger(6, 8)
            val sizeMin             = array.getInteger(7, 0)
            val sizeStep            = array.getInteger(9, 1)

            isWhiteMode         = array.getBoolean(13, false)
            isJuniorMode        = array.getBoolean(5, false)
            val extraValue      = array.getInteger(8, 1)
            val initialValue    = array.getInteger(1, 0)

            // TypedArray.getDrawable returns null when the attribute is unset, which leaves the
            // view without a background.
            background          = array.getDrawable(0)
            editTextStyleId     = array.getResourceId(4, R.style.NumberPickerView_EditTextStyle)

            disableGestures     = array.getBoolean(3, true)


            // If an attribute is absent, the range defaults to 0..8 with step 1.
            data = Data(initialValue, sizeMin, sizeMax, sizeStep, extraValue)

            inflateChildren()

            textView.setTextColor(
                ContextCompat.getColor(context, if(isWhiteMode || isJuniorMode){R.color.white}else{R.color.black})
            )

            textView.text = data.value.toString()

        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            array.recycle()
        }
        initializeButtonActions()
        // This replaces the text shown from initialValue, so the control starts at minValue and
        // fires the quantity listener once. At that point the listener is still the no-op default.
        setProgress(minValue)
    }

    /**
     * The value is stored as given, with no clamping to the range or rounding to the step. For
     * example, with a range of 0..8, a value of 0 takes the minimum branch and 8 takes the maximum
     * branch.
     */
    private fun setProgress(value: Int, withCallBack: Boolean = true) {
        if (value != data.value) {
            data.value = value
            // Comparing strings first avoids setting identical text again.
            if (textView.text.toString() != data.value.toString()) {
                textView.text = data.value.toString()
            }
        }

        // The listener fires even when the value did not change.
        if (withCallBack) {
            onQuantityChangeListener.invoke(data.value)
        }

        // This is tested before the <= and >= branches, because a one-value range (min == max)
        // would otherwise fall into the minimum branch.
        if (value == minValue && value == maxValue) {
            upButton.setImageResource(
                if (isWhiteMode) {
                    R.drawable.ic_plus_gray
                } else {
                    R.drawable.ic_plus
                }
            )
            downButton.setImageResource(
                if (isWhiteMode) {
                    R.drawable.ic_minus_gray
                } else {
                    R.drawable.ic_minus
                }
            )
        } else if (value <= minValue) {
            upButton.setImageResource(
                if (isWhiteMode || isJuniorMode) {
                    R.drawable.ic_plus_white
                } else {
                    R.drawable.ic_plus_black
                }
            )
            downButton.setImageResource(
                if (isWhiteMode) {
                    R.drawable.ic_minus_gray
                } else {
                    R.drawable.ic_minus
                }
            )
        } else if (value >= maxValue) {
            upButton.setImageResource(
                if (isWhiteMode) {
                    R.drawable.ic_plus_gray
                } else {
                    R.drawable.ic_plus
                }
            )
            downButton.setImageResource(
                if (isWhiteMode || isJuniorMode) { R.drawable.ic_minus_white } else { R.drawable.ic_minus_black }
            )
        } else {
            upButton.setImageResource(
                if (isWhiteMode || isJuniorMode) { R.drawable.ic_plus_white } else { R.drawable.ic_plus_black }
            )
            downButton.setImageResource(
                if (isWhiteMode || isJuniorMode) { R.drawable.ic_minus_white } else { R.drawable.ic_minus_black }
            )
        }
    }

    fun setOnQuantityChangeListener(onQuantityChangeListener: (Int) -> Unit) {
        this.onQuantityChangeListener = onQuantityChangeListener
    }

    fun setOnMinusClickListener(onMinusClickListener: () -> Unit) {
        this.onMinusClickListener = onMinusClickListener
    }

    fun setOnPlusClickListener(onPlusClickListener: () -> Unit) {
        this.onPlusClickListener = onPlusClickListener
    }

    /**
     * The setter passes withCallBack = false, so a caller writing progress back from a plus or
     * minus callback does not trigger the quantity listener.
     */
    var progress: Int
        get() = data.value
        set(value) {
            setProgress(value, withCallBack = false)
        }

    /**
     * Changing a bound does not refresh the icons or the text width until the next setProgress.
     */
    var minValue: Int
        get() = data.minValue
        set(value) {
            data.minValue = value
        }

    var maxValue: Int
        get() = data.maxValue
        set(value) {
            data.maxValue = value
        }

    var stepSize: Int
        get() = data.stepSize
        set(value) {
            data.stepSize = value
        }


    private fun inflateChildren() {
        upButton = AppCompatImageButton(context)
        upButton.setImageResource(if (isWhiteMode || isJuniorMode) R.drawable.ic_plus_white else R.drawable.ic_plus_black)
        upButton.setBackgroundResource(R.drawable.drawable_button_ripple)

        textView = AppCompatTextView(
            ContextThemeWrapper(context, editTextStyleId), null, 0
        )
        textView.setLines(1)
        // The width in ems comes from the longer bound in digits, without its sign. For example,
        // bounds of -100..50 give max(3, 2) = 3 ems.
        val maxLength = max(abs(maxValue).toString().length, abs(minValue).toString().length)
        textView.setEms(maxLength)

        downButton = AppCompatImageButton(context)
        downButton.setImageResource(if (isWhiteMode || isJuniorMode) R.drawable.ic_minus_white else R.drawable.ic_minus_black)
        downButton.setBackgroundResource(R.drawable.drawable_button_ripple)

        // setMargins takes pixels, so the horizontal margin is 20 px. The vertical margins use
        // this view's top and bottom positions at construction time.
        val imageParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        imageParams.setMargins(20, this.top, 20, this.bottom)
        imageParams.weight = 0f

        // A zero width with weight 1 lets the text take all space the fixed-width buttons leave.
        val editParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
        editParams.setMargins(20, this.top, 20, this.bottom)
        editParams.weight = 1f

        val downParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        downParams.setMargins(20, this.top, 20, this.bottom)
        downParams.weight = 0f

        // Children are added left to right as minus, value, plus.
        addView(downButton, downParams)
        addView(textView, editParams)
        addView(upButton, imageParams)
    }

    /**
     * Calling this again only replaces the click listeners; each click forwards to the current
     * callback.
     */
    fun initializeButtonActions() {

        upButton.setOnClickListener {
            onPlusClickListener.invoke();
        }

        downButton.setOnClickListener {
            onMinusClickListener.invoke()
        }
    }
}
