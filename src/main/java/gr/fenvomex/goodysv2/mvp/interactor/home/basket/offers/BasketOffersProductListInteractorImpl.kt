/*
 * Implements those operations by calling NetworkProvider, awaiting each deferred response and
 * mapping it into a DataResult. The offer id and external flag come from the
 * BasketOfferInstanceModel given to the constructor, so getBasketOfferByIdAsync and
 * removeCartCouponAsync always act on that one offer. Every method catches any Throwable, logs it
 * at debug level with Timber and returns DataResult(null, throwable), so callers check the
 * result's error rather than catching.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.basket.offers

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.ReturnModelWithError
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.home.basket.offers.BasketOfferInstanceModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.models.data.product.combo.toModel
import gr.fenvomex.goodysv2.models.data.product.toModel
import gr.fenvomex.goodysv2.models.parsers.response.basket.OfferProductListResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class BasketOffersProductListInteractorImpl(
        private val networkProvider: NetworkProvider,
        private val basketOfferInstanceModel: BasketOfferInstanceModel) : BaseInteractor(), BasketOffersProductListInteractor {

    override suspend fun getBasketOfferByIdAsync(): DataResult<OfferProductListResponse> {
        return try {
            // await suspends until the deferred call completes; a network or parsing failure is
            // thrown here and ends up in the catch.
            val response = networkProvider.getBasketOfferByIdAsync(basketOfferInstanceModel.offerId, basketOfferInstanceModel.isExternal).await()
            DataResult(response)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(null, throwable)
        }
    }

    override suspend fun getComboProductDetailAsync(sku: String): DataResult<ComboProduct> {
        return try {
            val response = networkProvider.getComboProductDetailAsync(sku).await()
            // A response without comboProductDetails yields a DataResult with null data and no
            // error.
            DataResult(response.comboProductDetails?.toModel())
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(null, throwable)
        }
    }

    override suspend fun getProductsDetailsFromOfferAsync(productID: Long, sku: String): DataResult<ProductModel> {
        return try {
            val response = networkProvider.getProductsDetailsFromOfferAsync(productID, sku).await()
            // A reply that arrives but reports isSuccess false becomes an error result through
            // toResponseErrorException, rather than being passed on as null data.
            if (!response.isSuccess) {
                DataResult(null, response.toResponseErrorException())
            } else {
                DataResult(response.response?.toModel())
            }
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(null, throwable)
        }
    }

    override suspend fun removeCartCouponAsync(): DataResult<ReturnModelWithError> {
        return try {
            // The offer id is the argument; the server's success flag and error are copied into
            // ReturnModelWithError, so a non-success reply still comes back with no throwable.
            val response = networkProvider.removeCartCouponAsync(basketOfferInstanceModel.offerId).await()
            DataResult(ReturnModelWithError(response.isSuccess, response.error))
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(null, throwable)
        }
    }

}
