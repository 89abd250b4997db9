/*
 * Builds one checkbox control by inflating a layout that holds a MaterialCheckBox and a title text
 * view into this ConstraintLayout. The constructor reads the title from XML before it inflates the
 * layout, so the text shows at once. initialize() can later replace that text, set the starting
 * state and attach the press callback. changeCheckedState keeps the title enabled only while the
 * box is checked.
 */
package gr.fenvomex.goodysv2.ui.custom.checkBox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.checkbox.MaterialCheckBox
import gr.fenvomex.goodysv2.R

class GoodysCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /*** Elements */
    private var materialCheckBox: MaterialCheckBox? = null
    private var checkboxTitleTextView: AppCompatTextView? = null
    private var checkBoxString: String = ""

    init {
        // Attributes must be read first, because initLayout copies checkBoxString into the title.
        applyAttributes(attrs, defStyleAttr)
        initLayout()
    }

    /*** Get XML Attributes */
    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GoodysCheckBox, defStyleAttr, 0)
        try {
            // Index 0 is the first attribute of the GoodysCheckBox styleable, and a missing value
            // gives an empty title. recycle sits in finally so the TypedArray is released even if
            // reading throws.
            checkBoxString = array.getString(0) ?: ""
        } finally {
            array.recycle()
        }
    }

    /*** Set Layout with XML Attributes*/
    private fun initLayout() {
        // The views are found on the inflated root, so if the layout lacks either id that field
        // stays null and every call that uses it does nothing.
        LayoutInflater.from(context).inflate(R.layout.layout_goodys_check_box, this, false).also { rootView ->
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
     * @param changeCheckState -> PRESS -> Change Checked/UnChecked State
     * @param onCheckBoxChangeListener -> PRESS -> Fired on CheckBox PRESS
     */
    fun initialize(checkBoxText: String, isChecked: Boolean, changeCheckState: Boolean, onCheckBoxChangeListener: (Boolean) -> Unit) {
        checkboxTitleTextView?.also {
            it.text = checkBoxText
        }
        changeCheckedState(isChecked)
        materialCheckBox?.setOnClickListener {
            // The box has already toggled when the click listener runs, so this is the new state:
            // pressing an unchecked box gives true.
            val isChecked = materialCheckBox?.isChecked == true
            // With changeCheckState false the box still toggles and the callback still gets the
            // new state, but the title's enabled look is not updated.
            if (changeCheckState) changeCheckedState(isChecked)
            onCheckBoxChangeListener(isChecked)
        }
    }

    /**
     * @param isEnabled Change if CheckBox is Enabled or Disabled
     */
    fun isEnabled(isEnabled: Boolean) {
        materialCheckBox?.isEnabled = isEnabled
        // Disabling also unchecks the box and dims the title, and enabling it again does not bring
        // back the earlier checked state.
        if (!isEnabled) changeCheckedState(false)
    }

    /**
     * @param isChecked -> Change CheckBox Checked/UnChecked State
     */
    fun changeCheckedState(isChecked: Boolean) {
        materialCheckBox?.isChecked = isChecked
        checkboxTitleTextView?.isEnabled = isChecked
    }

    /**
     * @return -> Returns if CheckBox is Checked/UnChecked
     */
    fun isChecked() = materialCheckBox?.isChecked == true

}
