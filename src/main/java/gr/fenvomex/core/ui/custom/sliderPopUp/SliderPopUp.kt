/*
 * Shows a Material bottom-sheet dialog with an optional title, an optional message, a close icon
 * and one or two buttons, all filled from sliderPopUpModel. The caller sets the model and the
 * listeners before the view is created, because initView reads them only once, in onViewCreated.
 * When the dialog is shown, the sheet container's background is cleared. The close icon and both
 * buttons dismiss the dialog, and the buttons invoke their listener first.
 */
package gr.fenvomex.core.ui.custom.sliderPopUp

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import gr.fenvomex.core.models.sliderPopUp.SliderPopUpModel

class SliderPopUp : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SliderPopUp {
            return SliderPopUp()
        }
    }

    /**
     * Read only when the view is built and on click. Leaving leftButtonListener null hides the
     * left button entirely.
     */
    var rightButtonListener: (() -> Unit)? = null

    var leftButtonListener: (() -> Unit)? = null

    /**
     * Copied into the views once in initView. Replacing or changing it after the view exists does
     * not refresh the dialog.
     */
    var sliderPopUpModel: SliderPopUpModel = SliderPopUpModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view exists only once the dialog is shown, so styling waits for the show
        // callback rather than happening here.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // design_bottom_sheet is the Material library's container for the sheet content. If it is
        // absent, the method returns without styling.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(gr.fenvomex.core.R.layout.layout_slider_pop_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        with(requireView()) {
            val popUpTitle = findViewById<AppCompatTextView>(gr.fenvomex.core.R.id.popUpTitle)
            val popUpDescription = findViewById<AppCompatTextView>(gr.fenvomex.core.R.id.popUpDescription)
            val leftButton = findViewById<MaterialButton>(gr.fenvomex.core.R.id.leftButton)
            val rightButton = findViewById<MaterialButton>(gr.fenvomex.core.R.id.rightButton)
            val popUpLinearLayout = findViewById<LinearLayout>(gr.fenvomex.core.R.id.popUpLinearLayout)
            val closeImageView = findViewById<AppCompatImageView>(gr.fenvomex.core.R.id.closeImageView)

            popUpTitle?.text = sliderPopUpModel.titleText
            // An empty or null title collapses the view with GONE, so it takes no space. The
            // message below follows the same rule.
            popUpTitle?.visibility = if (sliderPopUpModel.titleText.isNullOrEmpty()) View.GONE else View.VISIBLE
            popUpDescription?.text = sliderPopUpModel.messageText
            popUpDescription?.visibility = if (sliderPopUpModel.messageText.isNullOrEmpty()) View.GONE else View.VISIBLE

            leftButton?.text = sliderPopUpModel.leftButtonText
            rightButton?.text = sliderPopUpModel.rightButtonText

            // The button row's weightSum matches the number of visible buttons. It is 1 when only
            // the right button shows and 2 when both do, so the remaining buttons fill the row.
            if (leftButtonListener == null) {
                leftButton?.visibility = View.GONE
                popUpLinearLayout.weightSum = 1f
            } else {
                leftButton?.visibility = View.VISIBLE
                popUpLinearLayout.weightSum = 2f
            }

            closeImageView?.setOnClickListener {
                dismiss()
            }

            // The listener runs before dismiss(), so it still sees the fragment while it is
            // attached.
            leftButton?.setOnClickListener {
                leftButtonListener?.invoke()
                dismiss()
            }

            rightButton?.setOnClickListener {
                rightButtonListener?.invoke()
                dismiss()
            }
        }
    }
}
