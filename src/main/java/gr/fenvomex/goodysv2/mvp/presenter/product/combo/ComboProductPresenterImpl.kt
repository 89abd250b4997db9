/*
 * Drives the combo product screen: it holds the current ComboProduct, pushes its sections,
 * quantity and computed price to the view, and sends the finished combo to the cart. The combo is
 * never changed in place. Each quantity step or section item swap builds a new copy with deepClone
 * and reassigns comboProduct before the view is refreshed. Swapping a section item takes two
 * calls: showDetailsScreen records the edited section in candidateSectionUpdateID and opens
 * product details, then updateSectionProduct writes the returned product into that section and
 * clears the marker. Network calls run on bgDispatcher inside uiScope, and the view's attachment
 * is checked again after each one.
 */
package gr.fenvomex.goodysv2.mvp.presenter.product.combo

import android.os.Bundle
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.actions.addCustomization.AddCustomizationIntoProduct
import gr.fenvomex.goodysv2.common.actions.changeQuantity.ChangeQuantityAction
import gr.fenvomex.goodysv2.common.actions.convert.ConvertComboProductToCartItem
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.models.data.product.combo.ComboSectionModel
import gr.fenvomex.goodysv2.models.data.product.price.PriceModel
import gr.fenvomex.goodysv2.models.data.product.price.emptyPrice
import gr.fenvomex.goodysv2.models.data.product.deepClone
import gr.fenvomex.goodysv2.models.data.product.combo.deepClone
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel
import gr.fenvomex.goodysv2.mvp.interactor.product.combo.ComboProductInteractor
import gr.fenvomex.goodysv2.mvp.view.product.combo.ComboProductView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNUSED_EXPRESSION")
class ComboProductPresenterImpl(
    view: ComboProductView,
    interactor: ComboProductInteractor,
    private var comboProduct: ComboProduct
) :
    BasePresenter<ComboProductView, ComboProductInteractor>(view, interactor),
    ComboProductPresenter {

    private var canOrder: Boolean = false
    /**
     * Counter ID of the section whose item is being edited, with -1 meaning none. If
     * updateSectionProduct runs while it is -1, no section matches and every section is cloned
     * unchanged.
     */
    private var candidateSectionUpdateID: Int = -1

    override fun getComboProductDetail() {
        if (!isViewAttached()) return

        // canOrder must be set before updateCombo runs, because updateCombo passes it into
        // updateComboState.
        getCanOrder()
        if (!comboProduct.product.stock) {
            view?.productNotAvailable()
        }
        view?.showComboProduct(comboProduct)
        view?.showComboProductItems(comboProduct.comboSectionList)
        view?.showBottomButton(comboProduct)
        updateCombo()
    }

    /**
     * Leaves canOrder unchanged (initially false) when the interactor reports no user addresses.
     * Otherwise it is true if the store or its checkout is open, and false when store details are
     * null.
     */
    private fun getCanOrder() {
        if (!isViewAttached()) return

        if (interactor?.hasUserAddresses() == false) {
            return
        }

        val storeDetails = interactor?.getStoreDetails()
        canOrder =
            storeDetails?.isOpen == true || storeDetails?.isCheckoutOpen == true
    }

    /**
     * Scans the whole cart and returns the quantity of the last item whose sku equals the combo's
     * productSku. Returns null when nothing matches or the cart list is unavailable.
     */
    override val productBasketQuantity: Int? get() {
        var quantity: Int? = null

        interactor?.getCartItemList()?.let { cartItemList ->
            for (item in cartItemList) {
                if (comboProduct.product.productSku == item.sku) {
                    quantity = item.quantity
                }
            }
        }

        return quantity
    }

    /**
     * Uses the same canOrder rule as getCanOrder, then reports status. Offline takes precedence;
     * otherwise the post-dated prompt and the closed-store notice can both be shown.
     */
    private fun checkStoreDetails() {
        if (!isViewAttached()) return

        if (interactor?.hasUserAddresses() == false) {
            return
        }

        val storeDetails = interactor?.getStoreDetails()
        canOrder = (storeDetails?.isOpen == true || storeDetails?.isCheckoutOpen == true)

        if (storeDetails?.isServiceOffline == true) {
            view?.serviceOffline()
        } else if (storeDetails != null) {
            //Check if the STATUS of the post dated
            if (shouldShowPostDatedOrder(storeDetails)) {
                view?.showPostDatedOrder()
            }
            if (!storeDetails.isOpen) {
                view?.storeIsClosed(storeDetails.isOpen, storeDetails.isCheckoutOpen)
            }
        }
    }

    override fun showDetailsScreen(
        comboSectionModel: ComboSectionModel,
        productModel: ProductModel
    ) {
        if (!isViewAttached()) return

        // Recorded before the request so the later updateSectionProduct call knows which section
        // receives the edited product.
        candidateSectionUpdateID = comboSectionModel.comboSectionCounterID

        uiScope.launch {
            view?.showLoader()

            val result = withContext(bgDispatcher) {
                interactor?.getProductsDetailsByIDAsync(
                    productModel.id,
                    productModel.sku,
                    comboSectionModel.comboID,
                    comboProduct.product.sku
                )
            }

            // The view may have detached while the request was running.
            if (!isViewAttached()) return@launch

            result?.data?.let { productModelWithModifiers ->

                val updatedProduct =
                    productModelWithModifiers.deepClone(newCustomizationModel = productModel.customizationModel)
                val actionResult = AddCustomizationIntoProduct().apply(updatedProduct)
                view?.goToProductDetails(actionResult.deepClone())
            }

            // Reached whether or not data came back, so the loader is also hidden when result or
            // its data is null.
            view?.hideLoader()
        }
    }

    override fun increaseProductQuantity() {
        if (!isViewAttached()) return

        // The quantity change goes through ChangeQuantityAction, and the result is wrapped in a
        // fresh combo copy instead of mutating the old product.
        val actionResult = ChangeQuantityAction(+1).apply(comboProduct.product)
        comboProduct = comboProduct.deepClone(newProduct = actionResult)
        view?.updateQuantity(comboProduct.product.quantity)
    }

    override fun decreaseProductQuantity() {
        if (!isViewAttached()) return

        val actionResult = ChangeQuantityAction(-1).apply(comboProduct.product)
        comboProduct = comboProduct.deepClone(newProduct = actionResult)
        view?.updateQuantity(comboProduct.product.quantity)
    }

    override fun updateSectionProduct(productModel: ProductModel) {
        if (!isViewAttached()) return

        val comboSectionList = arrayListOf<ComboSectionModel>()

        comboProduct.comboSectionList.forEach { comboSectionModel ->
            val productsList = arrayListOf<ProductModel>()
            // Only the edited section is rebuilt. Inside it, the item whose id equals the returned
            // product's id is replaced and the other items are cloned as they are.
            if (comboSectionModel.comboSectionCounterID == candidateSectionUpdateID) {
                comboSectionModel.comboProducts.forEach { comboProductModel ->
                    if (comboProductModel.id == productModel.id) {
                        productsList.add(productModel.deepClone())
                    } else {
                        productsList.add(comboProductModel.deepClone())
                    }
                }
                comboSectionList.add(
                    comboSectionModel.deepClone(
                        newComboProducts = productsList,
                        newSelectedComboProductSku = productModel.id
                    )
                )
            } else {
                comboSectionList.add(comboSectionModel.deepClone())
            }
        }

        comboProduct = comboProduct.deepClone(newComboSectionList = comboSectionList)
        view?.updateComboProductItems(comboProduct.comboSectionList)

        // Cleared so that a later call without a new showDetailsScreen does not edit the same
        // section again.
        candidateSectionUpdateID = -1

        updateCombo()
    }

    private fun updateCombo() {
        if (!isViewAttached()) return

        var comboPrice = emptyPrice()
        var hasProductNonSelected = false

        // A section whose selectedComboProductID is -1 counts as having nothing chosen.
        for (section in comboProduct.comboSectionList) {
            if (section.selectedComboProductID == -1L) {
                hasProductNonSelected = true
            }
        }

        // Bundles take the product's own price. Other combos are priced from each section's
        // selected item.
        if (comboProduct.product.isBundle) {
            comboPrice = comboProduct.product.price
        } else {
            var basePrice = 0
            var sectionPrice = 0

            for (section in comboProduct.comboSectionList) {
                val selectedProductPrice = section.selectedProductPriceModel
                // basePrice sums the undiscounted cents of the selected items; sectionPrice sums
                // the discounted ones.
                basePrice += selectedProductPrice.finalPriceCents

                when (section.discountPercentage) {
                    100 -> {
                        sectionPrice += 1
                    }
                    0 -> {
                        sectionPrice += selectedProductPrice.finalPriceCents
                    }
                    in 1..99 -> {
                        sectionPrice += (selectedProductPrice.finalPriceCents -
                                (selectedProductPrice.finalPriceCents * (section.discountPercentage / 100f)).toInt())
                    }
                }
            }
            comboPrice = PriceModel(0, basePrice, sectionPrice)
        }

        view?.showComboPrice()
        view?.updateComboPrice(comboPrice)
        // Points are shown only when settings are available.
        interactor?.getSettingsItemModel()?.let { settings ->
            view?.updatePoints(comboPrice.getPoints(settings))
        }
        view?.updateComboState(hasProductNonSelected && canOrder)
    }

    /**
     * Recomputes the discounted section total in cents the same way updateCombo builds
     * sectionPrice, but it ignores isBundle. addComboToBasket uses this value for its analytics
     * event.
     */
    override val comboPrice: Int get() {
        var sectionPrice = 0

        for (section in comboProduct.comboSectionList) {
            val selectedProductPrice = section.selectedProductPriceModel
            selectedProductPrice.finalPriceCents

            when (section.discountPercentage) {
                100 -> {
                    sectionPrice += 1
                }
                0 -> {
                    sectionPrice += selectedProductPrice.finalPriceCents
                }
                in 1..99 -> {
                    sectionPrice += (selectedProductPrice.finalPriceCents -
                            (selectedProductPrice.finalPriceCents * (section.discountPercentage / 100f)).toInt())
                }
            }
        }

        return sectionPrice
    }

    override fun addComboToBasket() {
        if (!isViewAttached()) return

        // The cart item is built before the launch, so it reflects the combo as it is at call
        // time.
        val cartItemModel = ConvertComboProductToCartItem().apply(comboProduct)

        uiScope.launch {
            view?.showLoader()

            val result = withContext(bgDispatcher) {
                interactor?.addProductToCartAsync(listOf(cartItemModel))
            }

            if (!isViewAttached()) return@launch

            result?.data?.let {

                if (it.isSuccess) {

                    // A combo opened from the basket gets the "updated" message instead of the
                    // "added" one.
                    if (comboProduct.isFromBasket) {
                        view?.updateSuccessfulAddedToCartMessage()
                    } else {
                        view?.showSuccessfulAddedToCart()
                    }

                    val params = Bundle()
                    params.putString("fb_currency", "EUR")
                    params.putString("fb_content_id", comboProduct.product.productSku)
                    params.putString("fb_content_type", "product")
                    // Logs an add-to-cart app event. comboPrice is divided by 100 to turn cents
                    // into an EUR amount, so 360 becomes 3.6.
                    GoodysV2Application.get().appEventsLogger.logEvent(
                        "fb_mobile_add_to_cart",
                        comboPrice.toDouble() / 100,
                        params
                    )

                } else {
                    view?.showFailedAddedToCart()
                }
            }

            // Reached on success, on failure and when no data came back.
            view?.hideLoader()
        }
    }

    override fun autoClosePopUp() {
        if (!isViewAttached()) return

        uiScope.launch {
            // The popup fades out six seconds later, unless the view detaches in the meantime.
            delay(6000)
            if (!isViewAttached()) return@launch

            view?.fadeOutClosedPopUp()
        }
    }

    /**
     * Reports false when there is no interactor.
     */
    override val isUserLoggedIn: Boolean get() {
        return (interactor?.isUserLoggedIn() ?: false)
    }

    /**
     * Reports false when there is no interactor.
     */
    override val isLoyaltyMember: Boolean get() {
        return (interactor?.isUserLoyaltyMember() ?: false)
    }

    private fun shouldShowPostDatedOrder(storeDetails: StoreDetailsViewModel): Boolean {
        // The post-dated prompt applies only to take-away stores whose storeState is 2.
        return (storeDetails.storeState == 2) && storeDetails.isTakeAway
    }
}
