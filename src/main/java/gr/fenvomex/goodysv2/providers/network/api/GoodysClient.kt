/*
 * Adapts the app's NetworkProvider contract onto a GoodysApi service built once at construction,
 * from OkHttp and Retrofit builders handed to a NetworkOperator along with an OAuth
 * client-credentials request handler and an authentication handler. Every override forwards to a
 * GoodysApi call; most pass their arguments straight through, while a few add fixed values, read
 * the current language or reshape an argument first. Methods ending in Async return the GoodysApi
 * result without awaiting it, and the suspend methods suspend until the call completes. The only
 * state is the context and the built service, and neither changes after construction.
 */
package gr.fenvomex.goodysv2.providers.network.api

import android.content.Context
import gr.fenvomex.goodysv2.common.extensions.serverUrl
import android.core.networking.NetworkOperator
import android.core.networking.handlers.authentication.DefaultAuthenticationHandler
import android.core.networking.handlers.request.DefaultClientCredentialsOAuthRequestHandler

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import gr.fenvomex.goodysv2.data.models.SplashCarouselResponse
import gr.fenvomex.goodysv2.data.models.countryCodes.CountryCodeItemResponse
import gr.fenvomex.goodysv2.models.parsers.request.cart.CartItem
import gr.fenvomex.goodysv2.models.parsers.request.preferenceLanguage.PreferenceLanguageRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.ProfileForgotPasswordRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.ProfileForgotPasswordWithViberMessage
import gr.fenvomex.goodysv2.models.parsers.request.profile.addresses.DeliveryAddressRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.cards.AddProfileCardRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.changePassword.ProfileEditPasswordRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.delete.DeleteProfileRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.external.RemoveExternalRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.product.ProductManageFavoriteRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.quickOrder.QuickOrderRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.register.RegisterRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.resetPassword.ProfileResetPasswordRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.update.UpdateEmailAddress
import gr.fenvomex.goodysv2.models.parsers.request.profile.update.UpdateNotificationDetails
import gr.fenvomex.goodysv2.models.parsers.request.profile.update.UpdateProfileInfoRequest
import gr.fenvomex.goodysv2.models.parsers.request.textContsants.TextConstantsRequest
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.home.dashboard.CarouselResponse
import gr.fenvomex.goodysv2.models.parsers.response.login.LoginResponse
import gr.fenvomex.goodysv2.providers.language.getCurrentLanguageId
import gr.fenvomex.goodysv2.providers.network.NetworkProvider

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

/**
 * The context is kept for the object's whole lifetime: it builds the authentication handler once
 * and is read again on every carousel request to find the current language.
 */
class GoodysClient(private val appContext: Context) : NetworkProvider {


    /**
     * Runs createApi in the property initializer, so the service exists before any override can be
     * called; if building it throws, constructing GoodysClient throws with it.
     */
    private val goodysApi = createApi(appContext)

    /**
     * Configures an OkHttp builder and a Retrofit builder but does not build them, passing both to
     * NetworkOperator. The operator also receives the service interface, the two response classes
     * and the auth handlers, and only its client is kept, not the operator.
     */
    private fun createApi(context: Context): GoodysApi {

        // Connect and read waits are raised to 60 seconds each; other timeouts are not set here,
        // so OkHttp's own defaults apply to them.
        val okHttpBuilder = OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
        }
        // The Gson converter maps JSON bodies onto the response models, and the coroutine call
        // adapter lets GoodysApi methods return Deferred values, which the Async overrides pass on
        // unchanged.
        val retrofitBuilder = Retrofit.Builder().apply {
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
        }
        // The type arguments tie the built client to GoodysApi, with LoginResponse and
        // CommonResponse as the authorization and common response types, matching the classes
        // registered below. Logging is off, and the authentication callback only writes the result
        // to Timber at error level without affecting the request flow.
        return NetworkOperator.Builder<GoodysApi, LoginResponse, CommonResponse>()
            .serviceAPI(GoodysApi::class.java)
            .enableLogs(false)
            .authorizationResponse(LoginResponse::class.java)
            .commonResponse(CommonResponse::class.java)
            .oauthRequestHandler(
                DefaultClientCredentialsOAuthRequestHandler("https://api.example/".serverUrl(), "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
            )
            .authenticationHandler(DefaultAuthenticationHandler(context))
            .okHttpBuilder(okHttpBuilder)
            .retrofitBuilder(retrofitBuilder)
            .authenticationCallback { result -> Timber.e("GoodysClient -> authenticationCallback -> %s", result.result.toString()) }
            .build()
            .client
    }

