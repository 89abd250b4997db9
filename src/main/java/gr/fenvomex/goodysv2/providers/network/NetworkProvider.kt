/*
 * Declares the app's backend operations for accounts, stores, addresses, products, loyalty,
 * orders, cart and startup content as one contract that callers use without knowing how requests
 * are made. Most members are plain functions returning a Deferred, so a call starts the work and
 * the caller later awaits the typed response; five members are suspend functions that return their
 * result directly and must be called from a coroutine. Many write operations share CommonResponse,
 * and related reads share one response type, so callers can reuse one handler for each group.
 */
package gr.fenvomex.goodysv2.providers.network

import gr.fenvomex.goodysv2.data.models.SplashCarouselResponse
import gr.fenvomex.goodysv2.data.models.countryCodes.CountryCodeItemResponse
import gr.fenvomex.goodysv2.data.promoScreens.PromoScreensResponse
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
import gr.fenvomex.goodysv2.models.parsers.response.basket.OfferProductListResponse
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.currentDeliveryState.CurrentDeliveryStateResponse
import gr.fenvomex.goodysv2.models.parsers.response.customerStatus.CustomerStatusResponse
import gr.fenvomex.goodysv2.models.parsers.response.home.dashboard.CarouselResponse
import gr.fenvomex.goodysv2.models.parsers.response.home.loyalty.LoyaltyResponse
import gr.fenvomex.goodysv2.models.parsers.response.login.LoginResponse
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.allStarClubWinners.AllStarClubWinnersResponse
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.downloadAppAcquired.DownloadAppAcquiredResponse
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.historyPoints.PointsHistoryByPageResponse
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.missions.MissionsResponse
import gr.fenvomex.goodysv2.models.parsers.response.menu.content.ContentResponse
import gr.fenvomex.goodysv2.models.parsers.response.news.NewsResponse
import gr.fenvomex.goodysv2.models.parsers.response.phoneValidation.PhoneValidationResponse
import gr.fenvomex.goodysv2.models.parsers.response.preferenceLanguage.PreferenceLanguageResponse
import gr.fenvomex.goodysv2.models.parsers.response.product.categories.ProductCategoryResponse
import gr.fenvomex.goodysv2.models.parsers.response.product.combo.combo.ComboProductDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.product.favorite.ProductFavoriteResponse
import gr.fenvomex.goodysv2.models.parsers.response.product.list.ProductListResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddressesResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.municipality.MunicipalitiesByPageResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.neighborhood.NeighborhoodsByPageResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.prefecture.PrefectureByPageResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details.AddressDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.ReverseGeocodeResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.specialIndication.SpecialIndicationResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.submit.SubmitDeliveryAddressResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.suggestions.SuggestionsResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.takeAway.setTakeAwayStore.AddressTakeAwayStoreResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.takeAway.storeList.TakeAwayStoreListResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.cards.ProfileCardsResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.edit.ProfileEditResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.forgotPasswordWithViberMessage.ForgotPasswordWithViberMessageResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.UserProfileResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.externalLogin.AddExternalLoginResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.personnas.PersonnasResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.OrderHistoryDetailResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.history.OrderHistoryResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.quickOrder.QuickOrderResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.register.benefits.MemberBenefitsResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.register.loyaltyMember.LoyaltyMemberResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.rewards.RewardByPageResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.sendOtp.SendOtpResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.validateOtp.ValidateOTPResponse
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderBriefResponse
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.details.QuickOrderDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.recentDeliveryState.RecentDeliveryStateResponse
import gr.fenvomex.goodysv2.models.parsers.response.sessionRateInfo.SessionRateInfoResponse
import gr.fenvomex.goodysv2.models.parsers.response.settings.SettingsResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.delivery.StoresDeliveryResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.directions.StoreDirectionsResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.favorites.StoreFavoriteResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoreFinderResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.workingHours.StoreGeneralInfoResponse
import gr.fenvomex.goodysv2.models.parsers.response.systemVersion.VersionCheckResponse
import gr.fenvomex.goodysv2.models.parsers.response.textConstant.TextConstantsResponse
import gr.fenvomex.goodysv2.models.parsers.response.trackOrder.ActiveTrackerOrderResponse

import kotlinx.coroutines.Deferred

/**
 * Kotlin does not let an implementation redeclare the default argument values set here, so these
 * defaults apply on every call, including calls made through an implementing class.
 */
interface NetworkProvider {

    /**
     * Suspends the calling coroutine and returns the parsed model itself, so there is no Deferred
     * to await and anything the implementation throws surfaces at this call.
     */
    suspend fun getCountryCodes() : CountryCodeItemResponse

