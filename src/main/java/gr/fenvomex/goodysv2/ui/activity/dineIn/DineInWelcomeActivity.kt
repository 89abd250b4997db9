/*
 * Shows a dine-in welcome screen, with the nearest store name taken from the intent extras when
 * one is given, and reports the user's choice back to the caller as an activity result.
 * getPassData runs before initResources because the subtitle text depends on nearestStore.
 */
package gr.fenvomex.goodysv2.ui.activity.dineIn

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.mvp.interactor.dineIn.DineInWelcomeInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.dineIn.DineInWelcomePresenter
import gr.fenvomex.goodysv2.mvp.presenter.dineIn.DineInWelcomePresenterImpl
import gr.fenvomex.goodysv2.mvp.view.dineIn.DineInWelcomeView

class DineInWelcomeActivity : BaseMvpActivity<DineInWelcomePresenter>(),
    DineInWelcomeView {
    
    /**
     * This is null when the intent has no extras, and "" when the extras lack the
     * "dine_in_nearest_store" key.
     */
    private var nearestStore: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dine_in_welcome)
        presenter = DineInWelcomePresenterImpl(
            this,
            DineInWelcomeInteractorImpl()
        )
        getPassData()
        initResources()
        initLayout()
    }
    
    private fun getPassData() {
        nearestStore = intent?.extras?.getString("dine_in_nearest_store", "")
    }

    private fun initResources() {
        findViewById<MaterialButton>(R.id.continueButton)?.text = localized(R.string.Mobile_dine_in_welcome_continue)
        findViewById<AppCompatTextView>(R.id.dineInWelcomeTitle)?.text = localized(R.string.Mobile_dine_in_option_welcome)
        // For a store name like "Store A", the subtitle becomes the localized in-store text
        // followed by a space and "Store A". For a null or empty name, the layout's own subtitle
        // text is kept.
        if (nearestStore.isNullOrEmpty().not()) {
            findViewById<AppCompatTextView>(R.id.dineInWelcomeSubtitle)?.text = "${localized(R.string.Mobile_dine_in_option_in_store)} $nearestStore"
        }
    }

    private fun initLayout() {
        findViewById<AppCompatImageView>(R.id.closeImageView)?.setOnClickListener {
            // Closing counts as a cancel, so a caller waiting for a result gets RESULT_CANCELED.
            // Continue returns RESULT_OK instead.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        findViewById<MaterialButton>(R.id.continueButton)?.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