    /**
     * A constant 1 is always sent as the second argument; for example, build number 250 becomes
     * checkVersionAsync(250, 1).
     */
    override fun checkVersionAsync(buildNumber: Int) =
        goodysApi.checkVersionAsync(buildNumber, 1)

    /**
     * The language id is looked up on each call rather than cached, so after the app language
     * changes, the next carousel request already uses the new id.
     */
    override fun getCarouselItemsAsync(): Deferred<CarouselResponse> {
        val currentLanguageId = getCurrentLanguageId(appContext)
        return goodysApi.getCarouselItemsAsync(currentLanguageId)
    }

    /**
     * Unlike the Async methods, this suspends until the API call returns and hands back the parsed
     * response itself.
     */
    override suspend fun getSplashCarousel(): SplashCarouselResponse {
        return goodysApi.getSplashCarousel()
    }

    override suspend fun getCountryCodes(): CountryCodeItemResponse {
        return goodysApi.getCountryCodes()
    }

    /**
     * Forwards the coupon code unchanged; any checking of its format is left to the API.
     */
    override fun removeCartCouponAsync(couponCode: String) =
        goodysApi.removeCartCouponAsync(couponCode)

    override fun getProductCategoriesAsync() =
        goodysApi.getProductCategoriesAsync()

    /**
     * The wishlist flag is forwarded as given, so the same endpoint serves both the normal and the
     * wishlist listing.
     */
    override fun getProductsByCategoryIDAsync(categoryID: Long, isWishlist: Boolean) =
        goodysApi.getProductsByCategoryIDAsync(categoryID, isWishlist)

    override fun getProductsDetailsByIDAsync(productID: Long) =
        goodysApi.getProductsDetailsByIDAsync(productID)

    /**
     * The SKU is nullable and passed through as is, including null.
     */
    override fun getProductsDetailsFromOfferAsync(productID: Long, sku: String?) =
        goodysApi.getProductsDetailsFromOfferAsync(productID, sku)

    override fun getProductsDetailsFromComboByIDAsync(productID: Long, comboID: Long, comboSKU: String?) =
        goodysApi.getProductsDetailsFromComboByIDAsync(productID, comboID, comboSKU)

    override fun getCustomerStatusAsync(phoneNumberOrEmail: String) =
        goodysApi.getCustomerStatusAsync(phoneNumberOrEmail)

    override fun getCustomerSocialStatusAsync(extLoginId: String, loginType: String) =
        goodysApi.getCustomerSocialStatusAsync(extLoginId, loginType)

    override fun getMigratedUserStatusAsync(phoneNumberOrEmail: String?, password: String?) =
        goodysApi.getMigratedUserStatusAsync(phoneNumberOrEmail, password)

    /**
     * The interface method ends in Async, but the GoodysApi method it calls does not, so searches
     * by name must use the shorter name.
     */
    override fun getMigratedSocialUserStatusAsync(providerID: String) =
        goodysApi.getMigratedSocialUserStatus(providerID)

    override fun getCartItemsAsync() =
        goodysApi.getCartItemsAsync()

    override fun clearCartItemsAsync() =
        goodysApi.clearCartItemsAsync()

    /**
     * Both credentials may be null and are forwarded unchanged, and the fixed literal "password"
     * is always added as the third argument.
     */
    override fun userLoginAsync(username: String?, password: String?) =
        goodysApi.userLoginAsync(username, password, "password")

    /**
     * The three provider values are required, while name and email may be null; the literal
     * "external_login" is always appended as the final argument.
     */
    override fun userExternalLoginAsync(
        externalProviderID: String,
        externalProviderType: String,
        externalProviderAccessToken: String,
        externalLoginName: String?,
        externalLoginEmail: String?
    ) =
        goodysApi.userExternalLoginAsync(externalProviderID,
            externalProviderType,
            externalProviderAccessToken,
            externalLoginName,
            externalLoginEmail,
            "external_login")

    override fun getUserProfileAsync() =
        goodysApi.getUserProfileAsync()

    /**
     * The whole list goes in one request, so an empty list is still sent rather than skipped.
     */
    override fun addProductToCartAsync(cardItemsList: List<CartItem>) =
        goodysApi.addProductToCartAsync(cardItemsList)

    override fun getBasketOfferByIdAsync(offerId: String, external: String) =
        goodysApi.getBasketOfferByIdAsync(offerId, external)

