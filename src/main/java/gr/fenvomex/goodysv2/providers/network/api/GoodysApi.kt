/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit builds a proxy
 * that turns each method call into a request and converts the reply into the declared response
 * type. Login goes through two form-encoded posts to one token endpoint; the other methods cover
 * home content, products and cart, stores and delivery addresses, the account, loyalty and orders.
 * Methods returning Deferred need a matching call adapter on the Retrofit instance, while suspend
 * methods are run by Retrofit directly. The interface keeps no state, so any ordering between
 * calls is left to the callers.
 */
package gr.fenvomex.goodysv2.providers.network.api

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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Without this, Kotlin compiles a parameter such as List<CartItem> to List<? extends CartItem> in
 * bytecode. Retrofit reads parameter types by reflection to choose a converter, so it would see
 * the wildcard type. The annotation keeps the exact generic types on every method of the
 * interface.
 */
@JvmSuppressWildcards
interface GoodysApi {

    @FormUrlEncoded
    @Headers("@OAuthHeader: oauth")
    @POST("api/oauth/access_token")
    fun userLoginAsync(
        @Field("username") username: String? = null,
        @Field("password") password: String? = null,
        @Field("grant_type") grantType: String? = null,
        @Field("client_id") clientId: String? = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String? = "ZGVjb2Rl"
    ): Deferred<LoginResponse>

    /**
     * Posts to the same path with the same header as userLoginAsync, so the two requests differ
     * only in their form fields. This one sends an external provider's ID, type, access token,
     * login name and email instead of a username and password. Any provider field left at its null
     * default is dropped from the form.
     */
    @FormUrlEncoded
    @Headers("@OAuthHeader: oauth")
    @POST("api/oauth/access_token")
    fun userExternalLoginAsync(
        @Field("ExternalProviderID") externalProviderID: String? = null,
        @Field("ExternalProviderType") externalProviderType: String? = null,
        @Field("ExternalProviderAccessToken") externalProviderAccessToken: String? = null,
        @Field("ExternalLoginName") externalLoginName: String? = null,
        @Field("ExternalLoginEmail") externalLoginEmail: String? = null,
        @Field("grant_type") grantType: String? = null,
        @Field("client_id") clientId: String? = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String? = "ZGVjb2Rl"
    ): Deferred<LoginResponse>

    /**
     * Because this method is suspend, Retrofit handles it without a call adapter. The caller
     * suspends until the reply arrives and gets the converted body. A network failure or a non-2xx
     * status surfaces as a thrown exception rather than a value.
     */
    @GET("api/home/GetSplashScreens")
    suspend fun getSplashCarousel(
    ): SplashCarouselResponse

    @GET("api/home/GetPhoneCodes")
    suspend fun getCountryCodes(): CountryCodeItemResponse

    /**
     * The leading slash makes Retrofit resolve this path from the root of the base URL's host,
     * whereas api/... paths are appended to the base URL's own path. With a base URL ending in
     * v2/, for example, api/home/GetPhoneCodes becomes v2/api/home/GetPhoneCodes, but
     * /api/home/GetLandingScreens stays at the root. Both styles are mixed throughout this
     * interface, so they reach the same server paths only when the base URL has no path of its
     * own.
     */
    @GET("/api/home/GetLandingScreens")
    suspend fun getLandingScreens(
    ): PromoScreensResponse

    /**
     * languageId is a non-null Int, so it is always present: passing 2 yields ?languageId=2.
     */
    @GET("api/Home/GetCarouselItems")
    fun getCarouselItemsAsync(
        @Query("languageId") languageId: Int
    ): Deferred<CarouselResponse>

    /**
     * Both parameters are required and sent on every call. Booleans are written as true or false,
     * so active true on page 1 gives active=true&pg=1.
     */
    @GET("/api/Account/GetMyRewards")
    fun getRewardsAsync(@Query("active") active: Boolean, @Query("pg") page: Int): Deferred<RewardByPageResponse>

    @GET("/api/Account/GetUserProfile")
    fun getUserProfileAsync(): Deferred<UserProfileResponse>

