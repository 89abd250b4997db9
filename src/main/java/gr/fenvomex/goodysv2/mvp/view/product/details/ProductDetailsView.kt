/*
 * Product details contract. The view gets the product first and then later updates to it, the
 * outcome of adding to cart, and store and availability changes. It also gets the user's login
 * state, the favorite flag and points. Extras open at a given group position.
 */
package gr.fenvomex.goodysv2.mvp.view.product.details

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.option.OptionModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel

interface ProductDetailsView : MvpView {

    fun showProductDetails(productModel: ProductModel)
    fun updateProductDetails(productModel: ProductModel)
    fun showSuccessfulAddedToCart()
    /**
     * The quantity is nullable, so the view must also handle a missing count.
     */
    fun updateSuccessfulAddedToCartMessage(quantity: Int?)
    fun showFailedAddedToCart()
    fun showProductExtras(productModel: ProductModel, selectedGroupExtraPosition : Int)
    fun showPostDatedOrder()
    fun showExtrasLimitDialog()
    fun productNotAvailable()
    fun productAvailable()
    fun guestUser(isUserLoggedIn: Boolean)
    fun serviceOffline()
    fun storeIsClosed(isOpen: Boolean, isCheckoutOpen: Boolean)
    fun fadeOutClosedPopUp()
    fun updateUIBySelectedJuniorGender(optionModel: OptionModel, productModel: ProductModel)
    fun disablePaymentButton()
    fun updatePoints(points: Int)
    fun updateCombo(productModel: ProductModel)
    fun updateProductIsFavorite(isFavorite : Boolean)
    /**
     * Both flags arrive together, so the view decides its junior layout from the pair.
     */
    fun initJuniorLayoutIfNeeded(isJunior: Boolean, isSimple: Boolean)
}
