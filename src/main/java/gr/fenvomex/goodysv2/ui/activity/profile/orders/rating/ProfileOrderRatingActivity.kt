/*
 * Shows an order-rating web page inside a WebView and closes itself once the flow ends. onCreate
 * builds the presenter, reads the order number from the intent and then sets up the WebView, which
 * loads the URL the presenter builds from that number. Every page navigation is passed to the
 * presenter's validateRedirection, and the presenter can end the screen through onCloseWebView.
 * The screen sets RESULT_OK on every exit path shown here.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.orders.rating

import android.app.Activity
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.rating.ProfileOrderRatingInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.rating.ProfileOrderRatingPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.rating.ProfileOrderRatingPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.profile.orders.rating.ProfileOrderRatingView
import kotlinx.android.synthetic.main.activity_profile_order_rating.*
import timber.log.Timber

class ProfileOrderRatingActivity: BaseMvpActivity<ProfileOrderRatingPresenter>(), ProfileOrderRatingView {

    private var orderNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_order_rating)
        // The presenter must exist before getPassData and initLayout run, because initLayout ends
        // by asking it for the rating URL.
        presenter = ProfileOrderRatingPresenterImpl(this, ProfileOrderRatingInteractorImpl(GoodysV2Application.get().getNetworkProvider(),
            GoodysV2Application.get().getSharedPreferencesProvider(), GoodysV2Application.get().getMemoryProvider()
        ))
        getPassData()
        initLayout()
    }

    //region
    /****************************************************************
     * INITIALIZATION
     ****************************************************************/
    //endregion
    private fun getPassData() {
        // Stays null when the intent or its extras are missing, which later makes
        // openRatingWebView close the screen.
        orderNumber = intent?.extras?.getString("rating_order_number")
    }

    private fun initLayout() {
        ratingWebview?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return if (url != null) {
                    // Returning true stops the WebView from loading the URL. With no presenter
                    // this returns false, so the WebView loads the page itself.
                    presenter?.validateRedirection(url) ?: false
                } else false
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                // Passes the request's URL as text to the same check that the older string-based
                // callback uses.
                return presenter?.validateRedirection(request?.url.toString()) ?: false
            }
        }


        ratingWebview?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Any progress below 100 shows the loader again, so each new page load brings it
                // back until that page finishes.
                if(newProgress == 100){
                    hideLoader()
                } else {
                    showLoader()
                }
            }
        }

        ratingWebview.settings.javaScriptEnabled = true
        ratingWebview.settings.useWideViewPort = true
        ratingWebview.settings.domStorageEnabled = true
        // Together with clearCache below, this makes every opening fetch the page from the network
        // instead of reusing a stored copy.
        ratingWebview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        ratingWebview?.clearCache(true)
        openRatingWebView()
    }

    //region
    /******************************************************************
     * SYSTEM SETTINGS
     ******************************************************************/
    //endregion

    override fun onBackPressed() {
        // This gives the caller the same result whether the user leaves with back or the page
        // triggers onCloseWebView.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCloseWebView() {
        setResult(Activity.RESULT_OK)
        finish()
    }


    //region
    /*****************************************************************
     * EVENT HANDLING
     *****************************************************************/
    //endregion

    private fun openRatingWebView()
    {
        val ratingUrl = presenter?.getRatingUrl(orderNumber)

        // Closes at once if there is no order number, or if the presenter is null or returns no
        // URL. The caller still gets RESULT_OK.
        if(orderNumber.isNullOrEmpty() || ratingUrl.isNullOrEmpty())
        {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            Timber.d("ProfileOrderRatingActivity -> ratingUrl -> $ratingUrl")

            ratingWebview.loadUrl(ratingUrl)
        }
    }
}