    /**
     * With the default null, Retrofit omits pg entirely and the request carries no page at all.
     * Passing 0, by contrast, sends pg=0.
     */
    @GET("/api/Account/GetUserPointsHistory")
    fun getUserPointsHistoryAsync(@Query("pg") page: Int? = null): Deferred<PointsHistoryByPageResponse>

    @GET("/api/Account/GetSessionRateInfo")
    fun getSessionRateInfoAsync(): Deferred<SessionRateInfoResponse>

    /**
     * A null sku drops the parameter, leaving a bare GetComboProductDetail request.
     */
    @GET("/api/Products/GetComboProductDetail")
    fun getComboProductDetailAsync(@Query("sku") sku: String?): Deferred<ComboProductDetailsResponse>

    /**
     * Both values are non-null and always sent; a category of 7 that is not a wishlist gives
     * CategoryID=7&isWishlist=false.
     */
    @GET("api/Products/GetProductsByCategoryID")
    fun getProductsByCategoryIDAsync(
        @Query("CategoryID") categoryID: Long,
        @Query("isWishlist") isWishlist: Boolean
    ): Deferred<ProductListResponse>

    /**
     * The server sees the query key promptOfferID, not the Kotlin name offerId. Either argument
     * may be null, in which case that key is left out.
     */
    @GET("api/BasketOffer/GetAvailableProducts")
    fun getBasketOfferByIdAsync(
        @Query("promptOfferID") offerId: String?,
        @Query("external") external: String?
    ): Deferred<OfferProductListResponse>

    @GET("api/Products/GetCategories")
    fun getProductCategoriesAsync(): Deferred<ProductCategoryResponse>

    /**
     * Three methods share this path and differ only in the query parameters they add. This one
     * sends ProductID alone; the next adds ComboID and sku for a product inside a combo; the third
     * adds sku alone for an offer.
     */
    @GET("api/Products/GetProductsDetailByID")
    fun getProductsDetailsByIDAsync(
        @Query("ProductID") productID: Long
    ): Deferred<ProductDetailsResponse>

    /**
     * Passing productID 10, comboID 3 and a null sku sends ProductID=10&ComboID=3, because the
     * null sku is omitted.
     */
    @GET("api/Products/GetProductsDetailByID")
    fun getProductsDetailsFromComboByIDAsync(
        @Query("ProductID") productID: Long,
        @Query("ComboID") comboID: Long,
        @Query("sku") comboSKU: String?
    ): Deferred<ProductDetailsResponse>

    /**
     * Sends ProductID with sku but no ComboID, which sets it apart from the combo variant above.
     */
    @GET("api/Products/GetProductsDetailByID")
    fun getProductsDetailsFromOfferAsync(
        @Query("ProductID") productID: Long,
        @Query("sku") sku: String?
    ): Deferred<ProductDetailsResponse>

    /**
     * Reads addresses with a POST that carries no parameters, so Retrofit sends it with an empty
     * request body.
     */
    @POST("/api/Account/RetrieveUserAddresses")
    fun getUserAddressesAsync(): Deferred<ProfileAddressesResponse>

    // Plain @DELETE does not allow a request body, so the generic form is used
    @HTTP(method = "DELETE", path = "/api/Account/DeletePersonalData", hasBody = true)
    fun deletePersonalDataAsync(@Body deleteProfileRequest: DeleteProfileRequest? = null): Deferred<CommonResponse>

    /**
     * Each field is omitted from the form when null, so a contact without a phone simply leaves
     * phone out.
     */
    @FormUrlEncoded
    @POST("/api/Contact/ContactSubmission")
    fun postContactAsync(
        @Field("firstName") firstName: String?, @Field("lastName") lastName: String?,
        @Field("email") email: String?, @Field("phone") phone: String?, @Field("comments") comments: String?
    )
            : Deferred<CommonResponse>

    /**
     * The address to delete is named only by the addressID query parameter; the DELETE carries no
     * body.
     */
    @DELETE("/api/Account/DeleteAddress")
    fun deletePersonalAddressAsync(@Query("addressID") addressID: Int)
            : Deferred<CommonResponse>

    @GET("/api/Account/GetQuickOrderBrief")
    fun getQuickOrderBriefAsync()
            : Deferred<QuickOrderBriefResponse>

