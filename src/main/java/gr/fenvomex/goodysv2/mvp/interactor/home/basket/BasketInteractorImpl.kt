/*
 * Backs the basket interactor with three providers: network calls, shared preferences and an
 * in-memory cart list. Most suspend fetches await a network deferred, map the response to a model,
 * and catch any throwable. A caught throwable is logged at debug level and returned as
 * DataResult(null, throwable). The active-order refresh does not catch exceptions. It writes the
 * active-order flag to preferences before posting the state as a sticky EventBus event.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.basket

import android.net.Uri
import gr.fenvomex.goodysv2.common.extensions.serverUrl
import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.cart.CartItemModel
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.toModel
import gr.fenvomex.goodysv2.models.data.product.combo.ComboProduct
import gr.fenvomex.goodysv2.models.data.product.combo.toModel
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.data.profile.info.toModel
import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel
import gr.fenvomex.goodysv2.models.data.trackOrder.toModel
import gr.fenvomex.goodysv2.models.events.UpdateActiveOrderState
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class BasketInteractorImpl(
        private val networkProvider: NetworkProvider,
        private val sharedPreferencesProvider: SharedPreferencesProvider,
        private val memoryProvider: MemoryProvider
) : BaseInteractor(), BasketInteractor {

    override fun getBasketUrl(): String {
        // Appends the mobile and process path segments and passes the stored session id as the
        // token query parameter, which the Uri builder encodes.
        return Uri
                .parse("https://m.shop.example/".serverUrl())
                .buildUpon()
                .appendPath("mobile")
                .appendPath("process")
                .appendQueryParameter("token", sharedPreferencesProvider.sessionId)
                .build()
                .toString()
    }

    override suspend fun getProductsDetailsByIDAsync(productID: Long, selectedSku: String?) : DataResult<ProductModel> {
        try {
            val product = networkProvider.getProductsDetailsByIDAsync(productID).await()

            // Mark the variant matching the selected SKU as the default one
            if (selectedSku != product.response?.sku) {
                product.response?.variants?.forEach {
                    it.isDefault = it.sku == selectedSku
                }
            }
            // On failure the response itself is converted into the error exception, so the data is
            // null.
            return if (product.isSuccess) DataResult(product.response?.toModel())
            else DataResult(null, product.toResponseErrorException())
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    override suspend fun getComboProductDetailAsync(sku: String): DataResult<ComboProduct> {
        try {
            val comboProductDetails = networkProvider.getComboProductDetailAsync(sku).await()
            // There is no success check here, so a missing combo payload yields null data with no
            // error.
            return DataResult(comboProductDetails.comboProductDetails?.toModel())
        } catch (t: Throwable) {
            Timber.d(t)
            return DataResult(null, t)
        }
    }

    override fun getCartItemList(): List<CartItemModel> {
        return memoryProvider.provideCartItemViewModelList()
    }

    override fun setCartItemList(cartItemModelList: List<CartItemModel>) {
        memoryProvider.injectCartItemViewModelList(cartItemModelList)
    }

    override fun getCartItemById(id: String): CartItemModel {
        // When no item matches, a default-constructed CartItemModel is returned instead of null.
        return getCartItemList().firstOrNull {  it.id == id }
                ?: CartItemModel()
    }

    override suspend fun getCartItems(): DataResult<CartResponse> {
        try {
            val cartItems = networkProvider.getCartItemsAsync().await()
            // The whole response is wrapped as data without checking whether it succeeded.
            return DataResult(cartItems)
        } catch (t: Throwable) {
            Timber.d(t)
            return DataResult(null, t)
        }
    }

    override suspend fun updateActiveOrderStatus(): UpdateActiveOrderState {
        // No try/catch surrounds this call, so a network exception propagates to the caller.
        val response = networkProvider.getActiveOrderAsync().await()
        var activeTrackerOrder = response.activeTrackerOrder

        var activeOrderModel = ActiveTrackOrderModel()

        // An order counts as active only when the call succeeded and isCompleted is explicitly
        // false. Any other non-null order is mapped with false, and an absent order keeps the
        // empty model.
        activeOrderModel = when {
            response.isSuccess && activeTrackerOrder?.isCompleted == false -> activeTrackerOrder.toModel(true)
            activeTrackerOrder != null -> activeTrackerOrder.toModel(false)
            else -> activeOrderModel

        }

        val state = UpdateActiveOrderState(activeTrackOrderModel = activeOrderModel)
        // The flag is written before posting, so a subscriber that reads the preference sees the
        // new value.
        setHasActiveTrackOder(state.activeTrackOrderModel.hasActiveOrder)

        // A sticky post keeps the latest state for subscribers that register later.
        EventBus.getDefault().postSticky(state)

        return state
    }

    private fun setHasActiveTrackOder(hasActiveOrder: Boolean) {
        sharedPreferencesProvider.setHasActiveTrackOrder(hasActiveOrder)
    }

    override fun getRateUsTimeStamp(): Long {
        return sharedPreferencesProvider.rateUsDialogTimeStamp
    }

    override fun setRateUsTimeStamp(timeStamp: Long) {
        sharedPreferencesProvider.setRateUsDialogTimeStamp(timeStamp)
    }

    override suspend fun getUserProfile(): DataResult<UserProfileModel> {
        try {
            val response = networkProvider.getUserProfileAsync().await()
            // There are three outcomes: saved profile plus success, a model carrying the response
            // error, or null data with the throwable.
            if (response.isSuccess) {
                // The profile is stored even if it maps to null. The returned model carries only
                // the success flag, not the profile.
                sharedPreferencesProvider.setProfileItemModel(response.userProfile?.profile?.toModel())
            } else {
                return DataResult(UserProfileModel(isSuccess = false, error = response.error))
            }
            return DataResult(UserProfileModel(isSuccess = true))
        } catch (t: Throwable) {
            Timber.d(t)
            return DataResult(null, t)
        }

    }

}
