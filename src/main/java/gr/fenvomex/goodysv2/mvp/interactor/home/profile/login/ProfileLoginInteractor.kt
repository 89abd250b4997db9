/*
 * Declares what the login interactor offers. Plain members read or save local state: the language,
 * the login flag, store details and favourites. Suspend members call the network and wrap each
 * outcome in a DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.login

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.customerStatus.CustomerStatusModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse

interface ProfileLoginInteractor : MvpInteractor {
    fun getPreferenceLanguageId(): Int
    /**
     * In the implementation, passing false also clears stored preference data.
     */
    fun setUserLoggedIn(isUserLoggedIn: Boolean)
    fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)
    fun setFavoriteProducts(favoriteProductList: List<ProductModel>)
    /**
     * The implementation reports success whenever the call returns without throwing. The response
     * body is not inspected.
     */
    suspend fun onUserLogin(username: String, password: String): DataResult<Boolean>
    suspend fun getMigratedUserCheckStatusAsync(username: String, password: String): DataResult<CustomerStatusModel?>
    suspend fun getUserProfile(): DataResult<UserProfileModel>
    suspend fun setPreferenceLanguageAsync(languageId: Int): DataResult<CommonResponse>
    /**
     * The implementation saves the delivery state that getStoreDetailsAsync later reads, so this
     * call must succeed first.
     */
    suspend fun getCurrentDeliveryState(): DataResult<Boolean>
    suspend fun getFavoriteProducts(): DataResult<List<ProductModel>?>
    suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse>
}