    /**
     * Fetches data with a POST whose body is the request object, serialized by the converter
     * registered on the Retrofit instance.
     */
    @POST("/api/TextConstants/Constants")
    fun getTextConstantsAsync(@Body textConstantsRequest: TextConstantsRequest)
            : Deferred<TextConstantsResponse>

    @GET("/api/News/GetNews")
    fun getNewsAsync()
            : Deferred<NewsResponse>

    @GET("/api/AllStarClub/GetAllStarClubItems")
    fun getAllStarClubItemsAsync()
            : Deferred<LoyaltyResponse>

    @GET("api/AllStarClub/GetAllStarClubWinners")
    fun getAllStarClubWinnersAsync()
            : Deferred<AllStarClubWinnersResponse>

    /**
     * Both page and tab are required Ints, so page 2 of tab 1 sends pg=2&tab=1.
     */
    @GET("/api/AllStarClub/GetMissions")
    fun getMissionsAsync(@Query("pg") page: Int, @Query("tab") tab: Int)
            : Deferred<MissionsResponse>

    @GET("/api/General/GetContentPages")
    fun getContentPagesAsync()
            : Deferred<ContentResponse>

    /**
     * pg is required here, unlike in getUserPointsHistoryAsync, so every call names a page.
     */
    @GET("/api/Account/GetOrderHistory")
    fun getOrderHistoryAsync(@Query("pg") page: Int)
            : Deferred<OrderHistoryResponse>

    @GET("/api/Account/GetOrderDetail")
    fun getOrderDetailAsync(@Query("orderNumber") orderNumber: String?)
            : Deferred<OrderHistoryDetailResponse>

    @GET("/api/Account/GetQuickOrders")
    fun getQuickOrdersAsync(@Query("pg") page: Int)
            : Deferred<QuickOrderResponse>

    /**
     * Acts on one order identified only by the orderNumber query parameter, and a null number
     * drops it; the POST has no body.
     */
    @POST("/api/Account/RemoveFromQuickOrder")
    fun removeFromQuickOrderAsync(@Query("orderNumber") orderNumber: String?)
            : Deferred<CommonResponse>

    /*QUICK ORDER DETAIL*/
    @GET("/api/Account/GetQuickOrderDetails")
    fun getQuickOrderDetailsAsync(@Query("orderNumber") orderNumber: String?)
            : Deferred<QuickOrderDetailsResponse>

    /**
     * The reply parses as a CartResponse, the same type getCartItemsAsync returns, rather than the
     * CommonResponse used by the other quick-order actions.
     */
    @POST("/api/Account/QuickOrderSubmit")
    fun postQuickOrderSubmitAsync(@Query("orderNumber") orderNumber: String?)
            : Deferred<CartResponse>

    @GET("/api/General/GetPersonnas")
    fun getPersonnasAsync()
            : Deferred<PersonnasResponse>

    /*SETTINGS*/
    @GET("api/General/GetPhoneValidationConfiguration")
    fun getPhoneValidationConfigurationAsync()
            : Deferred<PhoneValidationResponse>

    /**
     * Takes no parameters, so every caller receives the same settings payload for its session.
     */
    @GET("api/General/GetSettings")
    fun getSettingsAsync()
            : Deferred<SettingsResponse>

    @GET("api/General/GetMemberBenefits")
    fun getMemberBenefitsAsync()
            : Deferred<MemberBenefitsResponse>

    /*DELIVERY*/

    @GET("/api/StoreFinder/GetCurrentDeliveryState")
    fun getCurrentDeliveryStateAsync()
            : Deferred<CurrentDeliveryStateResponse>

    /**
     * Pairs with getCurrentDeliveryStateAsync; both are parameterless GETs that differ only in
     * path and response type.
     */
    @GET("/api/StoreFinder/GetRecentDeliveryState")
    fun getRecentDeliveryStateAsync()
            : Deferred<RecentDeliveryStateResponse>

    /*DETAILS ADDRESS*/

