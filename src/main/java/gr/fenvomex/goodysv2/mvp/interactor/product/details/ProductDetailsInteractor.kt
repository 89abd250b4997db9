/*
 * Declares what a product's details need: suspending calls that return a DataResult holding either
 * the data or a failure, used to load the product, send cart items and mark favourites, plus plain
 * getters for cart, settings, store, address and login state.
 */
package gr.fenvomex.goodysv2.mvp.interactor.product.details

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.cart.CartItemModel
import gr.fenvomex.goodysv2.models.data.common.ReturnModelWithError
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.settings.SettingsItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.product.ProductManageFavoriteRequest

interface ProductDetailsInteractor : MvpInteractor {

    /**
     * Gives the product being shown; a DataResult can carry null data as well as an error.
     */
    suspend fun getProductsDetails(): DataResult<ProductModel?>
    suspend fun addProductToCartAsync(cardItemsList: List<CartItemModel>): DataResult<ReturnModelWithError?>
    fun getCartItemList(): List<CartItemModel>?
    fun getCartItemID(): String?
    suspend fun setFavouriteProduct(productManageFavoriteRequest: ProductManageFavoriteRequest): DataResult<ReturnModelWithError?>
    suspend fun getFavoriteProducts(): DataResult<List<ProductModel>?>
    fun setFavoriteProducts(favoriteProductList: List<ProductModel>)
    /**
     * Returns the product with its favourite flag matched to the locally stored favourites.
     */
    fun checkIfProductIsFavorite(productModel: ProductModel): ProductModel
    fun getSettingsItemModel(): SettingsItemModel?
    fun isFromBasket(): Boolean
    fun getStoreDetails(): StoreDetailsViewModel?
    fun hasUserAddresses(): Boolean
    fun isUserLoggedIn(): Boolean

}
