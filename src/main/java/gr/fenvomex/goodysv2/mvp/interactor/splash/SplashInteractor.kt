/*
 * Declares what the splash flow needs from its data layer. It has two kinds of members: suspend
 * fetches that return DataResult wrappers, and plain synchronous calls that store or reset local
 * values. Several setters take the same type that a fetch returns, such as text constants, store
 * details and phone validation. A caller can therefore fetch a value first and then hand the
 * unwrapped result to the matching setter.
 */
package gr.fenvomex.goodysv2.mvp.interactor.splash

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.data.systemVersion.VersionCheckModel
import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel
import gr.fenvomex.goodysv2.models.parsers.response.menu.content.ContentResponse
import gr.fenvomex.goodysv2.models.parsers.response.phoneValidation.PhoneValidationResponse
import gr.fenvomex.goodysv2.models.parsers.response.preferenceLanguage.PreferenceLanguageResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.textConstant.TextConstant
import gr.fenvomex.goodysv2.models.parsers.response.textConstant.TextConstantsResponse

interface SplashInteractor : MvpInteractor {

    /**
     * The list inside the result is itself nullable. A caller must handle a successful result that
     * carries no list, separately from the error case.
     */
    suspend fun getFavoriteProducts(): DataResult<List<ProductModel>?>

    suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse>

    suspend fun getSettings(): DataResult<Boolean>

    suspend fun getCurrentDeliveryState(): DataResult<Boolean>

    suspend fun getActiveTrackerOrder(): DataResult<ActiveTrackOrderModel>

    suspend fun getPhoneValidationConfiguration(): DataResult<PhoneValidationResponse>

    suspend fun getTextConstantsAsync(languageID: Int, mobile: Boolean): DataResult<TextConstantsResponse>

    suspend fun getPreferenceLanguageAsync(): DataResult<PreferenceLanguageResponse>

    suspend fun versionCheckAsync(buildNumber: Int): DataResult<VersionCheckModel>

    suspend fun getContentPages(): DataResult<ContentResponse>

    suspend fun getUserProfile(): DataResult<UserProfileModel>

    fun isUserLoggedIn(): Boolean

    fun setFavoriteProducts(favoriteProductList: List<ProductModel>)

    fun setHasActiveTrackOder(hasActiveOrder: Boolean)

    /**
     * Accepts null, so a caller can pass a missing list without checking it first.
     */
    fun setupTextConstants(textConstantsList: List<TextConstant>?)

    /**
     * Takes a nullable response, like setPhoneValidation below, so a missing fetch result can be
     * passed in as is.
     */
    fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)

    fun setAllergenUrl(url: String)

    fun resetTrackOrderAllReadyStepsSeen()

    fun setPhoneValidation(phoneValidationResponse: PhoneValidationResponse?)

    fun setPreferenceLanguageId(languageId: Int)

    fun resetAlreadyShownStoreAvailabilityMessage()
}