    @GET("/api/StoreFinder/GetDetails")
    fun getDetailsAsync(@Query("magicKey") magicKey: String?, @Query("singlLine") address: String?)
            : Deferred<AddressDetailsResponse>

    /**
     * Calls GetRefinedSuggestions and parses into the same AddressDetailsResponse as
     * getDetailsAsync. lat and lng are sent as decimal strings, for example lat=37.98&lng=23.72.
     * searchTerm is dropped when queryText is null.
     */
    @GET("/api/StoreFinder/GetRefinedSuggestions")
    fun getGeocodeAsync(@Query("lat") lat: Double, @Query("lng") lng: Double, @Query("searchTerm") queryText: String?)
            : Deferred<AddressDetailsResponse>

    /**
     * This and setTempAddressAsMainAsync are bodiless POSTs on the temporary address. Neither
     * sends an identifier, so the request itself does not choose which address they act on.
     */
    @POST("api/StoreFinder/ClearTempAddress")
    fun clearTemporaryAddressAsync()
            : Deferred<CommonResponse>

    /*DIRECTIONS*/
    @GET("/api/StoreFinder/GetStoreDirections")
    fun getStoreDirectionsAsync(
        @Query("storeID") storeID: Int,
        @Query("browserLat") browserLat: Double? = null,
        @Query("browserLng") browserLng: Double? = null
    ): Deferred<StoreDirectionsResponse>

    /**
     * Both coordinates are non-null Doubles and always sent, unlike the optional browserLat and
     * browserLng of getStoreDirectionsAsync.
     */
    @GET("/api/StoreFinder/GetReverseGeocode")
    fun getReverseGeocodeAsync(@Query("lat") lat: Double, @Query("lng") lng: Double)
            : Deferred<ReverseGeocodeResponse>

    /*STORE DETAILS*/
    @GET("api/StoreFinder/GetPrefectures")
    fun getPrefecturesAsync(@Query("searchTerm") queryText: String?, @Query("pg") page: Int): Deferred<PrefectureByPageResponse>

    /**
     * Retrofit substitutes prefectureId into the path segment. prefectureId 12 with search term
     * null and page 1 requests GetMunicipalitiesByPrefecture/12?pg=1.
     */
    @GET("api/StoreFinder/GetMunicipalitiesByPrefecture/{prefectureId}")
    fun getMunicipalitiesByPrefectureAsync(
        @Path("prefectureId") prefectureId: Int,
        @Query("searchTerm") queryText: String?, @Query("pg") page: Int
    ): Deferred<MunicipalitiesByPageResponse>

    /**
     * Works the same way as getMunicipalitiesByPrefectureAsync one level down: the municipality id
     * fills the path, and the search term and page go in the query.
     */
    @GET("api/StoreFinder/GetNeighborhoodsByMunicipality/{municipalityId}")
    fun getNeighborhoodsByMunicipalityAsync(
        @Path("municipalityId") municipalityId: Int,
        @Query("searchTerm") queryText: String?, @Query("pg") page: Int
    ): Deferred<NeighborhoodsByPageResponse>

    @GET("/api/StoreFinder/GetSpecialIndicationValues")
    fun getSpecialIndicationAsync()
            : Deferred<SpecialIndicationResponse>

    /**
     * A call with only storeID = 5 sends storeID=5&checkoutDetails=true. method is left out
     * because it defaults to null, and passing null for checkoutDetails explicitly removes that
     * key too.
     */
    @GET("/api/StoreFinder/GetStoreDetailsByID")
    fun getStoreDetailsAsync(
        @Query("storeID") storeID: Long? = null,
        @Query("method") method: Int? = null,
        @Query("checkoutDetails") checkoutDetails: Boolean? = true
    )
            : Deferred<StoreDetailsResponse>

    @GET("/api/StoreFinder/GetSuggestions")
    fun getSuggestionsAsync(@Query("searchTerm") queryText: String?): Deferred<SuggestionsResponse>

    /**
     * deliveryMethod has no default and comes last, so Kotlin callers must name it or pass every
     * earlier argument. Without coordinates the query is just onlineStores=true&method=<n>.
     */
    @GET("/api/StoreFinder/GetStores")
    fun getStoreFinderAsync(
        @Query("browserLat") browserLat: Double? = null,
        @Query("browserLng") browserLng: Double? = null,
        @Query("onlineStores") onlineStores: Boolean? = true,
        @Query("method") deliveryMethod: Int
    ): Deferred<StoreFinderResponse>

