/*
 * Declares the presenter contract for a product list screen, pairing ProductListView with
 * ProductListInteractor through MvpPresenter.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.product.list

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.product.list.ProductListInteractor
import gr.fenvomex.goodysv2.mvp.view.home.product.list.ProductListView

interface ProductListPresenter : MvpPresenter<ProductListView, ProductListInteractor> {
    /**
     * isWishlist is handed unchanged to the interactor's category query.
     */
    fun getProductsByCategoryID(categoryID : Long,isWishlist : Boolean)
    fun getProductsDetailsByID(productID : Long)
    fun getComboProductDetail(comboSku:String)
}
