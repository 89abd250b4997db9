/*
 * Shows a bottom sheet that draws the customer's stored phone number as a QR code and offers an
 * add-to-Google-Wallet button. onViewCreated creates the Pay client first, then initViews sets the
 * texts, click handlers and the language-specific wallet image, and renders the QR bitmap. Tapping
 * the wallet button calls viewModel.getCountryCodes with the phone number. An observer on
 * qrcodeToken removes a save-URL prefix from each response and hands the rest to savePassesJwt,
 * and onActivityResult logs a failure for that request code. The close button and removeBlur both
 * stop the blur kept by blurRepository.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import dagger.hilt.android.AndroidEntryPoint
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.data.blur.BlurRepository
import gr.fenvomex.goodysv2.databinding.LayoutQrCodeLoyaltyBottomSheetBinding
import gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.viewModel.QrCodeLoyaltyViewModel
import javax.inject.Inject

@AndroidEntryPoint
class QrCodeLoyaltyBottomSheetFragment : Hilt_QrCodeLoyaltyBottomSheetFragment() {

    /**
     * Assigned in onCreateView, so it can only be used from onViewCreated onward.
     */
    private lateinit var binding: LayoutQrCodeLoyaltyBottomSheetBinding
    @Inject lateinit var blurRepository: BlurRepository
    /**
     * Assigned in onViewCreated before fetchCanUseGoogleWalletApi and observers, which both call
     * it.
     */
    private lateinit var walletClient: PayClient
    private val viewModel: QrCodeLoyaltyViewModel by viewModels()
    /**
     * onActivityResult compares against this code to pick out savePassesJwt results.
     */
    private val addToGoogleWalletRequestCode = 1000

    companion object {
        @JvmStatic
        fun newInstance() = QrCodeLoyaltyBottomSheetFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =  LayoutQrCodeLoyaltyBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        walletClient = Pay.getClient(requireActivity())
        fetchCanUseGoogleWalletApi()
        initViews()
        observers()
    }

    private fun fetchCanUseGoogleWalletApi() {
        walletClient
            .getPayApiAvailabilityStatus(2)
            .addOnSuccessListener {
            }
            .addOnFailureListener {
            }
    }

    private fun observers() {
        // A value already held when the view is created was handled by an earlier view.
        val alreadyDelivered = viewModel.qrcodeToken.value
        viewModel.qrcodeToken.observe(viewLifecycleOwner) { response ->
            if (alreadyDelivered != null && response === alreadyDelivered) return@observe
            val token = response.data?.replace("https://pay.google.com/gp/v/save/", "")
            token?.let {
                walletClient.savePassesJwt(
                    it,
                    requireActivity(),
                    addToGoogleWalletRequestCode
                )
            }
        }
    }


    private fun initViews() {
        binding.qrTitleTxtV.text = R.string.mobile_loyalty_qr_code_screen_title.localized()
        binding.qrDescriptionTxtV.text = R.string.mobile_loyalty_qr_code_screen_description.localized()
        binding.howToUseItTxtV.text = R.string.mobile_loyalty_qr_screen_how_to_use_it.localized()
        binding.closeImageView.setOnClickListener {
            // The blur is stopped before going back, so it does not stay over the screen after the
            // sheet closes.
            blurRepository.stopBlur()
           baseActivity?.onBackPressed()
        }
        binding.howToUseLayout.setOnClickListener {
            baseActivity?.startActivityModal(Intent(baseActivity, QRCodeLoyaltyInfoActivity::class.java))
        }
        // Language id 2 selects one drawable, and every other id selects the _gr variant.
        if (GoodysV2Application.get().sharedPreferencesProvider.getPreferenceLanguageId() == 2){
            binding.walletContainer.walletImgV.setImageResource(R.drawable.add_to_googlewallet_button_content)
        } else {
            binding.walletContainer.walletImgV.setImageResource(R.drawable.add_to_googlewallet_button_content_gr)
        }
        binding.arrowIconImgV.setOnClickListener {
            baseActivity?.startActivityModal(Intent(baseActivity, QRCodeLoyaltyInfoActivity::class.java))
        }
        binding.walletContainer.root.setOnClickListener {
            // A missing profile or phone number becomes an empty string.
            val customerPhoneNumber = GoodysV2Application.get().sharedPreferencesProvider.profileItemModel?.phoneNumber ?: ""
            viewModel.getCountryCodes(customerPhoneNumber)
        }
        val customerPhoneNumber = GoodysV2Application.get().sharedPreferencesProvider.profileItemModel?.phoneNumber ?: ""
        // The QR code encodes the same phone number. An empty number makes the encoder throw
        // IllegalArgumentException, which is caught below, so no image is set.
        generateAndDisplayQRCode(customerPhoneNumber)
    }

    private fun generateAndDisplayQRCode(data: String) {
        try {
            // The 500×500 size is a request, and the matrix may come back larger, so width and
            // height are read from the matrix.
            val bitMatrix: BitMatrix = MultiFormatWriter().encode(
                data,
                BarcodeFormat.QR_CODE,
                500,
                500
            )

            val width = bitMatrix.width
            val height = bitMatrix.height

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Each module is copied pixel by pixel, with set bits drawn black and clear bits
            // white. At 500×500 that is 250,000 setPixel calls.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }

            binding.qrcodeImgV.setImageBitmap(bitmap)

        } catch (e: WriterException) {
            // On either exception, only the stack trace is printed and qrcodeImgV keeps whatever
            // image it had.
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Log the API error message returned when the pass could not be saved
        if (requestCode == addToGoogleWalletRequestCode && resultCode == 2 && data != null) {
            Log.e(
                "SavePassesResult",
                data.getStringExtra("extra_api_error_message").toString()
            )
        }
    }

    /**
     * Gives callers outside this fragment the same blur removal as the close button, without going
     * back.
     */
    fun removeBlur(){
        blurRepository.stopBlur()
    }

}