    @GET("/api/StoreFinder/GetStoreGeneralInfo")
    fun getStoreGeneralInfoAsync(
        @Query("storeID") storeID: Int
    ): Deferred<StoreGeneralInfoResponse>

    /**
     * Takes the same integer method code that getStoreFinderAsync, setTakeawayStoreAsync and
     * setDeliveryMethodAsync send as method.
     */
    @GET("/api/StoreFinder/GetStoreHistoryList")
    fun getStoreHistoryListAsync(
        @Query("method") deliveryMethod: Int
    ): Deferred<TakeAwayStoreListResponse>

    /**
     * The whole DeliveryAddressRequest goes in the body through the registered converter. The
     * reply has its own SubmitDeliveryAddressResponse type rather than CommonResponse.
     */
    @POST("/api/StoreFinder/SubmitDeliveryAddress")
    fun setSubmitDeliveryAddressAsync(@Body submitDeliveryAddressRequest: DeliveryAddressRequest): Deferred<SubmitDeliveryAddressResponse>

    /**
     * Picks a saved address by addressID only, and its reply parses as StoresDeliveryResponse.
     */
    @POST("/api/StoreFinder/SetDeliveryAddress")
    fun setDeliveryAddressAsync(
        @Query("addressID") addressID: Int
    ): Deferred<StoresDeliveryResponse>

    /**
     * The request carries only storeID; no flag says whether to add or remove the favourite.
     */
    @POST("/api/StoreFinder/ManageFavoriteStore")
    fun setStoreFavoriteAsync(@Query("storeID") storeID: Int)
            : Deferred<CommonResponse>

    @POST("/api/StoreFinder/SetDeliveryMethod")
    fun setDeliveryMethodAsync(@Query("method") method: Int)
            : Deferred<CommonResponse>

    /**
     * storeID and deliveryMethod are always sent, while a null offer leaves the offer key out of
     * the query.
     */
    @POST("/api/StoreFinder/SetTakeawayStore")
    fun setTakeawayStoreAsync(
        @Query("storeID") storeID: Int, @Query("offer") offer: Boolean?, @Query(
            "method"
        ) deliveryMethod: Int
    ): Deferred<AddressTakeAwayStoreResponse>

    /**
     * Sends the same DeliveryAddressRequest type as setSubmitDeliveryAddressAsync, but to
     * DeliveryContact, and reads back only a CommonResponse.
     */
    @POST("/api/StoreFinder/DeliveryContact")
    fun postDeliveryContactAsync(@Body submitDeliveryAddressRequest: DeliveryAddressRequest)
            : Deferred<CommonResponse>

    /*PROFILE*/

    @FormUrlEncoded
    @POST("/api/Account/ChangePhoneNumber")
    fun changePhoneNumberAsync(@Field("otp") otp: String? = null, @Field("phoneNumber") newEmail: String? = null)
            : Deferred<CommonResponse>

    @POST("/api/Account/ChangeEmailAddress")
    fun changeEmailAddressAsync(@Body updateEmailAddress: UpdateEmailAddress)
            : Deferred<ProfileEditResponse>

    @POST("/api/Account/ForgotPassword")
    fun forgotPasswordAsync(@Body profileForgotPasswordRequest: ProfileForgotPasswordRequest): Deferred<ProfileEditResponse>

    /**
     * A suspend variant among mostly Deferred calls, so failures arrive as exceptions thrown from
     * the call itself.
     */
    @POST("/api/Account/ForgotPasswordWithViberMessage")
    suspend fun forgotPasswordWithViberMessage(@Body profileForgotPasswordWithViberMessage: ProfileForgotPasswordWithViberMessage): ForgotPasswordWithViberMessageResponse

    /**
     * Returns the raw reply as a String rather than a model, so the registered converter must be
     * able to turn the body into a String. phoneNumber is non-null and always sent.
     */
    @GET("/api/wallet/GetAndroidQrCodeTokenLink")
    suspend fun getAndroidQrCodeTokenLink(@Query("phoneNumber") phoneNumber: String): String

