/*
 * Declares what the basket screen can open or report: offer, product and combo screens, closing
 * the cart, logging a purchase, a rate-us prompt, an active order button, the privacy policy, a
 * web view and a loyalty update.
 */
package gr.fenvomex.goodysv2.mvp.view.home.basket

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.bundle.product.BundleProductModel
import gr.fenvomex.goodysv2.models.data.home.basket.offers.BasketOfferInstanceModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.models.events.UpdateActiveOrderState
import gr.fenvomex.goodysv2.models.objects.basket.BasketEnum

interface BasketView : MvpView {

    fun showOfferProductsListScreen(basketOfferInstanceModel: BasketOfferInstanceModel)
    fun showProductDetailsScreen(bundleProductModel: BundleProductModel)
    fun showProductComboScreen(comboProduct: ComboProduct)
    /**
     * parameter defaults to null, so callers may close the cart with only a BasketEnum.
     * Implementations inherit this interface default and may not declare one of their own.
     */
    fun onCloseCart(basketEnum: BasketEnum, parameter: String? = null)
    /**
     * orderNumber is nullable, so a purchase can be logged with a price but no order number.
     */
    fun logPurchaseEvent(price: Double, orderNumber: String?)
    fun showRateUsDialogIfNeeded()
    fun showFab(updateActiveOrderState: UpdateActiveOrderState)
    fun showPrivacyPolicyScreen()
    fun setUpWebView(url: String)
    fun updateLoyalty()
}
