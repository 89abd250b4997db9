/*
 * Implements the product lookups by awaiting NetworkProvider calls and turning each reply into a
 * DataResult. Success replies are mapped to models with toModelList or toModel, and failed replies
 * become an error from toResponseErrorException. Any thrown error is logged with Timber and
 * returned as the error instead of propagating.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.product.list

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.models.data.product.combo.toModel
import gr.fenvomex.goodysv2.models.data.product.toModel
import gr.fenvomex.goodysv2.models.data.product.toModelList
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class ProductListInteractorImpl(private val networkProvider: NetworkProvider) :
    BaseInteractor(), ProductListInteractor {

    /**
     * isWishlist is passed to the network call unchanged.
     */
    override suspend fun getProductsByCategoryIDAsync(
        categoryID: Long,
        isWishlist: Boolean
    ): DataResult<List<ProductModel>?> {
        return try {
            val response = networkProvider.getProductsByCategoryIDAsync(categoryID, isWishlist).await()
            // Only a reply that reports success is mapped; a missing response or items list gives
            // null data, not an error.
            if (response.isSuccess()) {
                DataResult(data = response.response?.items?.toModelList())
            } else DataResult(error = response.toResponseErrorException())
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }
    }

    override suspend fun getProductsDetailsByIDAsync(productID: Long): DataResult<ProductModel?> {
        return try {
            val response = networkProvider.getProductsDetailsByIDAsync(productID).await()
            if (response.isSuccess()) {
                DataResult(data = response.response?.toModel())
            } else DataResult(error = response.toResponseErrorException())
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }
    }

    override suspend fun getComboProductDetailAsync(sku: String): DataResult<ComboProduct?> {
        return try {
            // Unlike the other two lookups, this one makes no isSuccess check, so a missing
            // comboProductDetails gives null data rather than an error.
            val response = networkProvider.getComboProductDetailAsync(sku).await()
            DataResult(data = response.comboProductDetails?.toModel())
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }
    }

}