    @POST("/api/Account/ResetPassword")
    fun resetPasswordAsync(@Body profileResetPasswordRequest: ProfileResetPasswordRequest)
            : Deferred<ProfileEditResponse>

    @POST("/api/Account/ChangeBasicDetails")
    fun updateProfileAsync(@Body updateProfileInfoRequest: UpdateProfileInfoRequest)
            : Deferred<CommonResponse>

    /**
     * The card details travel in the request body; deleteProfileCardAsync later removes a card by
     * its numeric CardID.
     */
    @POST("/api/Account/SaveCreditCart")
    fun addProfileCardAsync(@Body addProfileCardRequest: AddProfileCardRequest)
            : Deferred<CommonResponse>

    @DELETE("/api/Account/DeleteCreditCard")
    fun deleteProfileCardAsync(@Query("CardID") cardID: Long)
            : Deferred<CommonResponse>

    /**
     * Two methods share GetMigratedUserStatus: this one sends phoneOrEmail and password, while
     * getMigratedSocialUserStatus sends providerID. Every argument defaults to null and is omitted
     * when null.
     */
    @GET("/api/Account/GetMigratedUserStatus")
    fun getMigratedUserStatusAsync(
        @Query("phoneOrEmail") phoneNumberOrEmail: String? = null,
        @Query("password") password: String? = null
    ): Deferred<CustomerStatusResponse>

    @GET("/api/Account/GetMigratedUserStatus")
    fun getMigratedSocialUserStatus(
        @Query("providerID") providerID: String? = null
    ): Deferred<CustomerStatusResponse>

    @POST("/api/Account/RemoveExternalLogin")
    fun removeExternalLoginAsync(@Body removeExternalRequest: RemoveExternalRequest)
            : Deferred<CommonResponse>

    @FormUrlEncoded
    @POST("/api/Account/AddExternalLogin")
    fun addExternalUserLoginAsync(
        @Field("providerID") providerID: String? = null,
        @Field("providerType") providerType: String? = null,
        @Field("title") title: String? = null
    )
            : Deferred<AddExternalLoginResponse>

    /**
     * Two methods share RetrieveCustomerStatus: this one queries by phoneOrEmail, and
     * getCustomerSocialStatusAsync queries by providerID and loginType. All values are optional
     * query parameters on a bodiless POST.
     */
    @POST("/api/Account/RetrieveCustomerStatus")
    fun getCustomerStatusAsync(@Query("phoneOrEmail") phoneNumberOrEmail: String? = null): Deferred<CustomerStatusResponse>

    @POST("/api/Account/RetrieveCustomerStatus")
    fun getCustomerSocialStatusAsync(
        @Query("providerID") extLoginId: String? = null,
        @Query("loginType") loginType: String? = null
    ): Deferred<CustomerStatusResponse>

    /**
     * Any mix of phoneNumber, otp and email may be sent, and only non-null values reach the query
     * string. For example, a phone number and code with a null email send just phoneNumber and
     * otp.
     */
    @POST("/api/Account/ValidateOtp")
    fun validateOtpAsync(
        @Query("phoneNumber") phoneNumber: String? = null,
        @Query("otp") otp: String? = null,
        @Query("email") email: String? = null
    ): Deferred<ValidateOTPResponse>

    /**
     * The Kotlin parameter userExists is sent under the key checkForUserExistence, and it is
     * dropped when null.
     */
    @POST("/api/Account/SendOtp")
    fun sendOtpAsync(
        @Query("phoneNumber") phoneNumber: String? = null,
        @Query("checkForUserExistence") userExists: Boolean? = null
    ): Deferred<SendOtpResponse>

    @POST("/api/Account/Register")
    fun registerUserAsync(@Body registerRequest: RegisterRequest)
            : Deferred<CommonResponse>

    @POST("/api/Account/ChangePassword")
    fun changePasswordAsync(@Body profileEditPasswordRequest: ProfileEditPasswordRequest)
            : Deferred<ProfileEditResponse>

