/*
 * Drives the product list screen with one pattern per request. Each request first returns early if
 * no view is attached, then shows the loader and runs the interactor call on bgDispatcher. Back in
 * uiScope it checks attachment again before passing any data to the view and hiding the loader.
 * The three requests differ only in the interactor call and the view callback they use.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.product.list

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.product.list.ProductListInteractor
import gr.fenvomex.goodysv2.mvp.view.home.product.list.ProductListView

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductListPresenterImpl(view: ProductListView, interactor: ProductListInteractor) :
    BasePresenter<ProductListView, ProductListInteractor>(view, interactor), ProductListPresenter {

    override fun getProductsByCategoryID(categoryID : Long,isWishlist : Boolean){
        if(!isViewAttached()){
            return
        }
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.getProductsByCategoryIDAsync(categoryID,isWishlist)
            }
            // The view can detach while the background call runs; returning here also skips
            // hideLoader.
            if (!isViewAttached()) return@launch

            // No data at all (or no view to show it) falls back to the generic empty state
            result?.data?.let {
                // A present but empty list gets its own server-empty state, separate from the null
                // case below.
                if (it.isEmpty()) view?.showEmptyFromServer()
                else view?.showProductsByCategory(it)
            } ?: view?.showEmpty()

            // This runs for every outcome that passed the attachment check, including both empty
            // states.
            view?.hideLoader()
        }
    }

    override fun getProductsDetailsByID(productID: Long) {
        if(!isViewAttached()){
            return
        }
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.getProductsDetailsByIDAsync(productID)
            }
            if (!isViewAttached()) return@launch
            // A null result or null data skips navigation silently, but the loader is still
            // hidden.
            result?.data?.let{
                view?.goToProductDetails(it)
            }
            view?.hideLoader()
        }
    }

    override fun getComboProductDetail(comboSku:String){
        if(!isViewAttached()){
            return
        }
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.getComboProductDetailAsync(comboSku)
            }
            if (!isViewAttached()) return@launch
            // Same as the details call: nothing opens unless data came back.
            result?.data?.let{
                view?.goToComboProduct(it)
            }
            view?.hideLoader()
        }
    }
}
