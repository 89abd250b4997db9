/*
 * Shows the basket as a web page inside a WebView and links it to native screens, through a
 * presenter, and to Google Pay, through a JavaScript bridge. onViewCreated builds the presenter,
 * configures the WebView and then calls the presenter's initWebView. Every navigation is first
 * offered to validateRedirection; when the presenter does not claim it, the WebView loads it
 * itself. The page calls send to check Google Pay readiness or to start a payment. The payment
 * result comes back through onActivityResult, and its token is Base64-encoded and passed to
 * window.goodysApp.googlePayResponse. Three flags, written by URL handling and payment handling,
 * decide when the loader shows and whether one navigation is swallowed.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.basket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData

import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.sendPurchaseAnalyticsEvent
import gr.fenvomex.goodysv2.common.extensions.putEnum
import gr.fenvomex.goodysv2.data.payments.GooglePaymentRepository
import gr.fenvomex.goodysv2.models.data.bundle.product.BundleProductModel
import gr.fenvomex.goodysv2.models.data.home.basket.offers.BasketOfferInstanceModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.models.events.UpdateActiveOrderState
import gr.fenvomex.goodysv2.models.events.UpdateUserState
import gr.fenvomex.goodysv2.models.objects.basket.BasketEnum
import gr.fenvomex.goodysv2.models.objects.content.ContentTypeModel
import gr.fenvomex.goodysv2.mvp.interactor.home.basket.BasketInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.basket.BasketPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.basket.BasketPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.basket.BasketView
import gr.fenvomex.goodysv2.ui.activity.basket.BasketActivity
import gr.fenvomex.goodysv2.ui.activity.basket.offers.BasketOffersProductListActivity
import gr.fenvomex.goodysv2.ui.activity.menu.content.ContentActivity
import gr.fenvomex.goodysv2.ui.activity.product.combo.ComboProductActivity
import gr.fenvomex.goodysv2.ui.activity.product.details.ProductDetailsActivity

import java.io.UnsupportedEncodingException

import kotlinx.android.synthetic.main.fragment_basket.*
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class BasketFragment : BaseMvpFragment<BasketPresenter>(),
  BasketView {
  /**
   * Updated on every intercepted URL. While it is true, reaching 100% progress does not hide the
   * loader.
   */
  private var isCaseFreeItem: Boolean = false
  /**
   * Starts as true, so progress updates before the first onResume can show the loader. After that
   * it is reset only by URL checks, which set it for cart, freeItem or process URLs.
   */
  private var showCustomLoader: Boolean = true
  /**
   * One-shot flag. It is set after the payment response is sent to the page, so the next
   * request-based navigation is cancelled and the flag is cleared.
   */
  private var googlePayActive: Boolean = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_basket, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter must exist before initLayout, because the WebViewClient calls it on every
    // navigation. initWebView runs last, so the first load already uses JavaScript and the
    // no-cache settings.
    presenter = BasketPresenterImpl(
        this, BasketInteractorImpl(
            GoodysV2Application.get()
                .networkProvider,
            GoodysV2Application.get()
                .sharedPreferencesProvider,
            GoodysV2Application.get()
                .memoryProvider
        )
    )
    initLayout()
    Log.d("POSITIONAL_LOGZ", "I got in onViewCreated");
    presenter?.initWebView()
  }

  override fun onResume() {
    super.onResume()
    // Clearing showCustomLoader here means progress updates show the loader only after a later
    // cart, freeItem or process URL sets the flag again.
    hideLoader()
    Log.d("POSITIONAL_LOGZ", "I got in onResume");
    Log.d("POSITIONAL_LOGZ", "The showCustomLoader is ${showCustomLoader}");
    showCustomLoader = false;
  }

  /**
   * Initialize the xml components.
   */
  private fun initLayout() {
    basketWebView?.webViewClient = object : WebViewClient() {

      // Older String-based overload. It has the same logic as the request overload below, but no
      // Google Pay guard.
      override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
      ): Boolean {
        // The double-bang operator throws if the presenter has not been set. A true result means
        // the presenter handled the URL itself, and returning true cancels the navigation.
        val shouldStopEventPropagation =
          presenter?.validateRedirection(url)!!
        isCaseFreeItem = "/freeItem" in url
        val isProcessCase = "/mobile/process/" in url
        val isCartCase = "/mobile/cart/" in url
        if (!shouldStopEventPropagation) {
          // For example, a URL containing "/mobile/cart/" sets the flag to true, so the next
          // progress update below 100 shows the loader.
          showCustomLoader = isCartCase || isCaseFreeItem || isProcessCase
          view.loadUrl(url)
          hideLoader()
          return false
        }
        return true
      }

      override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
      ): Boolean {
        // Swallows exactly one navigation after a Google Pay response has been posted to the page.
        if (googlePayActive) {
          googlePayActive = false
          return true
        }
        val shouldStopEventPropagation =
          presenter?.validateRedirection(request.url.toString())!!
        isCaseFreeItem = "/freeItem" in request.url.toString()
        val isProcessCase = "/mobile/process/" in request.url.toString()
        val isCartCase = "/mobile/cart/" in request.url.toString()
        if (!shouldStopEventPropagation) {
          showCustomLoader = isCartCase || isCaseFreeItem || isProcessCase
          view.loadUrl(request.url.toString())
          hideLoader()
          return false
        }
        return true
      }
    }

    basketWebView?.webChromeClient = object : WebChromeClient() {
      override fun onProgressChanged(view: WebView, progress: Int) {
        super.onProgressChanged(view, progress)
        // A freeItem page keeps the loader at full progress. It is hidden later by onResume or by
        // a subsequent URL load.
        if (progress == 100) {
          if (!isCaseFreeItem) {
            hideLoader()
          }
        } else {
          if (showCustomLoader) {
            showLoader()
          }
        }
      }
    }
    // Removing cookies, clearing the cache and using LOAD_NO_CACHE means the basket page is
    // fetched without stored cookies or cached content.
    clearCookies()
    basketWebView.settings.javaScriptEnabled = true
    basketWebView.settings.useWideViewPort = true
    basketWebView.settings.domStorageEnabled = true
    basketWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    // Exposes this fragment to page scripts as window.AppWebInterface. Only methods annotated with
    // @JavascriptInterface, here send, can be called from the page.
    basketWebView.addJavascriptInterface(this, "AppWebInterface")
    basketWebView.clearCache(true)
  }

  private fun clearCookies() {
    val cookieManager = CookieManager.getInstance()
    cookieManager.removeAllCookies {
    }
  }

  override fun updateLoyalty() {
    EventBus.getDefault()
        .post(UpdateUserState())
  }

  override fun showRateUsDialogIfNeeded() {
    if (presenter?.shouldShowRateUsDialog() == true) {
      val activity = baseActivity
      // The rate dialog is shown only when the host activity is a BasketActivity. With any other
      // host it is silently skipped.
      if (activity is BasketActivity) {
        activity.showRateUsDialog()
      }
    }
  }

  override fun setUpWebView(url: String) {
    basketWebView.loadUrl(url)
  }

  override fun showOfferProductsListScreen(basketOfferInstanceModel: BasketOfferInstanceModel) {
    baseActivity?.let {
      val intent = Intent(it, BasketOffersProductListActivity::class.java)
      intent.putExtra("basketOfferModel", basketOfferInstanceModel)
      startActivity(intent)
    }
  }

  override fun showProductDetailsScreen(bundleProductModel: BundleProductModel) {
    baseActivity?.let {
      val intent = Intent(it, ProductDetailsActivity::class.java)
      intent.putExtra("product_details", bundleProductModel)
      startActivity(intent)
    }
  }

  override fun showProductComboScreen(comboProduct: ComboProduct) {
    baseActivity?.let {
      val intent = Intent(it, ComboProductActivity::class.java)
      intent.putExtra("combo_product", comboProduct)
      startActivity(intent)
    }
  }

  override fun onCloseCart(
    basketEnum: BasketEnum,
    parameter: String?
  ) {
    // Returns RESULT_OK with a "basket" extra. That extra is a Bundle holding the enum under
    // "basket" and the optional parameter under "basketParam". The host activity then finishes.
    if (baseActivity != null) {
      val intent = Intent()
      val basketBundle = Bundle()
      basketBundle.putString("basketParam", parameter)
      basketBundle.putParcelable("basket", basketEnum)
      intent.putExtra("basket", basketBundle)
      baseActivity?.setResult(Activity.RESULT_OK, intent)
      baseActivity?.finish()
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // Results with request code 35 are treated as Google Pay outcomes. A cancel does nothing,
      // and an error only logs the status code.
      35 -> when (resultCode) {
        Activity.RESULT_OK -> data?.let { intent ->
          PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
        }
        Activity.RESULT_CANCELED -> {
        }
        AutoResolveHelper.RESULT_ERROR -> {
          AutoResolveHelper.getStatusFromIntent(data)
              ?.let { status -> handleError(status.statusCode) }
        }
      }
    }
    // Runs after every activity result, whatever the request code, so the basket page is set up
    // again.
    presenter?.initWebView()
  }

  override fun showPrivacyPolicyScreen() {
    baseActivity?.let {
      val privacyPolicyIntent = Intent(it, ContentActivity::class.java)
      val bundle = Bundle()
      bundle.putEnum(
          "content_type", ContentTypeModel.PRIVACY_POLICY
      )
      privacyPolicyIntent.putExtras(bundle)
      startActivity(privacyPolicyIntent)
    }
  }

  override fun logPurchaseEvent(
    price: Double,
    orderNumber: String?
  ) {
    baseActivity?.let {
      // A null order number is sent as an empty string.
      it.sendPurchaseAnalyticsEvent(price, orderNumber.orEmpty())
    }
  }

  override fun showFab(updateActiveOrderState: UpdateActiveOrderState) {
    // This method assumes the host is a BasketActivity. The visibility of the track-order button
    // follows the stored active-order flag.
    updateActiveOrderState?.let {
      (baseActivity as BasketActivity).updateActiveOrderStatus(updateActiveOrderState)
    }
    (baseActivity as BasketActivity).showTrackOrderButton(
        GoodysV2Application.get()
            .sharedPreferencesProvider.hasActiveTrackOrder()
    )
  }

  fun refresh() {
    basketWebView?.reload()
  }

  /**
   * Entry point for page scripts. Calls arrive on the WebView's JavaScript thread, not the main
   * thread. A null data value or an unrecognised name does nothing.
   */
  @JavascriptInterface
  fun send(
    name: String?,
    data: String?
  ) {
    val payloadObject = data?.let(::JSONObject)
    payloadObject?.let {
      when (name) {
        "googleIsReadyToPay" -> executeGoogleIsReadyToPayWebviewCommand(it)
        "googlePay" -> executeGooglePayWebviewCommand(it)
      }
    }
  }

  private fun executeGoogleIsReadyToPayWebviewCommand(payload: JSONObject) {
    val activity = activity ?: return
    when {
      // Only payloads with a "data" key are handled. The coroutine is tied to the fragment's
      // lifecycle. The response is inserted into the script as it stands, so it must already be a
      // valid JavaScript expression.
      payload.has("data") -> lifecycleScope.launch {
        val repository = GooglePaymentRepository()
        val response =
          repository.executeIsReadyToPay(activity, payload.get("data").toString())
        basketWebView.execute("window.goodysApp.googleIsReadyToPayResponse($response);")
      }
    }
  }

  private fun executeGooglePayWebviewCommand(payload: JSONObject) {
    val activity = activity ?: return
    when {
      payload.has("data") -> {
        val repository = GooglePaymentRepository()
        // The outcome of the payment arrives later in onActivityResult.
        repository.startPayment(activity, payload.get("data").toString())
      }
    }
  }

  private fun WebView.execute(javascript: String?) {
    // Loading a "javascript:" URL runs the script in the current page. A null script is ignored.
    javascript?.let { loadUrl("javascript: $it") }
  }

  /**
   * Passes the Base64-encoded payment token to the web page, or an empty one if it can't be read.
   *
   * @param paymentData A response object returned by Google after a payer approves payment.
   */
  private fun handlePaymentSuccess(paymentData: PaymentData) {
    val paymentInformation = paymentData.toJson() ?: return

    // If the token cannot be read from the JSON, the page receives an empty string instead.
    var response = "window.goodysApp.googlePayResponse('');"

    try {
      val paymentMethodData =
        JSONObject(paymentInformation).getJSONObject("paymentMethodData")

      // The token is read from paymentMethodData.tokenizationData.token. If any of these keys is
      // missing, a JSONException is thrown and the empty default is kept.
      val token = paymentMethodData.getJSONObject("tokenizationData").get("token").toString()
      response = "window.goodysApp.googlePayResponse('${encodeString(token)}');"
    } catch (error: JSONException) {
    }
    // The flag is set before the script runs, so any navigation it triggers is cancelled once.
    googlePayActive = true
    basketWebView.execute(response)
  }

  /**
   * Logs a failed payment request.
   *
   * @param statusCode the status code of the failed request.
   */
  private fun handleError(statusCode: Int) {
    Log.w("loadPaymentData failed", String.format("Error code: %d", statusCode))
  }

  private fun encodeString(payload: String): String {
    // The token's UTF-8 bytes are Base64-encoded. For example, the bytes of "abc" encode to
    // "YWJj".
    val byteResponse: ByteArray = try {
      payload.toByteArray(charset("UTF-8"))
    } catch (e: UnsupportedEncodingException) {
      "".toByteArray(charset("UTF-8"))
    }
    return Base64.encodeToString(byteResponse, Base64.DEFAULT)
  }

  companion object {
    /**
     * Factory method, also callable from Java as a static method.
     */
    @JvmStatic
    fun newInstance() = BasketFragment()
  }
}
