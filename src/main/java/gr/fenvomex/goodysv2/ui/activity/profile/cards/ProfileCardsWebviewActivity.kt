/*
 * Shows the cards web page and lets that page send the user to the app's own cards list. onCreate
 * inflates the view binding and builds the same presenter and interactor as the list screen.
 * setupWebview then asks the presenter for the page URL, and the presenter hands it back through
 * getCardsWebviewUrl. The webView field must be assigned before that request is made, and
 * setupWebview does this. The page sends commands through processWebviewCommand.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.cards

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import dagger.hilt.android.AndroidEntryPoint

import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.databinding.ActivityProfileCardsWebviewBinding
import gr.fenvomex.goodysv2.models.data.profile.cards.ProfileCardModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.cards.ProfileCardsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.cards.ProfileCardsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.cards.ProfileCardsView
import gr.fenvomex.goodysv2.ui.activity.profile.cards.webview.CustomWebview
import gr.fenvomex.goodysv2.ui.activity.profile.cards.webview.WebviewCommandProcessor

@AndroidEntryPoint
class ProfileCardsWebviewActivity: Hilt_ProfileCardsWebviewActivity(), WebviewCommandProcessor, ProfileCardsView {

    // region Members/ui controls

    lateinit var binding: ActivityProfileCardsWebviewBinding

    /**
     * Assigned in setupWebview; getCardsWebviewUrl throws if it runs before then.
     */
    lateinit var webView: CustomWebview

    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileCardsWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = ProfileCardsPresenterImpl(
            view = this,
            interactor = ProfileCardsInteractorImpl(
                networkProvider = GoodysV2Application.get().networkProvider,
                memoryProvider = GoodysV2Application.get().memoryProvider,
                sharedPreferencesProvider = GoodysV2Application.get().sharedPreferencesProvider,
            )
        )
        initLayout()
    }
    // endregion

    // region Layout management
    private fun initLayout() {
        setupWebview()
    }

    private fun setupWebview() {
        webView = binding.webview

        // A plain WebViewClient keeps links the page opens inside this WebView instead of handing
        // them to an external browser.
        webView.webViewClient = WebViewClient()

        webView.webChromeClient = WebChromeClient()

        // the url arrives in getCardsWebviewUrl, which loads it
        presenter?.getCardsWebviewUrl()
    }

    override fun getCardsWebviewUrl(url: String) {
        webView.loadUrl(url)
    }
    // endregion

    // region WebviewCommandProcessor override
    // The cards page hands card management to the app's own cards screen.
    override fun processWebviewCommand(command: String, commandPayload: String) {
        // runOnUiThread makes startActivity run on the main thread from whichever thread delivers
        // the command. Any other command is ignored, and the payload is never read.
        if (command == "cards") runOnUiThread { startActivity(Intent(this, ProfileCardsActivity::class.java)) }
    }

    /**
     * This screen has no card list, so any cards passed in are ignored.
     */
    override fun showCards(cardList: List<ProfileCardModel>) {

    }
    // endregion

}
