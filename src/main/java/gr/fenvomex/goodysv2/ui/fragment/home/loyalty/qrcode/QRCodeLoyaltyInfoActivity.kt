/*
 * Shows a help page for the loyalty QR code: onCreate inflates the view binding and sets it as
 * content, then initViews fills the toolbar title and description with localized strings and makes
 * the back button close the activity.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode

import android.os.Bundle
import gr.fenvomex.core.mvp.presenter.base.VoidPresenter
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.databinding.ActivityQrcodeLoyaltyInfoBinding

class QRCodeLoyaltyInfoActivity : BaseMvpActivity<VoidPresenter>() {
    private lateinit var binding: ActivityQrcodeLoyaltyInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here, before initViews reads it, because reading a lateinit
        // property before assignment throws.
        binding = ActivityQrcodeLoyaltyInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.toolbar.toolbarTextView.text = R.string.mobile_loyalty_qr_modal_how_to_use_it.localized()
        binding.descriptionTxtV.text = R.string.mobile_loyalty_qr_modal_how_to_use_it_text.localized()
        binding.toolbar.backButtonImageView.setOnClickListener {
            finish()
        }
    }
}
