/*
 * Declares what the combo product screen needs: suspending network calls for product details and
 * for adding to the cart, plus synchronous reads of cart, settings, store and user state.
 */
package gr.fenvomex.goodysv2.mvp.interactor.product.combo

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.cart.CartItemModel
import gr.fenvomex.goodysv2.models.data.common.ReturnModelWithError
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.settings.SettingsItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel

interface ComboProductInteractor : MvpInteractor {

    /**
     * selectedSku may be null; the returned product's variants have their default flag set against
     * it.
     */
    suspend fun getProductsDetailsByIDAsync(
        productID: Long,
        selectedSku: String?,
        comboID: Long,
        comboSku: String
    ): DataResult<ProductModel>

    /**
     * Sends all the given items in one request.
     */
    suspend fun addProductToCartAsync(cardItemsList: List<CartItemModel>): DataResult<ReturnModelWithError>

    fun getCartItemList(): List<CartItemModel>

    fun getSettingsItemModel(): SettingsItemModel

    fun getStoreDetails(): StoreDetailsViewModel

    fun isUserLoyaltyMember(): Boolean

    fun isUserLoggedIn(): Boolean

    fun hasUserAddresses(): Boolean
}
