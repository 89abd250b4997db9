/*
 * Declares the basket screen's data operations. These are suspend network fetches that report
 * failures through DataResult rather than throwing, plain accessors for the cart list held in
 * memory, and persisted values such as the rate-us timestamp. The active-order refresh also
 * broadcasts the state it returns.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.basket

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.cart.CartItemModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.events.UpdateActiveOrderState
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse

interface BasketInteractor : MvpInteractor {

    fun getBasketUrl(): String
    suspend fun getCartItems(): DataResult<CartResponse>
    suspend fun getProductsDetailsByIDAsync(productID: Long, selectedSku: String?): DataResult<ProductModel>
    suspend fun getComboProductDetailAsync(sku: String): DataResult<ComboProduct>
    fun getCartItemList(): List<CartItemModel>
    fun setCartItemList(cartItemModelList: List<CartItemModel>)
    /**
     * Looks up a cart item in the in-memory list by its id.
     */
    fun getCartItemById(id: String): CartItemModel
    /**
     * Refreshes the active order state, stores whether an order is active, and posts that state as
     * an event.
     */
    suspend fun updateActiveOrderStatus(): UpdateActiveOrderState
    fun getRateUsTimeStamp(): Long
    fun setRateUsTimeStamp(timeStamp: Long)
    suspend fun getUserProfile(): DataResult<UserProfileModel>
}