    override fun getCurrentDeliveryStateAsync() =
        goodysApi.getCurrentDeliveryStateAsync()

    override fun getRecentDeliveryStateAsync() =
        goodysApi.getRecentDeliveryStateAsync()

    override fun forgotPasswordAsync(profileForgotPasswordRequest: ProfileForgotPasswordRequest) =
        goodysApi.forgotPasswordAsync(profileForgotPasswordRequest)

    /**
     * A suspend call whose result type comes straight from GoodysApi, since the expression body
     * declares none.
     */
    override suspend fun forgotPasswordWithViberMessage(profileForgotPasswordWithViberMessage: ProfileForgotPasswordWithViberMessage) =
        goodysApi.forgotPasswordWithViberMessage(profileForgotPasswordWithViberMessage)

    override fun resetPasswordAsync(profileResetPasswordRequest: ProfileResetPasswordRequest) =
        goodysApi.resetPasswordAsync(profileResetPasswordRequest)

    /**
     * The email is optional and forwarded as null when absent; phone number and OTP are always
     * sent.
     */
    override fun validateOtpAsync(phoneNumber: String, otp: String, email: String?) =
        goodysApi.validateOtpAsync(phoneNumber, otp, email)

    /**
     * The nullable flag is forwarded unchanged, so callers can send true, false or null.
     */
    override fun sendOtpAsync(phoneNumber: String, userExists: Boolean?) =
        goodysApi.sendOtpAsync(phoneNumber, userExists)

    override fun registerUserAsync(registerRequest: RegisterRequest) =
        goodysApi.registerUserAsync(registerRequest)

    override fun getMemberBenefitsAsync() =
        goodysApi.getMemberBenefitsAsync()

    override fun setDeliveryMethodAsync(method: Int) =
        goodysApi.setDeliveryMethodAsync(method)

    /**
     * Only the third argument is reshaped: getStoreFinderAsync(37.9, 23.7, false, 2) forwards null
     * in that position, while passing true forwards true; coordinates and delivery method are
     * unchanged.
     */
    override fun getStoreFinderAsync(browserLat: Double, browserLng: Double, onlineStores: Boolean, deliveryMethod: Int) =
        goodysApi.getStoreFinderAsync(
            browserLat,
            browserLng,
            // the online-stores filter is only sent when it is enabled
            if (onlineStores) onlineStores else null,
            deliveryMethod)

    override fun setStoreFavoriteAsync(storeID: Int) =
        goodysApi.setStoreFavoriteAsync(storeID)

    override fun getStoreDirectionsAsync(storeID: Int, browserLat: Double, browserLng: Double) =
        goodysApi.getStoreDirectionsAsync(storeID, browserLat, browserLng)

    override fun getSuggestionsAsync(searchTerm: String) =
        goodysApi.getSuggestionsAsync(searchTerm)

    override fun getReverseGeocodeAsync(latitude: Double, longitude: Double) =
        goodysApi.getReverseGeocodeAsync(latitude, longitude)

    override fun getDetailsAsync(magicKey: String, address: String) =
        goodysApi.getDetailsAsync(magicKey, address)

    override fun getSpecialIndicationAsync() =
        goodysApi.getSpecialIndicationAsync()

    override fun getGeocodeAsync(lat: Double, lng: Double, queryText: String) =
        goodysApi.getGeocodeAsync(lat, lng, queryText)

    override fun getStoreGeneralInfoAsync(storeID: Int) =
        goodysApi.getStoreGeneralInfoAsync(storeID)

    /**
     * Search term and page are forwarded as given; this class keeps no paging position, so callers
     * track which page comes next.
     */
    override fun getPrefecturesAsync(searchTerm: String, page: Int) =
        goodysApi.getPrefecturesAsync(searchTerm, page)

    /**
     * Takes a prefecture id plus the same search-and-page pair as the prefecture lookup and
     * forwards all three unchanged.
     */
    override fun getMunicipalitiesByPrefectureAsync(
        prefectureId: Int,
        searchTerm: String,
        page: Int
    ) =
        goodysApi.getMunicipalitiesByPrefectureAsync(prefectureId, searchTerm, page)

    /**
     * Same pattern one level down, keyed by a municipality id.
     */
    override fun getNeighborhoodsByMunicipalityAsync(
        municipalityId: Int,
        searchTerm: String,
        page: Int
    ) =
        goodysApi.getNeighborhoodsByMunicipalityAsync(municipalityId, searchTerm, page)

