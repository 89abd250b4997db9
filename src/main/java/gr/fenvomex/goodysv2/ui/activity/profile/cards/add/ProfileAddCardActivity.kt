package gr.fenvomex.goodysv2.ui.activity.profile.cards.add

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.doAfterTextChanged
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.serverUrl
import gr.fenvomex.goodysv2.databinding.ActivityProfileAddCardBinding
import gr.fenvomex.goodysv2.databinding.LayoutDialogRedirectWebviewBinding
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.ChargeCardTokenModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.cards.add.ProfileAddCardInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.cards.add.ProfileAddCardPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.cards.add.ProfileAddCardPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.cards.add.ProfileAddCardView

/**
 * Card form (number, expiry "MM/yy", holder, CVV); the presenter checks the input and runs the
 * Viva steps. A 3-D Secure form is shown in a web dialog until it returns to the session redirect
 * URL. Success finishes with RESULT_OK (ProfileCardsActivity, request 15).
 */
class ProfileAddCardActivity : BaseMvpActivity<ProfileAddCardPresenter>(), ProfileAddCardView {

    private lateinit var binding: ActivityProfileAddCardBinding
    private var redirectDialog: Dialog? = null

    // The same return address the presenter sends as the charge token's session redirect.
    private val sessionRedirectUrl = "https://m.shop.example/".serverUrl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_add_card)
        // BaseActivity nests the layout as the last child of rootView.
        binding = ActivityProfileAddCardBinding.bind(containerView.getChildAt(containerView.childCount - 1))
        val application = GoodysV2Application.get()
        presenter = ProfileAddCardPresenterImpl(
            this,
            ProfileAddCardInteractorImpl(
                application.networkProvider,
                application.vivaNetworkProvider,
                application.sharedPreferencesProvider
            )
        )
        initResources()
        initLayout()
    }

    override fun onDestroy() {
        redirectDialog?.dismiss()
        super.onDestroy()
    }

    private fun initResources() {
        binding.toolbar.toolbarTextView.text = R.string.Mobile_card_add_new_card.localized()
    }

    private fun initLayout() {
        binding.toolbar.toolbarBgView.visibility = View.VISIBLE
        binding.toolbar.backButtonImageView.setOnClickListener { finish() }
        setUserCanSave(false)
        // "0827" becomes "08/27" as the third digit is typed.
        binding.expirationEditText.doAfterTextChanged {
            if (it != null && it.length == 3 && it[2] != '/') it.insert(2, "/")
        }
        listOf(binding.cardNumberEditText, binding.expirationEditText, binding.nameEditText, binding.cvvEditText).forEach {
            it.doAfterTextChanged { presenter?.checkUserInputs(cardNumber(), expiration(), holderName(), cvv()) }
        }
        binding.saveButton.setOnClickListener {
            closeSoftKeyboard()
            presenter?.addCard(cardNumber(), expiration(), holderName(), cvv())
        }
    }

    private fun cardNumber() = binding.cardNumberEditText.text?.toString()?.replace(" ", "") ?: ""
    private fun expiration() = binding.expirationEditText.text?.toString()?.trim() ?: ""
    private fun holderName() = binding.nameEditText.text?.toString()?.trim() ?: ""
    private fun cvv() = binding.cvvEditText.text?.toString()?.trim() ?: ""

    // ****************************** ProfileAddCardView implementation ******************************
    override fun showAddCardSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showAddCardError() {
        hideLoader()
        showGenericError()
    }

    override fun setUserCanSave(canSave: Boolean) {
        binding.saveButton.isEnabled = canSave
        binding.saveButton.alpha = if (canSave) 1.0f else 0.5f
    }

    override fun initRedirect(chargeCardTokenModel: ChargeCardTokenModel) {
        val dialogBinding = LayoutDialogRedirectWebviewBinding.inflate(layoutInflater)
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(dialogBinding.root)
        // Closing the page without finishing 3-D Secure abandons the card.
        dialog.setOnCancelListener { showAddCardError() }
        dialogBinding.redirectWebView.settings.javaScriptEnabled = true
        dialogBinding.redirectWebView.webViewClient = object : WebViewClient() {
            // onPageStarted also sees the ACS's POST back to the session redirect.
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                if (url?.startsWith(sessionRedirectUrl) != true || !dialog.isShowing) {
                    super.onPageStarted(view, url, favicon)
                    return
                }
                view.stopLoading()
                dialog.dismiss()
                presenter?.finishAddCard(chargeCardTokenModel)
            }
        }
        // The 3-D Secure step comes as an HTML form that posts itself to the card issuer.
        dialogBinding.redirectWebView.loadDataWithBaseURL(null, chargeCardTokenModel.redirectToACSForm, "text/html", "UTF-8", null)
        redirectDialog = dialog
        dialog.show()
    }
    // ******************************* END of implementation *******************************
}
