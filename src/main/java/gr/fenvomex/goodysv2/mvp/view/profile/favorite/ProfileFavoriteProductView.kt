/*
 * Callbacks for the favourite products screen: list the user's products, confirm a favourite
 * change, and open a product's details.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.favorite

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.product.ProductModel

interface ProfileFavoriteProductView : MvpView{

    fun showUserProducts(productModelList: List<ProductModel>)

    fun showSuccessUpdateFavorite()

    fun goToProductDetails(productModel : ProductModel)
}
