/*
 * Combo product screen contract. The view first receives the combo and its section list, and
 * updateComboProductItems later replaces those sections. Price, quantity and points arrive as
 * separate updates, along with the outcome of adding to cart. Store state comes through
 * storeIsClosed as two flags, one for the store and one for checkout.
 */
package gr.fenvomex.goodysv2.mvp.view.product.combo

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.models.data.product.combo.ComboSectionModel
import gr.fenvomex.goodysv2.models.data.product.price.PriceModel

interface ComboProductView : MvpView {

    fun showComboProduct(comboProduct: ComboProduct)
    fun showComboPrice()
    fun hideComboPrice()
    fun updateComboPrice(priceModel: PriceModel)
    fun showComboProductItems(comboProductSectionList: List<ComboSectionModel>)
    fun updateComboProductItems(newComboProductSectionList: List<ComboSectionModel>)
    fun showBottomButton(comboProduct: ComboProduct)
    fun showSuccessfulAddedToCart()
    fun showFailedAddedToCart()
    fun showPostDatedOrder()
    fun productNotAvailable()
    fun serviceOffline()
    fun fadeOutClosedPopUp()
    fun storeIsClosed(isOpen: Boolean, isCheckoutOpen: Boolean)
    fun updateSuccessfulAddedToCartMessage()
    fun goToProductDetails(productModel: ProductModel)
    fun updateQuantity(quantity: Int)
    fun updatePoints(points: Int)
    /**
     * Receives one flag that says whether any section is still pending.
     */
    fun updateComboState(hasAnyPendingSection: Boolean)

}