    /**
     * As with every Deferred-returning member below, the call itself does not wait; await()
     * suspends until the response is ready, and rethrows the failure if the work failed.
     */
    fun getUserAddressesAsync() : Deferred<ProfileAddressesResponse>

    fun getPersonnasAsync() : Deferred<PersonnasResponse>

    /**
     * Email or phone and password are both nullable here, unlike getCustomerStatusAsync, which
     * requires a non-null phoneNumberOrEmail; all four status lookups return
     * CustomerStatusResponse.
     */
    fun getMigratedUserStatusAsync(phoneNumberOrEmail: String?, password: String?): Deferred<CustomerStatusResponse>

    fun getMigratedSocialUserStatusAsync(providerID: String): Deferred<CustomerStatusResponse>

    fun getCustomerStatusAsync(phoneNumberOrEmail: String): Deferred<CustomerStatusResponse>

    fun getCustomerSocialStatusAsync(extLoginId: String, loginType: String): Deferred<CustomerStatusResponse>

    fun getProductsByCategoryIDAsync(categoryID: Long, isWishlist: Boolean): Deferred<ProductListResponse>

    fun getCurrentDeliveryStateAsync() : Deferred<CurrentDeliveryStateResponse>

    fun getRecentDeliveryStateAsync() : Deferred<RecentDeliveryStateResponse>

    fun getContentPagesAsync() : Deferred<ContentResponse>

    /**
     * deliveryMethod is a bare Int here, in getStoreHistoryListAsync, setStoreAsync and
     * setDeliveryMethodAsync, and nothing in this interface limits its range, so any Int compiles.
     */
    fun getStoreFinderAsync(browserLat: Double, browserLng: Double, onlineStores : Boolean, deliveryMethod: Int) : Deferred<StoreFinderResponse>

    /**
     * Only storeID has a default, so a caller that leaves it out must name method and
     * checkoutDetails, for example getStoreDetailsAsync(method = 1, checkoutDetails = true), which
     * sends a null storeID.
     */
    fun getStoreDetailsAsync(storeID: Long? = null, method: Int?, checkoutDetails: Boolean?) : Deferred<StoreDetailsResponse>

    fun getStoreHistoryListAsync(deliveryMethod: Int) : Deferred<TakeAwayStoreListResponse>

    /**
     * Store ids are Int here and in the calls that follow, but Long? in getStoreDetailsAsync, so
     * an id read from one call may need converting before it is passed to another.
     */
    fun getStoreDirectionsAsync(storeID: Int, browserLat: Double, browserLng: Double) : Deferred<StoreDirectionsResponse>

    fun getStoreGeneralInfoAsync(storeID: Int) : Deferred<StoreGeneralInfoResponse>

    fun getFavoriteStoresAsync() : Deferred<StoreFavoriteResponse>

    fun checkVersionAsync(buildNumber: Int) : Deferred<VersionCheckResponse>

    fun getSpecialIndicationAsync() : Deferred<SpecialIndicationResponse>

    fun getSuggestionsAsync(searchTerm: String) : Deferred<SuggestionsResponse>

    /**
     * Takes a prefecture id together with the same searchTerm and page pair that
     * getPrefecturesAsync uses, and returns one page of matches.
     */
    fun getMunicipalitiesByPrefectureAsync(prefectureId: Int, searchTerm: String, page: Int) : Deferred<MunicipalitiesByPageResponse>

    /**
     * Takes a municipality id together with the same searchTerm and page pair, and returns one
     * page of matches.
     */
    fun getNeighborhoodsByMunicipalityAsync(municipalityId: Int, searchTerm: String, page: Int) : Deferred<NeighborhoodsByPageResponse>

    fun getPrefecturesAsync(searchTerm: String, page: Int) : Deferred<PrefectureByPageResponse>

    /**
     * Returns the same AddressDetailsResponse as getDetailsAsync, one from coordinates plus free
     * text and the other from a magicKey plus address, so both results can go through one handler.
     */
    fun getGeocodeAsync(lat: Double, lng: Double, queryText: String): Deferred<AddressDetailsResponse>

    fun getReverseGeocodeAsync(latitude: Double, longitude: Double): Deferred<ReverseGeocodeResponse>

    fun getDetailsAsync(magicKey: String, address: String): Deferred<AddressDetailsResponse>

    /**
     * Takes the same DeliveryAddressRequest as setSubmitDeliveryAddressAsync but returns only a
     * CommonResponse, while that call returns a SubmitDeliveryAddressResponse.
     */
    fun postDeliveryContactAsync(deliveryAddressRequest: DeliveryAddressRequest) : Deferred<CommonResponse>

    fun deletePersonalAddressAsync(addressID: Int) : Deferred<CommonResponse>

    fun clearTemporaryAddressAsync() : Deferred<CommonResponse>

