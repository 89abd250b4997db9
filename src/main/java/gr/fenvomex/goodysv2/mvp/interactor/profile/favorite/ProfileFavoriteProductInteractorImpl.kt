package gr.fenvomex.goodysv2.mvp.interactor.profile.favorite

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.toModel
import gr.fenvomex.goodysv2.models.data.product.toModelList
import gr.fenvomex.goodysv2.models.parsers.request.profile.product.ProductManageFavoriteRequest
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

/**
 * Implements [ProfileFavoriteProductInteractor]
 */
class ProfileFavoriteProductInteractorImpl(
    val networkProvider: NetworkProvider,
    val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseInteractor(),
    ProfileFavoriteProductInteractor {

    /**
     * Persists the favorite into sharedPrefs
     * @param favoriteProductList the favorite list of [ProductModel]
     */
    override fun setFavoriteProducts(favoriteProductList: List<ProductModel>) {
        sharedPreferencesProvider.setFavoriteProducts(favoriteProductList)
    }

    /**
     * Gives you the list of favorite products
     * @return [DataResult] that contains the response of the favorites [ProductModel]
     */
    override suspend fun getFavoriteProducts(): DataResult<List<ProductModel>?> {
        // Any failure, including parsing, is logged and returned as the error instead of thrown.
        try {
            val productListFromNetwork =
                networkProvider.getFavoriteProductsAsync().await().favoriteProductsList
            // A missing favorites list gives null data and a null error together.
            return DataResult(productListFromNetwork?.toModelList(), null)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    /**
     * Sets a product as a favorite
     * @param productManageFavoriteRequest the request for adding the product in the favorite list
     * @return [DataResult] that contains the result as a [Boolean] value if the process succeed
     */
    override suspend fun setFavouriteProduct(productManageFavoriteRequest: ProductManageFavoriteRequest): DataResult<Boolean> {
        try {
            val response = networkProvider.setFavoriteProductAsync(
                productManageFavoriteRequest
            ).await()
            // An unsuccessful response still yields data false with no error, unlike the details
            // lookup.
            return DataResult(response.isSuccess, null)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    /**
     * Gets product's details by ID.
     */
    override suspend fun getProductsDetailsByIDAsync(
        productID: Long,
        selectedSku: String?
    ): DataResult<ProductModel> {
        try {
            val response = networkProvider
                .getProductsDetailsByIDAsync(productID).await()

            // Variant defaults are rewritten only when the requested sku differs from the returned
            // product's sku; then only variants whose sku equals selectedSku become default, and a
            // null selectedSku marks the variants without a sku.
            if (selectedSku != response.response?.sku) {
                response.response?.variants
                    ?.forEach { variantDto -> variantDto.isDefault = variantDto.sku == selectedSku }
            }

            // Runs after the variant rewrite; a response with isSuccess false becomes an error
            // built from the response, never a model.
            return if (!response.isSuccess)
                DataResult(null, response.toResponseErrorException())
            else
                DataResult(response.response?.toModel(), null)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }
}
