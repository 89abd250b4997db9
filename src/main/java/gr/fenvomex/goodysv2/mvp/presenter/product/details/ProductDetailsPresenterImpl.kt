/*
 * Presenter for a product details screen. It loads a product in the background, keeps it in
 * productModel and replaces that model each time the user picks a variant, extra, side option or
 * quantity. Each change then refreshes points, favorite flag, details and availability through
 * updateProductDetails. canOrder is worked out from store details before the product loads and
 * decides whether the order button is enabled. Toggling the favorite and adding to the cart call
 * the interactor off the main thread, check the view is still attached after resuming, and log app
 * events on success.
 */
package gr.fenvomex.goodysv2.mvp.presenter.product.details

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.actions.changeOnTheSide.ChangeOnTheSide
import gr.fenvomex.goodysv2.common.actions.changeQuantity.ChangeQuantityAction
import gr.fenvomex.goodysv2.common.actions.convert.ConvertProductToCartItemAction
import gr.fenvomex.goodysv2.common.actions.selectExtra.SelectExtraAction
import gr.fenvomex.goodysv2.common.actions.selectVariant.SelectVariantAction
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.common.actions.selectExtra.SelectExtraActionModel
import gr.fenvomex.goodysv2.models.data.option.OptionModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.deepClone
import gr.fenvomex.goodysv2.models.data.product.extraGroup.ExtraGroupModel
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.product.ProductManageFavoriteRequest
import gr.fenvomex.goodysv2.mvp.interactor.product.details.ProductDetailsInteractor
import gr.fenvomex.goodysv2.mvp.view.product.details.ProductDetailsView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProductDetailsPresenterImpl(view: ProductDetailsView, interactor: ProductDetailsInteractor) :
        BasePresenter<ProductDetailsView, ProductDetailsInteractor>(
                view, interactor), ProductDetailsPresenter {

    /**
     * Set only by getCanOrder and checkStoreDetails; it stays false when the user has no
     * addresses, so updateProductAvailability then disables the payment button.
     */
    private var canOrder = false
    /**
     * Starts as an empty model until initLayout loads real data; every edit assigns a new model
     * here rather than changing this one in place.
     */
    var productModel: ProductModel = ProductModel()

    override fun initLayout() {
        if (!isViewAttached) {
            return
        }

        // Runs synchronously before the coroutine, so canOrder is already set when
        // updateProductAvailability runs after loading.
        getCanOrder()

        uiScope.launch {
            view?.showLoader()
            view?.guestUser(interactor?.isUserLoggedIn() ?: false)

            val productDetailsDeferred = withContext(bgDispatcher) {
                interactor?.getProductsDetails()
            }

            // The view can detach while the background call is running, so the result is dropped
            // in that case.
            if (!isViewAttached) {
                return@launch
            }

            // When the response has no data, nothing is shown and only the loader is hidden.
            productDetailsDeferred?.data?.let {
                productModel = it
                view?.initJuniorLayoutIfNeeded(productModel.isJunior, productModel.isSimple())
                // Runs before showProductDetails so the model shown already carries the favorite
                // flag from the interactor.
                updateFavoriteState()

                view?.showProductDetails(productModel)

                updateProductAvailability()

                interactor?.getSettingsItemModel()?.let { settingsItemModel ->
                    view?.updatePoints(productModel.getPoints(settingsItemModel))
                }
            }

            view?.hideLoader()
        }
    }

    private fun getCanOrder() {
        // Only an explicit false from hasUserAddresses returns early; a null interactor falls
        // through and ends with canOrder false.
        if (!isViewAttached || interactor?.hasUserAddresses() == false) {
            return
        }

        val storeDetails = interactor?.getStoreDetails()
        // True when the store or its checkout is open and the service is not offline. For example,
        // isOpen false, isCheckoutOpen true and isServiceOffline false gives true. A null
        // storeDetails gives false.
        canOrder = !((storeDetails?.isOpen != true && storeDetails?.isCheckoutOpen != true) || storeDetails?.isServiceOffline == true)
    }

    private fun checkStoreDetails() {
        if (!isViewAttached || interactor?.hasUserAddresses() == false) {
            return
        }

        val storeDetails = interactor?.getStoreDetails()
        // Same rule as getCanOrder, written in positive form.
        canOrder = (storeDetails?.isOpen == true || storeDetails?.isCheckoutOpen == true) && storeDetails?.isServiceOffline != true

        storeDetails?.also {
            // The first matching branch wins: offline comes before post-dated, which comes before
            // closed. An open store that is online and not post-dated shows nothing.
            when {
                it.isServiceOffline -> view?.serviceOffline()
                shouldShowPostDatedOrder(it) -> {
                    view?.showPostDatedOrder()
                }
                !(it.isOpen) -> view?.storeIsClosed(it.isOpen, it.isCheckoutOpen)
            }
        }

    }

    override fun updateFavoriteProduct() {
        if (!isViewAttached) {
            return
        }

        uiScope.launch {
            view?.showLoader()
            // 1 when the product is a favorite before the toggle, 0 when it is not. This value
            // goes in the request and also decides whether the wishlist event is logged below.
            val addOrRemove = if (productModel.isFavorite) 1 else 0
            val userFavoriteProductsDeferredAsync = withContext(bgDispatcher) {
                interactor?.setFavouriteProduct(ProductManageFavoriteRequest(productModel.productSku, productModel.addedExtras, productModel.removedExtras, productModel.onTheSideExtras, addOrRemove))
            }

            if (!isViewAttached) {
                return@launch
            }

            if (userFavoriteProductsDeferredAsync?.data?.isSuccess == true) {
                // The local flag is flipped only after the server reports success, so a failed
                // request leaves the favorite state unchanged.
                productModel = productModel.deepClone(newFavoriteValue = productModel.isFavorite.not())
                // Starts its own coroutine to refresh the stored favorites list; it is not awaited
                // before the view updates below.
                getFavoriteProducts()
                view?.updateProductDetails(productModel)
                view?.updateProductIsFavorite(productModel.isFavorite)
                if (addOrRemove == 0) {
                    val params = Bundle()
                    params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "EUR")
                    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productModel.productSku)
                    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                    // finalPrice is divided by 100 for the event value, so 450 is logged as 4.5.
                    GoodysV2Application.get().appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, (productModel.finalPrice.toDouble() / 100), params)
                }
            } else {
                // Falls back to the generic localized message when the response carries no error
                // text.
                view?.showError(userFavoriteProductsDeferredAsync?.data?.error.nonNull(R.string.Mobile_generic_error.localized()))
            }

            view?.hideLoader()
        }
    }

    private fun getFavoriteProducts() {
        if (!isViewAttached) {
            return
        }

        uiScope.launch {
            view?.showLoader()

            val userFavoriteProductsDeferredAsync = withContext(bgDispatcher) {
                interactor?.getFavoriteProducts()
            }

            // The stored favorites are replaced only when the response has data; otherwise the
            // previous list stays.
            userFavoriteProductsDeferredAsync?.data?.let {
                interactor?.setFavoriteProducts(it)
            }

            view?.hideLoader()
        }
    }

    /**
     * Scans the whole cart without stopping, so when several items share the SKU the last one's
     * quantity wins. For example, quantities 2 then 3 give 3. Returns null when no item matches.
     */
    override val productBasketQuantity: Int? get() {
        var quantity: Int? = null
        interactor?.getCartItemList()?.forEach {
            if (productModel.productSku == it.sku) {
                quantity = it.quantity
            }
        }
        return quantity
    }

    override fun addProductToCart() {
        if (!isViewAttached) {
            return
        }

        // An empty string means the interactor has no cart item ID; otherwise the model is cloned
        // with that ID before conversion.
        val cartItemID = interactor?.getCartItemID().nonNull("")
        val model = if (cartItemID != "") {
            productModel.deepClone(newCartItemId = cartItemID)
        } else {
            productModel
        }

        // The conversion runs on the main thread before launching, so it uses the model as it is
        // at the moment of the tap.
        val convertedProductModel = ConvertProductToCartItemAction().apply(model)

        uiScope.launch {
            view?.showLoader()

            val addToCartDeferred = withContext(bgDispatcher) {
                interactor?.addProductToCartAsync(convertedProductModel)
            }

            if (!isViewAttached) {
                return@launch
            }

            addToCartDeferred?.data?.let {
                if (it.isSuccess) {
                    // Coming from the basket shows a message with the quantity; otherwise a plain
                    // success message is shown.
                    if (interactor?.isFromBasket() == true) {
                        view?.updateSuccessfulAddedToCartMessage(productModel.quantity)
                    } else {
                        view?.showSuccessfulAddedToCart()
                    }
                    val params = Bundle()
                    params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "EUR")
                    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productModel.productSku)
                    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                    GoodysV2Application.get().appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, (productModel.finalPrice.toDouble() / 100), params)
                } else {
                    view?.showFailedAddedToCart()
                }
            }

            view?.hideLoader()
        }
    }

    override fun onExtraGroupModelClick(extraGroupModel: ExtraGroupModel) {
        if (!isViewAttached) {
            return
        }

        // The index counts only groups whose juniorGender is false, so it matches the positions
        // the extras view uses. It is -1 when the ID is not found.
        view?.showProductExtras(productModel, productModel.currentVariant.extraGroupModels.filter { !it.juniorGender }.indexOfFirst { it.id == extraGroupModel.id })
    }

    override fun updateCurrentVariant(variantModel: VariantModel) {
        if (!isViewAttached) {
            return
        }

        // The variant's attribute models are spread as varargs; the action returns the model that
        // replaces the current one.
        productModel = SelectVariantAction(*variantModel.attributeModels.toTypedArray())
                .apply(productModel)
        updateProductDetails()
    }

    override fun selectOption(sku: String, pagerPosition: Int, checkForLimit: Boolean) {
        if (!isViewAttached) {
            return
        }

        try {
            // The limit is checked only when asked for and when the position is not negative;
            // otherwise the extra is toggled directly.
            if (checkForLimit && (pagerPosition >= 0)) {
                val appliedSelectionLimit = productModel.currentVariant.extraGroupModels[pagerPosition].appliedSelectionLimit
                val currentExtrasForVariant = productModel.getVariantAddedExtras(pagerPosition)

                // -1 means no limit. With a limit of 2 and two extras already added, the limit
                // dialog is shown and nothing is selected.
                if (appliedSelectionLimit != -1 && currentExtrasForVariant.size >= appliedSelectionLimit) {
                    view?.showExtrasLimitDialog()
                } else {
                    selectExtraAndUpdateProductDetails(sku)
                }
            } else {
                selectExtraAndUpdateProductDetails(sku)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun changeOnTheSide(groupExtraTitle: String) {
        if (!isViewAttached) {
            return
        }

        productModel = ChangeOnTheSide(groupExtraTitle).apply(productModel)
        updateProductDetails()
    }

    override fun increaseProductQuantity() {
        if (!isViewAttached) {
            return
        }

        // Each tap adds one; the decrease below passes -1 to the same action.
        productModel = ChangeQuantityAction(1).apply(productModel)
        updateProductDetails()
    }

    override fun decreaseProductQuantity() {
        if (!isViewAttached) {
            return
        }

        productModel = ChangeQuantityAction(-1).apply(productModel)
        updateProductDetails()
    }

    override fun updateSelectedGender(optionModel: OptionModel) {
        if (!isViewAttached) {
            return
        }

        view?.updateUIBySelectedJuniorGender(optionModel, productModel)
    }

    override fun updateCombo() {
        if (!isViewAttached) {
            return
        }

        view?.updateCombo(productModel)
    }

    /**
     * Shared refresh after every model change, in this order: points, favorite flag, details, then
     * availability.
     */
    private fun updateProductDetails() {
        if (!isViewAttached) {
            return
        }

        interactor?.getSettingsItemModel()?.let { settingsItemModel ->
            view?.updatePoints(productModel.getPoints(settingsItemModel))
        }

        updateFavoriteState()
        view?.updateProductDetails(productModel)
        updateProductAvailability()
    }

    private fun selectExtraAndUpdateProductDetails(sku: String) {
        if (!isViewAttached) {
            return
        }

        productModel = SelectExtraAction(SelectExtraActionModel(sku)).apply(productModel)
        updateProductDetails()
    }

    private fun updateFavoriteState() {
        if (!isViewAttached) {
            return
        }

        interactor?.let {
            // The interactor returns a model with the favorite flag set, and that model replaces
            // the current one.
            productModel = it.checkIfProductIsFavorite(productModel)
            view?.updateProductIsFavorite(productModel.isFavorite)
        }
    }

    private fun updateProductAvailability() {
        // A store that cannot take orders disables the button whatever the variant's stock; stock
        // is checked only when ordering is possible.
        if (!canOrder) {
            view?.disablePaymentButton()
        } else if (productModel.currentVariant.hasVariantStock()) {
            view?.productAvailable()
        } else {
            view?.productNotAvailable()
        }
    }

    override fun autoClosePopUp() {
        if (!isViewAttached) {
            return
        }

        uiScope.launch {
            // Waits 6000 ms, then checks again that the view is attached before fading the popup.
            delay(6000)
            if (!isViewAttached) {
                return@launch
            }

            view?.fadeOutClosedPopUp()
        }
    }

    private fun shouldShowPostDatedOrder(storeDetails: StoreDetailsViewModel): Boolean {
        // True only for takeaway stores whose storeState is 2.
        return storeDetails.storeState == 2 && storeDetails.isTakeAway
    }
}