    fun setTempAddressAsMainAsync() : Deferred<CommonResponse>

    fun setSubmitDeliveryAddressAsync(submitDeliveryAddressRequest: DeliveryAddressRequest) : Deferred<SubmitDeliveryAddressResponse>

    /**
     * Unlike the other setters here, it returns StoresDeliveryResponse rather than a
     * CommonResponse.
     */
    fun setDeliveryAddressAsync(addressID: Int) : Deferred<StoresDeliveryResponse>

    /**
     * offer is nullable but has no default, so callers must pass null explicitly when they have no
     * value.
     */
    fun setStoreAsync(storeID: Int, offer: Boolean?, deliveryMethod: Int) : Deferred<AddressTakeAwayStoreResponse>

    fun setDeliveryMethodAsync(method: Int) : Deferred<CommonResponse>

    fun setStoreFavoriteAsync(storeID: Int) : Deferred<CommonResponse>

    //Product Network Calls
    fun getProductCategoriesAsync() : Deferred<ProductCategoryResponse>

    /**
     * All three product-detail calls return ProductDetailsResponse; the offer and combo variants
     * add a nullable sku, and the combo variant also takes the combo id.
     */
    fun getProductsDetailsByIDAsync(productID: Long) : Deferred<ProductDetailsResponse>

    fun getProductsDetailsFromOfferAsync(productID: Long, sku: String?) : Deferred<ProductDetailsResponse>

    fun getProductsDetailsFromComboByIDAsync(productID: Long, comboID: Long, comboSKU: String?): Deferred<ProductDetailsResponse>

    /**
     * sku is nullable without a default, so a null must be passed explicitly.
     */
    fun getComboProductDetailAsync(sku: String?) : Deferred<ComboProductDetailsResponse>

    fun getLoyaltyMemberAsync(phoneNumber: String) : Deferred<LoyaltyMemberResponse>

    fun getMemberBenefitsAsync() : Deferred<MemberBenefitsResponse>

    fun getCarouselItemsAsync() : Deferred<CarouselResponse>

    fun getNewsAsync() : Deferred<NewsResponse>

    fun getAllStarClubItemsAsync() : Deferred<LoyaltyResponse>

    fun getUserPointsHistoryAsync(page: Int) : Deferred<PointsHistoryByPageResponse>

    /**
     * active and page travel together, so each page is requested for one value of active.
     */
    fun getRewardsAsync(active: Boolean, page: Int) : Deferred<RewardByPageResponse>

    //Basket Network Calls
    fun getBasketOfferByIdAsync(offerId: String, external: String) : Deferred<OfferProductListResponse>

    fun getAllStarClubWinnersAsync() : Deferred<AllStarClubWinnersResponse>

    //User Network Calls
    fun getUserProfileAsync() : Deferred<UserProfileResponse>

    fun getFavoriteProductsAsync() : Deferred<ProductFavoriteResponse>

    fun getProfileCardsAsync() : Deferred<ProfileCardsResponse>

    /**
     * page and tab are both plain Int values, and nothing in this interface limits their range.
     */
    fun getMissionsAsync(page: Int, tab: Int) : Deferred<MissionsResponse>

    fun getActiveOrderAsync() : Deferred<ActiveTrackerOrderResponse>

    fun getOrderHistoryAsync(page: Int) : Deferred<OrderHistoryResponse>

    fun getOrderDetailAsync(orderNumber: String) : Deferred<OrderHistoryDetailResponse>

    fun getQuickOrdersAsync(page: Int) : Deferred<QuickOrderResponse>

    fun getQuickOrderBriefAsync() : Deferred<QuickOrderBriefResponse>

    fun getQuickOrderDetailsAsync(orderNumber: String) : Deferred<QuickOrderDetailsResponse>

    fun setAsQuickOrderAsync(quickOrderRequest: QuickOrderRequest) : Deferred<CommonResponse>

    fun reorderAsync(orderNumber: String) : Deferred<CommonResponse>

    fun removeFromQuickOrderAsync(orderNumber: String) : Deferred<CommonResponse>

    /**
     * Returns CartResponse, the same type that getCartItemsAsync returns, rather than a
     * CommonResponse.
     */
    fun postQuickOrderSubmitAsync(orderNumber: String) : Deferred<CartResponse>

    /**
     * All five fields are non-null Strings, so the caller must supply a value for each one.
     */
    fun postContactAsync(firstName: String, lastName: String, email: String, phoneNumber: String, comments: String) : Deferred<CommonResponse>

    fun setFavoriteProductAsync(productManageFavoriteRequest: ProductManageFavoriteRequest) : Deferred<CommonResponse>

    fun removeExternalLoginAsync(removeExternalRequest: RemoveExternalRequest) : Deferred<CommonResponse>

