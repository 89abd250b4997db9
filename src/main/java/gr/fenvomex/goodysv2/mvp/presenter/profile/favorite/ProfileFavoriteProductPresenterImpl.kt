/*
 * Implements the favourites presenter. Each public method checks that the view is attached,
 * launches on uiScope, shows the loader, runs one interactor call on bgDispatcher, then updates
 * the view and hides the loader. Each response carries either data or a throwable: data is handled
 * first, and otherwise the throwable goes to onErrorThrowable. productsFavoriteList keeps the last
 * loaded list, and its emptiness is passed along with every error.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.favorite

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.actions.addCustomization.AddCustomizationIntoProduct
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.deepClone
import gr.fenvomex.goodysv2.models.parsers.request.profile.product.ProductManageFavoriteRequest
import gr.fenvomex.goodysv2.mvp.interactor.profile.favorite.ProfileFavoriteProductInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.favorite.ProfileFavoriteProductView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileFavoriteProductPresenterImpl : BasePresenter<ProfileFavoriteProductView,
        ProfileFavoriteProductInteractor>, ProfileFavoriteProductPresenter {

    /**
     * Set only when getFavoriteProducts receives data and never cleared, so it stays empty until
     * the first successful load.
     */
    private var productsFavoriteList : List<ProductModel> = emptyList()

    constructor(view: ProfileFavoriteProductView, interactor: ProfileFavoriteProductInteractor) :
            super(view, interactor)

    override fun getFavoriteProducts() {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            val response = withContext(bgDispatcher) {
                interactor?.getFavoriteProducts()
            }
            // Re-checked because the view may detach during the background call; returning here
            // also skips hideLoader.
            if (!isViewAttached()) return@launch
            // If the response or both of its fields are null, nothing is shown, but the loader is
            // still hidden.
            response?.data?.let { result ->
                productsFavoriteList = result
                // The same list is handed back to the interactor before the view is updated.
                interactor?.setFavoriteProducts(productsFavoriteList)
                if (productsFavoriteList.isEmpty()) view?.showEmpty()
                else view?.showUserProducts(productsFavoriteList)
            } ?: response?.throwable?.let {
                onErrorThrowable(it, productsFavoriteList.isEmpty())
            }
            view?.hideLoader()

        }
    }

    override fun updateFavoriteProduct(productModel: ProductModel) {
        if (!isViewAttached()) return
        uiScope.launch {
            if (!isViewAttached()) return@launch
            view?.showLoader()
            val response = withContext(bgDispatcher) {
                // The request is built from the product's sku and its customization's extras,
                // remove and onTheSide, with action fixed at 1.
                interactor?.setFavouriteProduct(ProductManageFavoriteRequest(
                    sku = productModel.sku ,
                    extras = productModel.customizationModel.extras,
                    remove = productModel.customizationModel.remove,
                    onTheSide = productModel.customizationModel.onTheSide,
                    action = 1,
                ))
            }

            // A false result shows the generic error and a true one shows success, so a failed
            // update never reaches onErrorThrowable unless a throwable is present.
            response?.data?.let { result ->
                if (!result) view?.showGenericError()
                else view?.showSuccessUpdateFavorite()
            } ?: response?.throwable?.let {
                onErrorThrowable(it, productsFavoriteList.isEmpty())
            }
            view?.hideLoader()
        }
    }

    override fun navigateToProductDetails(productModel: ProductModel) {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            val response = withContext(bgDispatcher) {
                // Details are fetched by the product's id, with its own sku passed as the selected
                // one.
                interactor?.getProductsDetailsByIDAsync(
                    productID = productModel.id,
                    selectedSku = productModel.sku,
                )
            }
            if (!isViewAttached()) return@launch
            // The fetched product is deep-cloned with the favourite's customizationModel, then
            // passed through AddCustomizationIntoProduct before navigating.
            response?.data?.let { result ->
                view?.goToProductDetails(AddCustomizationIntoProduct().apply(result.deepClone(
                    newCustomizationModel = productModel.customizationModel
                )))
            } ?: response?.throwable?.let {
                // The emptiness of the cached list is passed here, even though this method never
                // changes that list.
                onErrorThrowable(it, productsFavoriteList.isEmpty())
            }
            view?.hideLoader()
        }
    }
}
