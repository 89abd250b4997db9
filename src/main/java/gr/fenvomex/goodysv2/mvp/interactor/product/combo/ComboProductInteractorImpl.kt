/*
 * Serves the combo product screen from three sources: the network provider for product details and
 * cart additions, memory for cart, settings, store and delivery state, and shared preferences for
 * profile and login state. Both suspending calls log any throwable at debug level and return it as
 * the DataResult error rather than throwing.
 */
package gr.fenvomex.goodysv2.mvp.interactor.product.combo

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.cart.CartItemModel
import gr.fenvomex.goodysv2.models.data.cart.toCartItem
import gr.fenvomex.goodysv2.models.data.common.ReturnModelWithError
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.toModel
import gr.fenvomex.goodysv2.models.data.settings.SettingsItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class ComboProductInteractorImpl(
    val networkProvider: NetworkProvider,
    val memoryProvider: MemoryProvider,
    val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseInteractor(), ComboProductInteractor {

    override suspend fun getProductsDetailsByIDAsync(
        productID: Long,
        selectedSku: String?,
        comboID: Long,
        comboSku: String
    ): DataResult<ProductModel> {

        return try {

            // selectedSku is not sent with the request; it is only applied locally below.
            val response = networkProvider.getProductsDetailsFromComboByIDAsync(productID,comboID, comboSku).await()
            // We make sure to restore the default variant to the selected sku.
            with(response) {
                response.response?.let {
                    // The variant flags are rewritten only when the selection differs from the
                    // returned SKU, and this happens before the success check. For example,
                    // selectedSku B against returned A turns variant A off and B on. A null
                    // selectedSku leaves only variants whose sku is null marked as default.
                    if (selectedSku != it.sku) {
                        it.variants?.forEach {
                            it.isDefault = it.sku == selectedSku
                        }
                    }
                }
            }

            // A successful response can still carry no product, which gives a DataResult with null
            // data and no error.
            if(response.isSuccess()) {
                DataResult(response.response?.toModel(), null)
            }else {
                DataResult(null, response.toResponseErrorException())
            }
        } catch (ex: Throwable) {
            Timber.d(ex)
            DataResult(error = ex)
        }
    }

    override suspend fun addProductToCartAsync(cardItemsList: List<CartItemModel>): DataResult<ReturnModelWithError> {
        return try {
            val response = networkProvider.addProductToCartAsync(cardItemsList.toCartItem()).await()

            // A server-side failure is not reported as an error here: it comes back as data, with
            // the success flag false and the response's error attached.
            return DataResult(ReturnModelWithError(response.isSuccess(), response.error), null)
        } catch (ex: Throwable) {
            Timber.d(ex)
            DataResult(error = ex)
        }
    }

    override fun getCartItemList(): List<CartItemModel> {
        return memoryProvider.provideCartItemViewModelList()
    }

    override fun getSettingsItemModel(): SettingsItemModel {
        return memoryProvider.provideSettingsItemModel()
    }

    override fun getStoreDetails(): StoreDetailsViewModel {
        return memoryProvider.provideStoreDetailsViewModel()
    }

    override fun isUserLoyaltyMember(): Boolean {
        val profileItemModel = sharedPreferencesProvider.getProfileItemModel()
        // The profile flag is checked first; otherwise the customer status decides, and a missing
        // profile together with a missing status yields false.
        if (profileItemModel?.isLoyaltyMember == true)
            return true

        val customerStatus = sharedPreferencesProvider.getCustomerStatus()
        return customerStatus?.isUserLoyaltyOnly() ?: false
    }

    override fun isUserLoggedIn(): Boolean = sharedPreferencesProvider.isUserLoggedIn()

    override fun hasUserAddresses(): Boolean {
        return memoryProvider.provideCurrentDeliveryStateModel().hasUserAddresses()
    }
}
