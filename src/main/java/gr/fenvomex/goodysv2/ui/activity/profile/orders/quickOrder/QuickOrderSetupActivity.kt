/*
 * Lets the user save an order under a nickname as a quick order. The order number comes from the
 * intent extra "quick_order_set_up_order_number", or an empty string if the extra is absent, and
 * goes to the presenter. Save is enabled only once the nickname has at least three characters, and
 * is dimmed while disabled. On success the presenter calls successAddQuickOrder, which returns
 * RESULT_OK to the caller, while the back button returns RESULT_CANCELED.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.orders.quickOrder

import android.app.Activity
import android.os.Bundle

import gr.fenvomex.core.common.extensions.onTextChanged
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.quickOrder.QuickOrderSetupInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.quickOrder.QuickOrderSetupPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.quickOrder.QuickOrderSetupPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.profile.orders.quickOrder.QuickOrderSetupView

import kotlinx.android.synthetic.main.activity_quick_order_setup.*

class QuickOrderSetupActivity : BaseMvpActivity<QuickOrderSetupPresenter>(), QuickOrderSetupView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_order_setup)
        presenter = QuickOrderSetupPresenterImpl(
            this,
            QuickOrderSetupInteractorImpl(GoodysV2Application.get().networkProvider),
            intent.getStringExtra("quick_order_set_up_order_number") ?: ""
        )
        initResources()
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        // The text listener runs only when the text changes. Until the user types, the alpha set
        // here follows whatever enabled state the button already has.
        setSaveButtonAlpha()
    }

    private fun initResources() {
        updateToolbar(
            R.string.Mobile_quick_order_set_title.localized(),
            true,
            true,
            true
        )
        quickOrderTitleTextView?.text = R.string.Mobile_quick_order_info.localized()
        quickOrderNickNameTextInputLayout?.hint = R.string.Mobile_quick_order_placeholder_title.localized()
        saveButton?.text = R.string.Mobile_quick_order_save.localized()
    }

    private fun initLayout() {
        saveButton?.setOnClickListener {
            presenter?.setQuickOrder(
                quickOrderNickName.text.toString()
            )
        }

        backButtonImageView?.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
            // Runs after finish for a slide-down exit. successAddQuickOrder finishes without this
            // call, so it keeps the default transition.
            overridePendingTransition(0, R.anim.animation_slide_down)
        }

        quickOrderNickName?.onTextChanged {
            // Length counts every character, spaces included. For example, "ab" (2) leaves save
            // disabled, while "abc" (3) enables it.
            saveButton?.isEnabled = it.length >= 3
            setSaveButtonAlpha()
        }
    }

    // Gives the save button full opacity when enabled and half opacity when disabled.
    private fun setSaveButtonAlpha() {
        saveButton?.let {
            if (it.isEnabled) {
                it.alpha = 1.0F
            } else {
                it.alpha = 0.5F
            }
        }
    }

    override fun successAddQuickOrder() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