    /**
     * All three arguments are nullable, so the call compiles even with no provider data.
     */
    fun addExternalUserLoginAsync(providerID: String?, providerType: String?, title: String?) : Deferred<AddExternalLoginResponse>

    /**
     * This call and the forgot-password, reset-password and change-email calls all return
     * ProfileEditResponse.
     */
    fun changePasswordAsync(profileEditPasswordRequest: ProfileEditPasswordRequest) : Deferred<ProfileEditResponse>

    fun changePhoneNumberAsync(otp: String, newPhoneNumber: String) : Deferred<CommonResponse>

    fun addProfileCardAsync(addProfileCardRequest: AddProfileCardRequest) : Deferred<CommonResponse>

    fun deleteProfileCardAsync(cardID: Long) : Deferred<CommonResponse>

    fun forgotPasswordAsync(profileForgotPasswordRequest: ProfileForgotPasswordRequest) : Deferred<ProfileEditResponse>

    /**
     * The one password call that is a suspend function returning its response directly; the calls
     * around it return a Deferred.
     */
    suspend fun forgotPasswordWithViberMessage(profileForgotPasswordWithViberMessage: ProfileForgotPasswordWithViberMessage) : ForgotPasswordWithViberMessageResponse

    fun resetPasswordAsync(profileResetPasswordRequest: ProfileResetPasswordRequest) : Deferred<ProfileEditResponse>

    fun changeEmailAddressAsync(updateEmailAddress: UpdateEmailAddress) : Deferred<ProfileEditResponse>

    fun deletePersonalDataAsync(deleteProfileRequest: DeleteProfileRequest) : Deferred<CommonResponse>

    fun getSettingsAsync() : Deferred<SettingsResponse>

    fun updateNotificationDetailsAsync(updateNotificationDetails: UpdateNotificationDetails) : Deferred<CommonResponse>

    fun upgradeToLoyaltyAsync(orderNumber: String) : Deferred<CommonResponse>

    //Cart Network Calls
    fun getCartItemsAsync() : Deferred<CartResponse>

    /**
     * Sends the whole list of CartItem values in one call, so several items can be added at once.
     */
    fun addProductToCartAsync(cardItemsList: List<CartItem>) : Deferred<CommonResponse>

    fun clearCartItemsAsync() : Deferred<CommonResponse>

    fun removeCartCouponAsync(couponCode: String) : Deferred<CommonResponse>

    //Landing Calls
    fun getTextConstantsAsync(textConstantsRequest: TextConstantsRequest) : Deferred<TextConstantsResponse>

    fun getSessionRateInfoAsync() : Deferred<SessionRateInfoResponse>

    fun getPhoneValidationConfigurationAsync() : Deferred<PhoneValidationResponse>

    fun getPreferenceLanguageAsync() : Deferred<PreferenceLanguageResponse>

    fun setPreferenceLanguageAsync(preferenceLanguageRequest: PreferenceLanguageRequest) : Deferred<CommonResponse>

    fun ensureDownloadAppAcquiredAsync() : Deferred<DownloadAppAcquiredResponse>

    /**
     * Both credentials are nullable, while userExternalLoginAsync requires its provider id, type
     * and token; both calls return LoginResponse.
     */
    fun userLoginAsync(username: String?, password: String?) : Deferred<LoginResponse>

    /**
     * The name and email default to null, so a call with only the three provider strings is valid.
     */
    fun userExternalLoginAsync(externalProviderID: String, externalProviderType: String, externalProviderAccessToken: String, externalLoginName: String? = null, externalLoginEmail: String? = null) : Deferred<LoginResponse>

    fun registerUserAsync(registerRequest: RegisterRequest) : Deferred<CommonResponse>

    /**
     * userExists is a nullable Boolean that defaults to null, so omitting it passes a third state
     * distinct from both true and false.
     */
    fun sendOtpAsync(phoneNumber: String, userExists: Boolean? = null) : Deferred<SendOtpResponse>

    /**
     * email defaults to null, so a call may pass only the phone number and the code.
     */
    fun validateOtpAsync(phoneNumber: String, otp: String, email: String? = null) : Deferred<ValidateOTPResponse>

    suspend fun getLandingScreens(): PromoScreensResponse

    suspend fun getSplashCarousel(): SplashCarouselResponse

    /**
     * Returns a plain String rather than a response model, so any parsing of the result is left to
     * the implementation.
     */
    suspend fun getAndroidQrCodeTokenLink(phoneNumber: String): String

    /**
     * Sends the whole UpdateProfileInfoRequest in one call and returns a CommonResponse, like most
     * other profile updates.
     */
    fun updateProfileAsync(updateProfileInfoRequest: UpdateProfileInfoRequest) : Deferred<CommonResponse>

}