    @GET("/api/Account/GetUserCreditCards")
    fun getProfileCardsAsync()
            : Deferred<ProfileCardsResponse>

    /**
     * The QuickOrderRequest goes in the body, whereas the other quick-order calls name the order
     * with the orderNumber query parameter.
     */
    @POST("/api/Account/SetAsQuickOrder")
    fun setAsQuickOrderAsync(@Body quickOrderRequest: QuickOrderRequest)
            : Deferred<CommonResponse>

    @POST("/api/Cart/ReOrder")
    fun reorderAsync(@Query("orderNumber") orderNumber: String?)
            : Deferred<CommonResponse>

    /**
     * A bodiless, parameterless POST; any effect it has depends entirely on the server side.
     */
    @POST("/api/Account/EnsureDownloadAppAcquired")
    fun ensureDownloadAppAcquiredAsync()
            : Deferred<DownloadAppAcquiredResponse>

    /**
     * orderNumber is optional, so a call with no argument sends UpgradeToLoyalty with no query at
     * all.
     */
    @POST("/api/Account/UpgradeToLoyalty")
    fun upgradeToLoyaltyAsync(@Query("orderNumber") orderNumber: String? = null)
            : Deferred<CommonResponse>

    @GET("/api/Account/GetPreferenceLanguage")
    fun getPreferenceLanguageAsync()
            : Deferred<PreferenceLanguageResponse>

    @GET("api/Account/GetLoyaltyMember ")
    fun getLoyaltyMemberAsync(@Query("phoneNumber") phoneNumberOrEmail: String?): Deferred<LoyaltyMemberResponse>

    @POST("/api/Account/UpdateNotificationDetails")
    fun updateNotificationDetailsAsync(@Body updateNotificationDetails: UpdateNotificationDetails)
            : Deferred<CommonResponse>

    @POST("/api/Account/SetPreferenceLanguage")
    fun setPreferenceLanguageAsync(@Body preferenceLanguageRequest: PreferenceLanguageRequest)
            : Deferred<CommonResponse>

    /**
     * Unlike setStoreFavoriteAsync, the favourite change is described by a request body rather
     * than a single query id.
     */
    @POST("api/Account/ManageFavoriteProduct")
    fun setFavoriteProductAsync(@Body productManageFavoriteRequest: ProductManageFavoriteRequest)
            : Deferred<CommonResponse>

    @GET("api/Account/GetFavoriteProducts")
    fun getFavoriteProductsAsync()
            : Deferred<ProductFavoriteResponse>

    @GET("api/Account/GetFavoriteStores")
    fun getFavoriteStoresAsync()
            : Deferred<StoreFavoriteResponse>

    @POST("/api/Cart/Add")
    fun addProductToCartAsync(@Body cardItemsList: List<CartItem>)
            : Deferred<CommonResponse>

    @GET("api/Cart/GetCartItems")
    fun getCartItemsAsync()
            : Deferred<CartResponse>

    /**
     * Removes the coupon named in couponCode; a null code drops the key and sends a bare POST.
     */
    @POST("api/Cart/RemoveCoupons")
    fun removeCartCouponAsync(@Query("couponCode") couponCode: String?)
            : Deferred<CommonResponse>

    /**
     * Takes no arguments, so it acts on whatever cart the server holds for the current caller.
     */
    @POST("api/Cart/ClearCart")
    fun clearCartItemsAsync()
            : Deferred<CommonResponse>

    @POST("api/StoreFinder/SetTempAddressAsMain")
    fun setTempAddressAsMainAsync()
            : Deferred<CommonResponse>

    /**
     * A parameterless GET whose result parses as ActiveTrackerOrderResponse.
     */
    @GET("api/Account/GetActiveTrackerOrder")
    fun getActiveOrderAsync()
            : Deferred<ActiveTrackerOrderResponse>

    /**
     * Both values are required Ints and sent as plain numbers, so build 120 gives buildNumber=120
     * alongside os.
     */
    @GET("api/General/SystemVersion")
    fun checkVersionAsync(@Query("buildNumber") buildNumber: Int, @Query("os") os: Int): Deferred<VersionCheckResponse>

}
