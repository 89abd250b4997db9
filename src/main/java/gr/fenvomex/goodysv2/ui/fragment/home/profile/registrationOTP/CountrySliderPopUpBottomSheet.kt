/*
 * A bottom sheet that lists the country codes handed to newInstance and reports the one the user
 * taps. The list travels in the fragment arguments, is read back in initView and is submitted to a
 * CountryCodeAdapter. A tap passes the item's value and flag to countryCodeCLick, then closes the
 * sheet. When the dialog is shown, the sheet's container is made transparent.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.profile.registrationOTP

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.databinding.LayoutCountrySliderPopUpBottomsheetBinding
import gr.fenvomex.goodysv2.models.data.countryCodes.CountryModel
import gr.fenvomex.goodysv2.ui.adapter.profile.countryCodes.CountryCodeAdapter

class CountrySliderPopUpBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Bundle key under which newInstance stores the list and initView reads it back, so both
         * sides must use this constant.
         */
        const val COUNTRY_CODES = "COUNTRY_CODES"

        @JvmStatic
        fun newInstance(countryCodeList: ArrayList<CountryModel>) = CountrySliderPopUpBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(COUNTRY_CODES, countryCodeList)
            }
        }
    }

    private lateinit var binding: LayoutCountrySliderPopUpBottomsheetBinding
    private lateinit var adapter: CountryCodeAdapter

    /**
     * Set by the caller before a row is tapped; if it is still null, a tap only closes the sheet.
     */
    var countryCodeCLick: ((value: String, flag: String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The listener runs once the dialog is shown, when the sheet's container view can be
            // looked up by id.
            setOnShowListener { it ->
                setupBottomSheet(it)
            }
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // R.id.design_bottom_sheet is the Material library's container for the sheet content; if
        // it is not found the method returns and the default background stays.
        val bottomSheetInternal: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        bottomSheetInternal ?: return
        bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutCountrySliderPopUpBottomsheetBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // Each tap forwards value and flag first and then dismisses, so the caller gets the choice
        // before the sheet closes.
        adapter = CountryCodeAdapter() { value: String, flag: String ->
            countryCodeCLick?.invoke(value, flag)
            dismiss()
        }

        binding.countryCodesRV.layoutManager = LinearLayoutManager(requireContext())
        binding.countryCodesRV.adapter = adapter.also {
            // toList hands the adapter a read-only copy; if the arguments or the key are missing,
            // null is submitted instead.
            it.submitList(arguments?.getParcelableArrayList<CountryModel>(COUNTRY_CODES)?.toList())
        }

        binding.closeImageView.setOnClickListener {
            dismiss()
        }
    }
}
