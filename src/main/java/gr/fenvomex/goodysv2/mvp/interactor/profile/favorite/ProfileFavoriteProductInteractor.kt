package gr.fenvomex.goodysv2.mvp.interactor.profile.favorite

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.product.ProductManageFavoriteRequest

/**
 * Interactor for profile favorites
 */
interface ProfileFavoriteProductInteractor : MvpInteractor {

    /**
     * Stores the list of favorite products locally
     */
    fun setFavoriteProducts(favoriteProductList: List<ProductModel>)

    /**
     * Gives you the list of favorite products
     * @return [DataResult] that contains the response of the favorites [ProductModel]
     */
    suspend fun getFavoriteProducts(): DataResult<List<ProductModel>?>

    /**
     * Sets a product as a favorite
     * @param productManageFavoriteRequest the request for adding the product in the favorite list
     * @return [DataResult] that contains the result as a [Boolean] value if the process succeed
     */
    suspend fun setFavouriteProduct(productManageFavoriteRequest: ProductManageFavoriteRequest): DataResult<Boolean>

    /**
     * Gets product's details by ID.
     * @param productID the product's ID of selected product
     * @param selectedSku the selected sku of the product
     * @return [DataResult] that contains the product details as a [ProductModel]
     */
    suspend fun getProductsDetailsByIDAsync(productID: Long, selectedSku: String?): DataResult<ProductModel>
}