    /**
     * All three parameters are nullable and forwarded as they are, so a null store id reaches the
     * API unchanged.
     */
    override fun getStoreDetailsAsync(storeID: Long?, method: Int?, checkoutDetails: Boolean?) =
        goodysApi.getStoreDetailsAsync(storeID, method, checkoutDetails)

    override fun setSubmitDeliveryAddressAsync(submitDeliveryAddressRequest: DeliveryAddressRequest) =
        goodysApi.setSubmitDeliveryAddressAsync(submitDeliveryAddressRequest)

    /**
     * Routes to setTakeawayStoreAsync, a different name from this override; the nullable offer
     * flag and the delivery method pass through untouched.
     */
    override fun setStoreAsync(storeID: Int, offer: Boolean?, deliveryMethod: Int) =
        goodysApi.setTakeawayStoreAsync(storeID, offer, deliveryMethod)

    /**
     * Takes the same request type as setSubmitDeliveryAddressAsync but calls a different endpoint.
     */
    override fun postDeliveryContactAsync(deliveryAddressRequest: DeliveryAddressRequest) =
        goodysApi.postDeliveryContactAsync(deliveryAddressRequest)

    override fun clearTemporaryAddressAsync() =
        goodysApi.clearTemporaryAddressAsync()

    override fun setTempAddressAsMainAsync() =
        goodysApi.setTempAddressAsMainAsync()

    override fun getStoreHistoryListAsync(deliveryMethod: Int) =
        goodysApi.getStoreHistoryListAsync(deliveryMethod)

    override fun getUserAddressesAsync() =
        goodysApi.getUserAddressesAsync()

    override fun setDeliveryAddressAsync(addressID: Int) =
        goodysApi.setDeliveryAddressAsync(addressID)

    /**
     * The page number is forwarded unchanged; no bounds check happens here, so zero or negative
     * values reach the API as given.
     */
    override fun getOrderHistoryAsync(page: Int) =
        goodysApi.getOrderHistoryAsync(page)

    override fun getOrderDetailAsync(orderNumber: String) =
        goodysApi.getOrderDetailAsync(orderNumber)

    override fun getSessionRateInfoAsync() =
        goodysApi.getSessionRateInfoAsync()

    override fun deletePersonalAddressAsync(addressID: Int) =
        goodysApi.deletePersonalAddressAsync(addressID)

    override fun updateProfileAsync(updateProfileInfoRequest: UpdateProfileInfoRequest) =
        goodysApi.updateProfileAsync(updateProfileInfoRequest)

    /**
     * All three values are nullable and forwarded unchanged.
     */
    override fun addExternalUserLoginAsync(
        providerID: String?,
        providerType: String?,
        title: String?
    ) =
        goodysApi.addExternalUserLoginAsync(providerID, providerType, title)

    override fun removeExternalLoginAsync(removeExternalRequest: RemoveExternalRequest) =
        goodysApi.removeExternalLoginAsync(removeExternalRequest)

    /**
     * The OTP and the new number go together in one call, so an OTP has to be obtained, for
     * example through sendOtpAsync, before this call.
     */
    override fun changePhoneNumberAsync(otp: String, newPhoneNumber: String) =
        goodysApi.changePhoneNumberAsync(otp, newPhoneNumber)

    override fun getFavoriteStoresAsync() =
        goodysApi.getFavoriteStoresAsync()

    override fun getFavoriteProductsAsync() =
        goodysApi.getFavoriteProductsAsync()

    override fun setFavoriteProductAsync(productManageFavoriteRequest: ProductManageFavoriteRequest) =
        goodysApi.setFavoriteProductAsync(productManageFavoriteRequest)

    override fun updateNotificationDetailsAsync(updateNotificationDetails: UpdateNotificationDetails) =
        goodysApi.updateNotificationDetailsAsync(updateNotificationDetails)

    override fun changeEmailAddressAsync(updateEmailAddress: UpdateEmailAddress) =
        goodysApi.changeEmailAddressAsync(updateEmailAddress)

    override fun getPhoneValidationConfigurationAsync() =
        goodysApi.getPhoneValidationConfigurationAsync()

    override fun changePasswordAsync(profileEditPasswordRequest: ProfileEditPasswordRequest) =
        goodysApi.changePasswordAsync(profileEditPasswordRequest)

    override fun deletePersonalDataAsync(deleteProfileRequest: DeleteProfileRequest) =
        goodysApi.deletePersonalDataAsync(deleteProfileRequest)

