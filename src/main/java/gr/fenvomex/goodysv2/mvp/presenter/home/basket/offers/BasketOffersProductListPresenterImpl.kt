/*
 * Drives the basket offers screen. Each public call checks that a view is attached, launches on
 * uiScope, shows the loader, runs one interactor request on bgDispatcher and then passes the
 * outcome back to the view. The result's data carries either a payload or an error, and throwable
 * is read when data is absent. Offer listing, product detail lookup, combo lookup and coupon
 * removal all use the view and interactor held by BasePresenter.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.basket.offers

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.product.toModelList
import gr.fenvomex.goodysv2.mvp.interactor.home.basket.offers.BasketOffersProductListInteractor
import gr.fenvomex.goodysv2.mvp.view.home.basket.offers.BasketOffersProductListView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BasketOffersProductListPresenterImpl(
    productListViewBasket: BasketOffersProductListView,
    productListInteractorBasket: BasketOffersProductListInteractor
) : BasePresenter<BasketOffersProductListView, BasketOffersProductListInteractor>(
    productListViewBasket,
    productListInteractorBasket
),
    BasketOffersProductListPresenter {

    override fun getOfferProductList() {
        if (!isViewAttached()) return
        uiScope.launch {
            if (!isViewAttached()) return@launch
            view?.showLoader()
            // The request runs on bgDispatcher while the coroutine suspends, so the UI thread
            // stays free. The result is null when there is no interactor.
            val result = withContext(bgDispatcher) { interactor?.getBasketOfferByIdAsync() }
            // Falls back to the throwable branch when there is no data or no view to show it on
            result?.data?.let { data ->
                if (data.isSuccess) {
                    // An offer with zero options shows the empty state instead of an empty list.
                    if (data.response.options.toModelList().isEmpty()) {
                        view?.showEmpty()
                    } else {
                        view?.showOfferProducts(data.response.options.toModelList())
                    }
                } else {
                    view?.showError(data.error)
                }
            } ?: result?.throwable?.let {
                // A failed request shows the empty state and hides the loader here. The hideLoader
                // call below also runs, so on this path the loader is hidden twice.
                view?.showEmpty()
                view?.hideLoader()
                onErrorThrowable(it, false)
            }
            view?.hideLoader()
        }
    }

    override fun getProductsDetailsByID(productID: Long, sku: String) {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            val result =
                withContext(bgDispatcher) {
                    interactor?.getProductsDetailsFromOfferAsync(
                        productID,
                        sku
                    )
                }
            // The view is checked again after the background call, because it can detach while the
            // coroutine is suspended.
            if (!isViewAttached()) return@launch
            // A missing result or missing data only hides the loader and makes no navigation call.
            result?.data?.let { view?.goToProductDetails(it) }
            view?.hideLoader()
        }
    }

    override fun getComboProductDetail(comboSku: String) {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            val result =
                withContext(bgDispatcher) {
                    interactor?.getComboProductDetailAsync(
                        comboSku
                    )
                }
            if (!isViewAttached()) return@launch
            result?.data?.let { view?.goToComboProduct(it) }
            view?.hideLoader()
        }
    }

    override fun removeCouponCode() {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) { interactor?.removeCartCouponAsync() }
            if (!isViewAttached()) return@launch
            // The loader is hidden before either outcome callback runs.
            view?.hideLoader()
            // Without data, the error callback gets the throwable's message, or an empty string
            // when there is no message.
            result?.data?.let { if (it.isSuccess) view?.onRemoveOffer() else view?.onRemoveOfferError(it.error) }
                ?: view?.onRemoveOfferError(result?.throwable?.message.orEmpty())
        }
    }

}
