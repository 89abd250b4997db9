/*
 * Extends MvpPresenter for BasketOffersProductListView and BasketOffersProductListInteractor with
 * four operations, all returning Unit.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.basket.offers

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.basket.offers.BasketOffersProductListInteractor
import gr.fenvomex.goodysv2.mvp.view.home.basket.offers.BasketOffersProductListView

interface BasketOffersProductListPresenter :
    MvpPresenter<BasketOffersProductListView, BasketOffersProductListInteractor> {
    fun getOfferProductList()
    /**
     * Takes both a numeric productID and a string sku, whereas getComboProductDetail takes only a
     * combo sku.
     */
    fun getProductsDetailsByID(productID : Long, sku : String)
    fun getComboProductDetail(comboSku : String)
    fun removeCouponCode()
}
