/*
 * Backs each operation with one of four sources. The construction bundle holds the product, its
 * cart item ID and whether it was opened from the basket. The network provider handles cart and
 * favourite requests, and the memory provider supplies the cart list, settings, store and delivery
 * state. Shared preferences keep the local favourites list and the login flag. Each suspending
 * method catches any Throwable, logs it with Timber and returns it as the DataResult error instead
 * of throwing.
 */
package gr.fenvomex.goodysv2.mvp.interactor.product.details

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.bundle.product.BundleProductModel
import gr.fenvomex.goodysv2.models.data.cart.CartItemModel
import gr.fenvomex.goodysv2.models.data.cart.toCartItem
import gr.fenvomex.goodysv2.models.data.common.ReturnModelWithError
import gr.fenvomex.goodysv2.models.data.product.CustomizationModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.deepClone
import gr.fenvomex.goodysv2.models.data.product.toModelList
import gr.fenvomex.goodysv2.models.data.settings.SettingsItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.product.ProductManageFavoriteRequest
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class ProductDetailsInteractorImpl(
        private val networkProvider: NetworkProvider,
        private val sharedPreferencesProvider: SharedPreferencesProvider,
        private val memoryProvider: MemoryProvider,
        private val bundleProductModel: BundleProductModel
) : BaseInteractor(),
        ProductDetailsInteractor {

    /**
     * Reads the product from the construction bundle without any network call; a null productModel
     * comes back as null data, not as an error.
     */
    override suspend fun getProductsDetails(): DataResult<ProductModel?> {
        return try {
            DataResult(data = bundleProductModel.productModel)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override fun getCartItemID(): String? {
        return bundleProductModel.cartItemID
    }

    override fun getCartItemList(): List<CartItemModel>? {
        return memoryProvider.provideCartItemViewModelList()
    }

    override suspend fun setFavouriteProduct(productManageFavoriteRequest: ProductManageFavoriteRequest): DataResult<ReturnModelWithError?> {
        return try {
            // await suspends until the request completes, and the response is copied into a
            // ReturnModelWithError holding only isSuccess and error. A failure the server reports
            // therefore arrives as data, while a thrown exception arrives as the DataResult error.
            DataResult(data = networkProvider.setFavoriteProductAsync(productManageFavoriteRequest).await().
            let {
                ReturnModelWithError(
                        isSuccess = it.isSuccess,
                        error = it.error
                )
            }
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }

    }

    override suspend fun getFavoriteProducts(): DataResult<List<ProductModel>?> {
        return try {
            // A null favoriteProductsList gives null data rather than an empty list or an error.
            DataResult(data = networkProvider.getFavoriteProductsAsync().await().favoriteProductsList?.toModelList())
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun addProductToCartAsync(cardItemsList: List<CartItemModel>): DataResult<ReturnModelWithError?> {
        return try {
            // The cart models are converted with toCartItem before sending, and the reply is
            // reduced to isSuccess and error in the same way as the favourite request.
            DataResult(data = networkProvider.addProductToCartAsync(cardItemsList.toCartItem()).await().let {
                ReturnModelWithError(
                        isSuccess = it.isSuccess,
                        error = it.error
                )
            })
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }

    }

    override fun setFavoriteProducts(favoriteProductList: List<ProductModel>) {
        // Hands the list straight to shared preferences, where checkIfProductIsFavorite later
        // reads it back.
        return sharedPreferencesProvider.setFavoriteProducts(favoriteProductList)
    }

    override fun checkIfProductIsFavorite(productModel: ProductModel): ProductModel {
        val favoriteProducts = sharedPreferencesProvider.getFavoriteProducts()
        // A match needs the same productSku and a CustomizationModel equal to one built from this
        // product's added, removed and on-the-side extras. A stored favourite with the same SKU
        // but a different extra therefore does not mark this product as favourite.
        val isFavorite = favoriteProducts.any { it.productSku == productModel.productSku && it.customizationModel == CustomizationModel(productModel.addedExtras, productModel.removedExtras, productModel.onTheSideExtras) }

        // A clone is made only when the stored flag differs from the computed one; otherwise the
        // same instance is returned, so callers may get back the object they passed in.
        return if (productModel.isFavorite != isFavorite)
            productModel.deepClone(newFavoriteValue = isFavorite)
        else productModel
    }

    override fun getSettingsItemModel(): SettingsItemModel? {
        return memoryProvider.provideSettingsItemModel()
    }

    override fun isFromBasket(): Boolean {
        return bundleProductModel.isFromBasket
    }

    override fun getStoreDetails(): StoreDetailsViewModel? {
        return memoryProvider.provideStoreDetailsViewModel()
    }

    override fun hasUserAddresses(): Boolean {
        // Takes the answer from the current delivery state kept in memory, not from the network.
        return memoryProvider.provideCurrentDeliveryStateModel().hasUserAddresses()
    }

    override fun isUserLoggedIn(): Boolean {
        return sharedPreferencesProvider.isUserLoggedIn()
    }
}
