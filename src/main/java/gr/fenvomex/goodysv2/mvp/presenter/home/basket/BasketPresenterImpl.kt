/*
 * Presenter for the basket web view. It gives the view the basket URL, then inspects each URL the
 * page tries to open, strips "/en" from the path and maps known paths to view actions: closing the
 * cart with a BasketEnum reason, opening a screen, or reloading cart items. Background work runs
 * the interactor on bgDispatcher inside uiScope coroutines, and each checks isViewAttached before
 * touching the view again. orderNumber and offerID live in the companion, so all instances share
 * them and they keep the last parsed value; the order-status redirect sets orderNumber and
 * refreshes the cart list, and the later purchase log reads both.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.basket

import android.net.Uri
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.actions.addCustomization.AddCustomizationIntoProduct
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.getUrlParameters
import gr.fenvomex.goodysv2.models.data.bundle.product.BundleProductModel
import gr.fenvomex.goodysv2.models.data.cart.toModel
import gr.fenvomex.goodysv2.models.data.home.basket.offers.BasketOfferInstanceModel
import gr.fenvomex.goodysv2.models.data.product.CustomizationModel
import gr.fenvomex.goodysv2.models.data.product.combo.deepClone as deepCloneCombo
import gr.fenvomex.goodysv2.models.data.product.deepClone
import gr.fenvomex.goodysv2.models.objects.basket.BasketEnum
import gr.fenvomex.goodysv2.mvp.interactor.home.basket.BasketInteractor
import gr.fenvomex.goodysv2.mvp.view.home.basket.BasketView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Currency
import java.util.concurrent.TimeUnit

class BasketPresenterImpl(view: BasketView, interactor: BasketInteractor) : BasePresenter<BasketView, BasketInteractor>(view, interactor), BasketPresenter {

    companion object {

        /**
         * Paths compared with the "/en"-stripped URL path in validateRedirection. Most must match
         * exactly, but CASE_MAPS, CASE_ORDER_STATUS and CASE_EDIT only need to appear somewhere in
         * the path.
         */
        const val CASE_CLOSE = "/mobile/cart/close"
        const val CASE_THE_GAME = "/the-game"
        const val CASE_ORDER_STATUS = "/check-out/order-status"
        const val CASE_ORDER_COMPLETED = "/checkout/success"
        const val CASE_CART = "/mobile/cart/"
        const val CASE_MOBILE_PROCESS = "/mobile/process/"
        const val CASE_CHECKOUT = "/"
        const val CASE_ALL_STAR_CLUB_LOYALTY = "/all-star-club/loyalty/"
        const val CASE_LOGIN = "/account/login/"
        const val CASE_MAPS = "/maps"
        const val CASE_LOYALTY_UPGRADE = "/account/loyalty-upgrade/"
        const val CASE_MY_REWARDS = "/account/my-rewards/"

        const val CASE_PRIVACY_POLICY = "/privacy-policy/"
        const val CASE_BITE_CLUB = "/bite-club"
        const val CASE_ORDER_NOW = "/order-now"
        const val CASE_EDIT = "/edit"
        const val CASE_FREE_ITEM = "/freeItem"


        /**
         * Query parameter names read through getUrlParameters. When a name carries several values,
         * only the first is used.
         */
        const val PARAM_PRODUCT_ID = "ProductID"
        const val PARAM_FREE_ITEM = "PromptOfferID"
        const val PARAM_EXTERNAL = "External"
        const val PARAM_ORDER_NUMBER = "orderNumber"
        const val PARAM_CART_ITEM = "CartItemID"

        /**
         * Shared across instances and kept until a loyalty-upgrade or order-status URL with an
         * orderNumber parameter overwrites it.
         */
        var orderNumber = ""
        /**
         * Set only when a free-item URL carries a non-empty PromptOfferID; otherwise the previous
         * value is passed on.
         */
        var offerID = ""
    }

    /**
     * Does nothing while the view is detached or when the interactor yields no URL.
     */
    override fun initWebView() {
        if (!isViewAttached())
            return

        interactor?.getBasketUrl()?.let {
            view?.setUpWebView(it)
        }
    }

    /**
     * Returns true when the path matched a case that handles the URL here. Returns false when the
     * view is detached, the path is null or empty, the path is unknown, or it is an order-status
     * path.
     */
    override fun validateRedirection(url: String): Boolean {

        // Every "/en" occurrence is removed, e.g. path "/en/mobile/cart/close" becomes
        // "/mobile/cart/close", matching CASE_CLOSE.
        val action = Uri.parse(url).path?.replace("/en", "")

        Timber.d("BasketPresenterImpl -> validateRedirection -> %s", url)
        Timber.d("BasketPresenterImpl -> validateRedirection -> action -> %s", action)

        // Logging happens before this check, so URLs are logged even for a detached view.
        if (!isViewAttached())
            return false

        if (!action.isNullOrEmpty()) {
            when (action) {
                CASE_CLOSE -> {
                    Timber.d("BasketPresenterImpl -> validateRedirection -> Close action")
                    view?.onCloseCart(BasketEnum.BASKET_FINISH)
                }
                CASE_LOGIN -> {
                    Timber.d("BasketPresenterImpl -> validateRedirection -> Login action")
                    view?.onCloseCart(BasketEnum.BASKET_LOGIN)
                }

                CASE_LOYALTY_UPGRADE -> {
                    // Without an orderNumber parameter, the close call gets whatever orderNumber
                    // an earlier redirect stored.
                    getUrlParameters(url).forEach { (key, values) ->
                        when (key) {
                            PARAM_ORDER_NUMBER -> {
                                if (values.isNotEmpty())
                                    orderNumber = values[0]
                            }
                        }
                    }
                    Timber.d("BasketPresenterImpl -> validateRedirection -> Upgrade to loyalty action")
                    view?.onCloseCart(BasketEnum.BASKET_UPGRADE_TO_LOYALTY, orderNumber)
                }

                CASE_MY_REWARDS -> {
                    view?.onCloseCart(BasketEnum.BASKET_VIEW_GIFTS)
                    Timber.d("BasketPresenterImpl -> validateRedirection -> view Gifts action")
                }

                // Both the order-now path and the bare root path close the cart with the same
                // reason.
                CASE_ORDER_NOW,
                CASE_CHECKOUT -> {
                    Timber.d("BasketPresenterImpl -> validateRedirection -> Order Now")
                    view?.onCloseCart(BasketEnum.BASKET_ORDER_NOW)
                }

                CASE_BITE_CLUB -> {
                    view?.onCloseCart(BasketEnum.BASKET_BITE_CLUB)
                }

                CASE_PRIVACY_POLICY -> {
                    Timber.d("BasketPresenterImpl -> validateRedirection -> privacy policy")
                    view?.showPrivacyPolicyScreen()
                }
                CASE_FREE_ITEM -> {
                    // Stays empty when the URL has no External parameter.
                    var external = ""
                    getUrlParameters(url).forEach { (key, values) ->
                        when (key) {
                            PARAM_FREE_ITEM -> {
                                if (values.isNotEmpty())
                                    offerID = values[0]
                            }
                            PARAM_EXTERNAL -> {
                                if (values.isNotEmpty())
                                    external = values[0]
                            }
                        }
                    }
                    view?.showOfferProductsListScreen(BasketOfferInstanceModel(offerID, external))
                }
                CASE_ALL_STAR_CLUB_LOYALTY -> {
                    Timber.d("BasketPresenterImpl -> validateRedirection -> all star club loyalty")
                    view?.onCloseCart(BasketEnum.BASKET_ALL_STAR_CLUB_LOYALTY)
                }
                // Purchase logging runs synchronously before the coroutines start, using the
                // orderNumber and cart list stored by an earlier order-status redirect. The
                // profile fetch and the status update then run independently.
                CASE_ORDER_COMPLETED -> {
                    view?.showRateUsDialogIfNeeded()
                    view?.updateLoyalty()
                    logPurchaseEvent(url)
                    getUserProfile()
                    uiScope.launch {
                        view?.showLoader()
                        // Result is null when there is no interactor, and then no FAB is shown.
                        // showFab runs before the attachment check, and hideLoader is skipped if
                        // the view detached meanwhile.
                        val result = withContext(bgDispatcher) { interactor?.updateActiveOrderStatus() }
                        result?.let { view?.showFab(it) }
                        if (!isViewAttached())
                            return@launch
                        view?.hideLoader()
                    }
                }

                else -> {
                    // The merchant id is the last path segment, e.g. "/maps/store/42" gives "42";
                    // a trailing slash would give an empty id.
                    if (action.contains(CASE_MAPS)) {
                        Timber.d("BasketPresenterImpl -> validateRedirection -> map redirection")
                        val merchantId = action.substringAfterLast("/")
                        view?.onCloseCart(BasketEnum.BASKET_GOOGLE_MAPS, merchantId)
                    } else if (action.contains(CASE_ORDER_STATUS)) {
                        // Refreshing the cart here lets the purchase event on the later success
                        // URL list the ordered SKUs.
                        getUrlParameters(url).forEach { (key, values) ->
                            when (key) {
                                PARAM_ORDER_NUMBER -> {
                                    if (values.isNotEmpty())
                                        orderNumber = values[0]
                                }
                            }
                        }
                        getCartItems()
                        // the web view still loads the order status page
                        return false
                    } else if (action.contains(CASE_EDIT)) {
                        // Both ids default to empty; an unknown or empty CartItemID makes
                        // getCartItemById's result decide whether lists stay empty.
                        var productID = ""
                        var cartItemID = ""
                        getUrlParameters(url).forEach { (key, values) ->
                            when (key) {
                                PARAM_PRODUCT_ID -> {
                                    if (values.isNotEmpty())
                                        productID = values[0]
                                }
                                PARAM_CART_ITEM -> {
                                    if (values.isNotEmpty())
                                        cartItemID = values[0]
                                }
                            }
                        }
                        val cartItem = interactor?.getCartItemById(cartItemID)
                        // The cart item's customization lists are copied into fresh lists, which
                        // become the new CustomizationModel in showDetailsScreen.
                        val addExtrasToShow = ArrayList<String>()
                        val removeExtrasToShow = ArrayList<String>()
                        val onTheSideExtrasToShow = ArrayList<String>()
                        cartItem?.extras?.let { addExtrasToShow.addAll(it) }
                        cartItem?.remove?.let { removeExtrasToShow.addAll(it) }
                        cartItem?.onTheSide?.let { onTheSideExtrasToShow.addAll(it) }
                        // A missing, empty or non-numeric ProductID opens no details screen.
                        productID.toLongOrNull()?.let { showDetailsScreen(it, addExtrasToShow, removeExtrasToShow, onTheSideExtrasToShow, cartItem?.sku.nonNull(), cartItemID) }
                    } else
                        return false
                }
            }
            // Reached by every matched case except order-status, which returns false earlier.
            return true
        }

        return false
    }

    /**
     * Loads the user profile on bgDispatcher; nothing is passed to the view from this call.
     */
    private fun getUserProfile() {
        if (!isViewAttached())
            return
        uiScope.launch {
            val result = withContext(bgDispatcher) { interactor?.getUserProfile() }
            if (!isViewAttached())
                return@launch
        }
    }

    /**
     * Non-combo products get the cart item's customizations applied before the details screen
     * opens. Combos are fetched a second time by variantSku, not by productId, and are cloned with
     * the basket flag and cartItemID. If the first lookup returns no data, nothing opens, but the
     * loader is still hidden.
     */
    private fun showDetailsScreen(productId: Long, addExtrasSKUList: MutableList<String>, removalExtrasSKUList: MutableList<String>, onTheSideExtrasSKUList: MutableList<String>, variantSku: String, cartItemID: String) {
        if (!isViewAttached())
            return
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) { interactor?.getProductsDetailsByIDAsync(productId, variantSku) }
            if (!isViewAttached())
                return@launch
            val itemToShow = if (result?.data != null) result.data else null

            if (itemToShow != null) {
                if (!itemToShow.isCombo) {

                    val customizationModel = CustomizationModel(addExtrasSKUList, removalExtrasSKUList, onTheSideExtrasSKUList)

                    val clonedItem = itemToShow.deepClone(newCustomizationModel = customizationModel)
                    view?.showProductDetailsScreen(BundleProductModel(productId, AddCustomizationIntoProduct().apply(clonedItem), true, cartItemID))
                } else {
                    // Second background call, so the view is rechecked before use.
                    val comboResult = withContext(bgDispatcher) { interactor?.getComboProductDetailAsync(variantSku) }
                    if (!isViewAttached())
                        return@launch

                    comboResult?.data?.let {
                        view?.showProductComboScreen(it.deepCloneCombo(newFromBasket = true, newCartItemID = cartItemID))
                    }

                }
            }
            view?.hideLoader()
        }
    }

    /**
     * The price is parsed once and sent to both the Facebook log and the view's own purchase log.
     */
    private fun logPurchaseEvent(url: String) {
        val priceToShow = getDoublePriceFromOrderCompletedUrl(url)

        logFacebookPurchaseEvent(priceToShow)

        view?.logPurchaseEvent(priceToShow, orderNumber)


    }

    /**
     * Takes everything after "price=" as whole cents, e.g. "...success?price=1250" gives 1250 /
     * 100.0 = 12.5. Trailing text such as "price=1250&x=1", or a URL without "price=", fails
     * toIntOrNull and yields 0.0.
     */
    private fun getDoublePriceFromOrderCompletedUrl(url: String): Double {
        val result = url.trim().substringAfter("price=").toIntOrNull()
        return ((result ?: 0) / 100.0)
    }


    /**
     * Loader is hidden at the end whether the request succeeded or not, unless the view detached
     * first.
     */
    private fun getCartItems() {
        if (!isViewAttached())
            return
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) { interactor?.getCartItems() }
            if (!isViewAttached())
                return@launch

            val data = result?.data
            if (data != null) {
                // An empty or null response leaves the previously stored cart list in place; a
                // null toModel result stores an empty list.
                if (!data.cartItemResponse.isNullOrEmpty())
                    interactor?.setCartItemList(data.cartItemResponse.toModel() ?: emptyList())
            } else {
                // Errors are reported only when there is no data; the false flag is passed to
                // onErrorThrowable unchanged.
                result?.throwable?.let { onErrorThrowable(it, false) }
            }
            view?.hideLoader()
        }
    }

    /**
     * Logs a purchase in EUR to Facebook app events. The content parameter is the list of SKU maps
     * turned to text, e.g. "[{id=A1}, {id=B2}]", and is left out when the interactor returns no
     * cart list.
     */
    private fun logFacebookPurchaseEvent(priceToShow: Double) {
        val params = Bundle()

        val cartItems = interactor?.getCartItemList()
        cartItems?.let {
            val parameters = mutableListOf<Map<String, Any?>>()
            it.forEach { item ->
                val content = mapOf("id" to item.sku)
                parameters.add(content)
            }
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, parameters.toString())

        }

        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")

        GoodysV2Application.get().appEventsLogger.logPurchase(
                BigDecimal.valueOf(priceToShow),
                Currency.getInstance("EUR"),
                params
        )

    }


    /**
     * Returns true when more than 60 days have passed since the stored timestamp, and then stores
     * the current time. A true result therefore blocks the next one for another 60 days; with no
     * interactor the stored time counts as 0, so it returns true.
     */
    override fun shouldShowRateUsDialog(): Boolean {
        val currentTimestamp = System.currentTimeMillis()
        val shouldShow = (currentTimestamp - (interactor?.getRateUsTimeStamp()
                ?: 0)) > TimeUnit.DAYS.toMillis(60)
        if (shouldShow)
            interactor?.setRateUsTimeStamp(currentTimestamp)
        return shouldShow
    }

}
