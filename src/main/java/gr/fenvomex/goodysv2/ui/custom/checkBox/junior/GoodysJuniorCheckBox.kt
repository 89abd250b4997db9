/*
 * Builds a checkbox control from the junior layout, with a MaterialCheckBox and a title text view
 * inflated into this ConstraintLayout. The title comes from the XML attribute at construction, and
 * initialize() may overwrite it, set the starting state and attach the press callback. Every press
 * goes through the private changeCheckedState, so the title is enabled exactly when the box is
 * checked, and callers can read the state only through isChecked().
 */
package gr.fenvomex.goodysv2.ui.custom.checkBox.junior

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.checkbox.MaterialCheckBox
import gr.fenvomex.goodysv2.R

class GoodysJuniorCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /*** Elements */
    private var materialCheckBox: MaterialCheckBox? = null
    private var checkboxTitleTextView: AppCompatTextView? = null
    private var checkBoxString: String = ""

    init {
        // The order is required, since initLayout puts the already-read checkBoxString into the
        // title.
        applyAttributes(attrs, defStyleAttr)
        initLayout()
    }

    /*** Get XML Attributes */
    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.GoodysJuniorCheckBox,
            defStyleAttr,
            0
        )
        try {
            // The first attribute of the GoodysJuniorCheckBox styleable, with an empty title when
            // it is absent, and the array is recycled even if reading fails.
            checkBoxString = array.getString(0) ?: ""
        } finally {
            array.recycle()
        }
    }

    /*** Set Layout with XML Attributes*/
    private fun initLayout() {
        // The root is inflated without attaching and then added by hand, and both views are looked
        // up on it, so a missing id leaves that field null.
        LayoutInflater.from(context).inflate(R.layout.layout_goodys_junior_check_box, this, false)
            .also { rootView ->
                addView(rootView)
                materialCheckBox = rootView.findViewById(R.id.materialCheckBox)
                checkboxTitleTextView = rootView.findViewById(R.id.checkboxTitleTextView)
                checkboxTitleTextView?.also {
                    it.text = checkBoxString
                }
            }
    }

    /**
     * @param checkBoxText -> CheckBox Text
     * @param isChecked -> Default Check State
     * @param onCheckBoxChangeListener -> PRESS -> Fired on CheckBox PRESS
     */
    fun initialize(
        checkBoxText: String,
        isChecked: Boolean,
        onCheckBoxChangeListener: (Boolean) -> Unit
    ) {
        checkboxTitleTextView?.also {
            it.text = checkBoxText
        }
        changeCheckedState(isChecked)
        materialCheckBox?.setOnClickListener {
            // The checkbox toggles before its click listener fires, so this value is the state
            // after the press.
            val isChecked = materialCheckBox?.isChecked == true
            // Re-applying the state keeps the title's enabled look in step with the box on each
            // press.
            changeCheckedState(isChecked)
            onCheckBoxChangeListener(isChecked)
        }
    }

    /**
     * @param isEnabled Change if CheckBox is Enabled or Disabled
     */
    fun isEnabled(isEnabled: Boolean) {
        materialCheckBox?.isEnabled = isEnabled
        // Disabling forces the box unchecked, and re-enabling leaves it unchecked.
        if (!isEnabled) changeCheckedState(false)
    }

    /**
     * @return -> Returns if CheckBox is Checked/UnChecked
     */
    fun isChecked() = materialCheckBox?.isChecked == true

    /**
     * -> Change CheckBox Checked/UnChecked State
     */
    private fun changeCheckedState(isChecked: Boolean) {
        materialCheckBox?.isChecked = isChecked
        checkboxTitleTextView?.isEnabled = isChecked
    }

}