    override fun reorderAsync(orderNumber: String) =
        goodysApi.reorderAsync(orderNumber)

    override fun getProfileCardsAsync() =
        goodysApi.getProfileCardsAsync()

    override fun deleteProfileCardAsync(cardID: Long) =
        goodysApi.deleteProfileCardAsync(cardID)

    override fun addProfileCardAsync(addProfileCardRequest: AddProfileCardRequest) =
        goodysApi.addProfileCardAsync(addProfileCardRequest)

    override fun upgradeToLoyaltyAsync(orderNumber: String) =
        goodysApi.upgradeToLoyaltyAsync(orderNumber)

    /**
     * The active flag and the page are forwarded together, so each page is requested separately
     * for active or inactive rewards.
     */
    override fun getRewardsAsync(active: Boolean, page: Int) =
        goodysApi.getRewardsAsync(active, page)

    override fun postContactAsync(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        comments: String
    ) =
        goodysApi.postContactAsync(firstName, lastName, email, phoneNumber, comments)

    override fun getContentPagesAsync() =
        goodysApi.getContentPagesAsync()

    override fun getNewsAsync() =
        goodysApi.getNewsAsync()

    /**
     * Page and tab are forwarded unchanged, with no mapping of tab values in this class.
     */
    override fun getMissionsAsync(page: Int, tab: Int) =
        goodysApi.getMissionsAsync(page, tab)

    override fun getComboProductDetailAsync(sku: String?) =
        goodysApi.getComboProductDetailAsync(sku)

    override fun getAllStarClubItemsAsync() =
        goodysApi.getAllStarClubItemsAsync()

    override fun getSettingsAsync() =
        goodysApi.getSettingsAsync()

    override fun getPersonnasAsync() =
        goodysApi.getPersonnasAsync()

    override fun getActiveOrderAsync() =
        goodysApi.getActiveOrderAsync()

    /**
     * As with order history, the page number passes straight through, and no paging state is held
     * here.
     */
    override fun getUserPointsHistoryAsync(page: Int) =
        goodysApi.getUserPointsHistoryAsync(page)

    override fun ensureDownloadAppAcquiredAsync() =
        goodysApi.ensureDownloadAppAcquiredAsync()

    override fun getPreferenceLanguageAsync() =
        goodysApi.getPreferenceLanguageAsync()

    override fun setPreferenceLanguageAsync(preferenceLanguageRequest: PreferenceLanguageRequest) =
        goodysApi.setPreferenceLanguageAsync(preferenceLanguageRequest)

    override fun getAllStarClubWinnersAsync() =
        goodysApi.getAllStarClubWinnersAsync()

    override fun getLoyaltyMemberAsync(phoneNumber: String) =
        goodysApi.getLoyaltyMemberAsync(phoneNumber)

    /**
     * The whole request object is forwarded; which constants come back depends only on what the
     * caller puts in it.
     */
    override fun getTextConstantsAsync(textConstantsRequest: TextConstantsRequest) =
        goodysApi.getTextConstantsAsync(textConstantsRequest)

    override fun getQuickOrderBriefAsync() =
        goodysApi.getQuickOrderBriefAsync()

    override fun postQuickOrderSubmitAsync(orderNumber: String) =
        goodysApi.postQuickOrderSubmitAsync(orderNumber)

    override fun getQuickOrderDetailsAsync(orderNumber: String) =
        goodysApi.getQuickOrderDetailsAsync(orderNumber)

    override fun removeFromQuickOrderAsync(orderNumber: String) =
        goodysApi.removeFromQuickOrderAsync(orderNumber)

    override fun setAsQuickOrderAsync(quickOrderRequest: QuickOrderRequest) =
        goodysApi.setAsQuickOrderAsync(quickOrderRequest)

    /**
     * The page is forwarded unchanged, matching the other paged lookups in this class.
     */
    override fun getQuickOrdersAsync(page: Int) =
        goodysApi.getQuickOrdersAsync(page)

    /**
     * The return type is inferred from GoodysApi, so changing that method's type changes this
     * override's type as well.
     */
    override suspend fun getLandingScreens() = goodysApi.getLandingScreens()

    /**
     * Suspends and returns the string body directly, with the phone number forwarded unchanged.
     */
    override suspend fun getAndroidQrCodeTokenLink(phoneNumber: String): String{
        return goodysApi.getAndroidQrCodeTokenLink(phoneNumber)
    }
}
