/*
 * Declares the contract of a presenter for a product details screen, tying a ProductDetailsView to
 * a ProductDetailsInteractor. It covers layout setup, option, gender, variant and extra group
 * selection, quantity changes, favorites and adding to the cart.
 */
package gr.fenvomex.goodysv2.mvp.presenter.product.details

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.option.OptionModel
import gr.fenvomex.goodysv2.models.data.product.extraGroup.ExtraGroupModel
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel
import gr.fenvomex.goodysv2.mvp.interactor.product.details.ProductDetailsInteractor
import gr.fenvomex.goodysv2.mvp.view.product.details.ProductDetailsView

interface ProductDetailsPresenter : MvpPresenter<ProductDetailsView, ProductDetailsInteractor> {
    /**
     * Nullable, so callers must handle a missing quantity rather than treat it as zero.
     */
    val productBasketQuantity: Int?
    fun initLayout()
    fun autoClosePopUp()
    fun updateCombo()
    fun updateSelectedGender(optionModel: OptionModel)
    /**
     * The selection carries a pager position and a flag as well as the sku.
     */
    fun selectOption(sku: String, pagerPosition: Int, checkForLimit: Boolean)
    fun onExtraGroupModelClick(extraGroupModel: ExtraGroupModel)
    fun updateCurrentVariant(variantModel: VariantModel)
    fun increaseProductQuantity()
    fun decreaseProductQuantity()
    fun updateFavoriteProduct()
    fun addProductToCart()
    /**
     * Identifies the extra group by its title string, whereas onExtraGroupModelClick takes the
     * ExtraGroupModel itself.
     */
    fun changeOnTheSide(groupExtraTitle: String)
}
