/*
 * Serves the product category screen from three sources: networkProvider for categories and
 * product details; memoryProvider for delivery state, store, cart and the shown-message flag; and
 * sharedPreferencesProvider for login. Both network calls follow one pattern. Each awaits the
 * deferred and turns a non-success response into an error through toResponseErrorException.
 * Otherwise it maps the payload with toModel. Any thrown exception is logged at debug level and
 * becomes a DataResult error.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.product.category

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.cart.getQuantity
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.product.ProductCategoryListModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.toModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class ProductCategoryInteractorImpl(
    private val networkProvider: NetworkProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val memoryProvider: MemoryProvider
) : BaseInteractor(), ProductCategoryInteractor {

    override suspend fun getProductCategoriesAsync(): DataResult<ProductCategoryListModel> {
        return try {
            val initResponse = networkProvider.getProductCategoriesAsync().await()

            // The early return leaves the try block with an error result, so an unsuccessful body
            // is never mapped.
            if (!initResponse.isSuccess) return DataResult(error = initResponse.toResponseErrorException())

            // A successful reply with no body yields an empty ProductCategoryListModel, so this
            // call gives data rather than null.
            DataResult(initResponse.response?.toModel() ?: ProductCategoryListModel())
        } catch (t: Throwable) {
            Timber.d(t)
            DataResult(error = t)
        }
    }

    override suspend fun getProductsDetailsByIDAsync(productID: Long): DataResult<ProductModel> {
        return try {
            val initResponse = networkProvider.getProductsDetailsByIDAsync(productID).await()

            if (!initResponse.isSuccess) return DataResult(error = initResponse.toResponseErrorException())

            // Unlike the category call, a missing body here is not replaced: the result carries
            // null data and no error.
            DataResult(initResponse.response?.toModel())
        } catch (t: Throwable) {
            Timber.d(t)
            DataResult(error = t)
        }
    }

    override fun getDeliveryMethod(): Int {
        val deliveryMethod = memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod
        // A stored method of 0 is reported as 1, and any other value passes through unchanged: 0
        // gives 1, 2 gives 2.
        return when (deliveryMethod) {
            0 -> 1
            else -> deliveryMethod
        }
    }


    override fun getStoreDetails(): StoreDetailsViewModel {
        return memoryProvider.provideStoreDetailsViewModel()
    }

    override fun getDeliveryName(): String? {
        return memoryProvider.provideCurrentDeliveryStateModel().deliveryName
    }

    override fun isUserLoggedIn(): Boolean {
        return sharedPreferencesProvider.isUserLoggedIn()
    }

    /**
     * Sums the cart items' quantities. Returns null when the cart list is empty.
     */
    override fun getBasketCountItems(): Int? {
        return memoryProvider.provideCartItemViewModelList().takeIf { it.isNotEmpty() }?.getQuantity()
    }

    /**
     * The getter and setter read and write the same memoryProvider slot, so the value set here is
     * what the next get returns.
     */
    override fun getAlreadyShownStoreAvailabilityMessage(): Boolean {
        return memoryProvider.provideAlreadyShownStoreAvailabilityMessageInProductCategory()
    }

    override fun setAlreadyShownStoreAvailabilityMessage(
        alreadyShownStoreAvailabilityMessage: Boolean
    ) {
        memoryProvider.injectAlreadyShownStoreAvailabilityMessageInProductCategory(
            alreadyShownStoreAvailabilityMessage
        )
    }
}
