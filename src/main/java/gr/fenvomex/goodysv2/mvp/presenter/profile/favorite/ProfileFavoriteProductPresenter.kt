/*
 * Declares the presenter contract for the favourites screen: loading the favourite products,
 * sending a favourite update for one product, and opening a product's details, bound to the
 * matching view and interactor types.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.favorite

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.favorite.ProfileFavoriteProductInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.favorite.ProfileFavoriteProductView

interface ProfileFavoriteProductPresenter : MvpPresenter<ProfileFavoriteProductView, 
        ProfileFavoriteProductInteractor> {
    fun getFavoriteProducts()
    fun updateFavoriteProduct(productModel: ProductModel)
    fun navigateToProductDetails(productModel: ProductModel)
}
