/*
 * Declares what a presenter calls for login and post-login work: external-provider login, customer
 * status lookups, user profile, favorite products, store details, delivery state and language
 * preference. The suspending calls wrap their outcome in DataResult. The non-suspending members
 * return plain values or Unit, so they carry no error result.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.loginUsername

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.customerStatus.CustomerStatusModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.login.LoginResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse

interface ProfileLoginUsernameInteractor : MvpInteractor {

    suspend fun getCurrentDeliveryState(): DataResult<Boolean>
    /**
     * Unlike the other suspending calls, this returns no DataResult, so a caller gets no outcome
     * to check.
     */
    suspend fun updateActiveOrderState()
    suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse?>

    suspend fun onExternalLogin(
        externalProviderID: String,
        externalProviderType: String,
        externalProviderAccessToken: String
    ): DataResult<LoginResponse?>

    suspend fun getMigratedSocialCustomerStatus(providerID: String): DataResult<CustomerStatusModel>

    suspend fun getUserProfile(): DataResult<UserProfileModel?>
    suspend fun getFavoriteProducts(): DataResult<List<ProductModel>>
    fun setFavoriteProducts(favoriteProductList: List<ProductModel>)

    fun setUserLoggedIn(isUserLoggedIn: Boolean)

    /**
     * Takes both an external login id and a login type, whereas getMigratedSocialCustomerStatus
     * takes only a provider id.
     */
    suspend fun getCustomerSocialStatusAsync(extLoginId: String, loginType: String): DataResult<CustomerStatusModel>
    fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)

    fun getPreferenceLanguageId(): Int
    suspend fun setPreferenceLanguageAsync(languageId: Int): DataResult<CommonResponse?>

    suspend fun getCustomerStatusAsync(emailOrPhone: String): DataResult<CustomerStatusModel?>
}
