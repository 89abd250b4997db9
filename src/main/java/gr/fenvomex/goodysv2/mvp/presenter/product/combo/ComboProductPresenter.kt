/*
 * Declares the contract of a presenter for a combo product screen, tying a ComboProductView to a
 * ComboProductInteractor through MvpPresenter. Callers read basket quantity, loyalty and login
 * state and the combo price as properties, and call methods for quantity changes, section product
 * updates and adding to the basket.
 */
package gr.fenvomex.goodysv2.mvp.presenter.product.combo

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboSectionModel
import gr.fenvomex.goodysv2.mvp.interactor.product.combo.ComboProductInteractor
import gr.fenvomex.goodysv2.mvp.view.product.combo.ComboProductView

interface ComboProductPresenter : MvpPresenter<ComboProductView, ComboProductInteractor> {
    /**
     * Nullable, so callers must handle a missing quantity rather than treat it as zero.
     */
    val productBasketQuantity: Int?
    val isLoyaltyMember: Boolean
    val isUserLoggedIn: Boolean
    /**
     * Held as an Int, so the price is a whole number whose unit the implementation sets.
     */
    val comboPrice: Int
    fun autoClosePopUp()
    fun getComboProductDetail()
    fun decreaseProductQuantity()
    fun increaseProductQuantity()
    fun showDetailsScreen(comboSectionModel: ComboSectionModel, productModel: ProductModel)
    fun updateSectionProduct(productModel: ProductModel)
    fun addComboToBasket()
}
