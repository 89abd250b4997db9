/*
 * Declares the suspend operations an offers-in-basket screen uses to load an offer's product list,
 * fetch combo or single product details and remove the cart coupon, each returning a DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.basket.offers

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.common.ReturnModelWithError
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.models.parsers.response.basket.OfferProductListResponse

interface BasketOffersProductListInteractor : MvpInteractor {

    /**
     * Takes no offer id; the implementation reads the id and its external flag from state passed
     * in at construction.
     */
    suspend fun getBasketOfferByIdAsync(): DataResult<OfferProductListResponse>

    suspend fun getComboProductDetailAsync(sku: String): DataResult<ComboProduct>

    suspend fun getProductsDetailsFromOfferAsync(
        productID: Long, sku: String
    ): DataResult<ProductModel>

    suspend fun removeCartCouponAsync(): DataResult<ReturnModelWithError>
}
