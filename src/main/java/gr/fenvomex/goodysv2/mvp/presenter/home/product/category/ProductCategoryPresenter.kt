/*
 * Declares the presenter contract for a product category screen, pairing ProductCategoryView with
 * ProductCategoryInteractor through MvpPresenter.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.product.category

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.product.category.ProductCategoryInteractor
import gr.fenvomex.goodysv2.mvp.view.home.product.category.ProductCategoryView

interface ProductCategoryPresenter : MvpPresenter<ProductCategoryView, ProductCategoryInteractor> {
    /**
     * Both favorites flags default to the string value of ManageFavorites.Other, so a call without
     * arguments sends that value for each.
     */
    fun getProductCategories(removeFavorites: String = ProductCategoryPresenterImpl.ManageFavorites.Other.value, bringBackFavorite : String = ProductCategoryPresenterImpl.ManageFavorites.Other.value)
    fun getFavorites()
    fun getProductsDetailsByID(productID: Long)
    fun setDesireCategoryID(categoryID: Long)
    fun isUserLoggedIn() : Boolean?
    fun getDeliveryMethod()
    fun showChangeStoreDialog(pagerPosition: Int)
}
