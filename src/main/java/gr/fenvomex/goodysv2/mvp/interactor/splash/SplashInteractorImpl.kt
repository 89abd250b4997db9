/*
 * Loads and stores the data the splash stage needs. Each suspend method awaits one deferred
 * network call and wraps the outcome in a DataResult. Any Throwable, including a failed await, is
 * logged and returned as the result's error instead of being thrown. Some calls store their
 * payload directly, in shared preferences (profile) or in the memory provider (settings, delivery
 * state). Others return the raw response, which the caller then hands to a matching setter.
 * getStoreDetailsAsync reads the delivery state from memory, so it relies on
 * getCurrentDeliveryState having succeeded first.
 */
package gr.fenvomex.goodysv2.mvp.interactor.splash

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.toModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.toModelList
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.data.profile.info.toModel
import gr.fenvomex.goodysv2.models.data.settings.toModel
import gr.fenvomex.goodysv2.models.data.systemVersion.VersionCheckModel
import gr.fenvomex.goodysv2.models.data.systemVersion.toModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.toViewModel
import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel
import gr.fenvomex.goodysv2.models.data.trackOrder.toModel
import gr.fenvomex.goodysv2.models.parsers.request.textContsants.TextConstantsRequest
import gr.fenvomex.goodysv2.models.parsers.response.menu.content.ContentResponse
import gr.fenvomex.goodysv2.models.parsers.response.phoneValidation.PhoneValidationResponse
import gr.fenvomex.goodysv2.models.parsers.response.preferenceLanguage.PreferenceLanguageResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.textConstant.TextConstant
import gr.fenvomex.goodysv2.models.parsers.response.textConstant.TextConstantsResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

import timber.log.Timber

/**
 * Holds no state of its own; every read and write goes through the three injected providers.
 */
class SplashInteractorImpl(private val networkProvider: NetworkProvider,
                           private val sharedPreferencesProvider: SharedPreferencesProvider,
                           private val memoryProvider: MemoryProvider) : BaseInteractor(), SplashInteractor {

    /**
     * Has three outcomes: a server-side failure becomes an error built by
     * toResponseErrorException, success becomes the mapped model, and a thrown exception becomes
     * the raw Throwable. The empty initial DataResult is overwritten on every path.
     */
    override suspend fun versionCheckAsync(buildNumber: Int): DataResult<VersionCheckModel> {
        var dataResponse = DataResult<VersionCheckModel>()
        try {
            val response = networkProvider.checkVersionAsync(buildNumber).await()
            if (!response.isSuccess) {
                dataResponse = DataResult(error = response.toResponseErrorException())
            } else {
                dataResponse = DataResult(data = response.toModel())
            }

        } catch (t: Throwable) {
            Timber.d(t)
            dataResponse = DataResult(error = t)
        }
        return dataResponse
    }

    /**
     * On success the profile is persisted, and the returned model carries only a success flag, not
     * the profile itself. If userProfile or profile is missing, null is passed to
     * setProfileItemModel. A server-side failure comes back as data with isSuccess = false and the
     * server error, not as a DataResult error; only thrown exceptions fill the error field.
     */
    override suspend fun getUserProfile(): DataResult<UserProfileModel> {
        var dataResult = DataResult<UserProfileModel>()
        try {
            val result = networkProvider.getUserProfileAsync().await()
            if (result.isSuccess) {
                sharedPreferencesProvider.setProfileItemModel(result.userProfile?.profile?.toModel())
                dataResult = DataResult(data = UserProfileModel(isSuccess = true))
            } else {
                dataResult = DataResult(data = UserProfileModel(isSuccess = false, error = result.error))
            }
        } catch (t: Throwable) {
            Timber.d(t)
            dataResult = DataResult(error = t)
        }
        return dataResult
    }

    /**
     * The data is the server's success flag. Settings reach memory only when that flag is true, so
     * callers can tell a refusal (data false) from a failed call (error set).
     */
    override suspend fun getSettings(): DataResult<Boolean> {
        var dataResult = DataResult<Boolean>()
        try {
            val result = networkProvider.getSettingsAsync().await()
            if (result.isSuccess) {
                memoryProvider.injectSettingsItemModel(result.settingsItem.toModel())
            }
            dataResult = DataResult(data = result.isSuccess)
        } catch (t: Throwable) {
            Timber.d(t)
            dataResult = DataResult(error = t)
        }
        return dataResult
    }

    override fun setHasActiveTrackOder(hasActiveOrder: Boolean) {
        sharedPreferencesProvider.setHasActiveTrackOrder(hasActiveOrder)
    }


    override fun resetTrackOrderAllReadyStepsSeen() {
        // Sets the stored count of seen track-order steps back to zero.
        sharedPreferencesProvider.setTrackOrderStepsSeen(0)
    }

    /**
     * Same shape as getSettings. The delivery state injected here is what getStoreDetailsAsync
     * later reads, so a false or error result leaves that model unset by this call.
     */
    override suspend fun getCurrentDeliveryState(): DataResult<Boolean> {
        var dataResult = DataResult<Boolean>()
        try {
            val result = networkProvider.getCurrentDeliveryStateAsync().await()
            if (result.isSuccess) {
                memoryProvider.injectCurrentDeliveryStateModel(result.currentDeliveryState.toModel())
                dataResult = DataResult(data = true)
            }
            else{
                dataResult = DataResult(data = false)
            }

        } catch (t: Throwable) {
            Timber.d(t)
            dataResult = DataResult(error = t)
        }
        return dataResult
    }

    /**
     * isSuccess is not checked here. The data is null whenever favoriteProductsList is absent, so
     * callers must handle a null list. Nothing is persisted; setFavoriteProducts does that
     * separately.
     */
    override suspend fun getFavoriteProducts(): DataResult<List<ProductModel>?> {
        var dataResponse = DataResult<List<ProductModel>?>()
        try {
            val response = networkProvider.getFavoriteProductsAsync().await()
            dataResponse = DataResult(data = response.favoriteProductsList?.toModelList())

        } catch (t: Throwable) {
            Timber.d(t)
            dataResponse = DataResult(error = t)
        }
        return dataResponse
    }

    override fun setFavoriteProducts(favoriteProductList: List<ProductModel>) {
        sharedPreferencesProvider.setFavoriteProducts(favoriteProductList)

    }

    override suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse> {
        var dataResult = DataResult<StoreDetailsResponse>()
        try {
            // Store id and delivery method come from the in-memory delivery state, which is read
            // twice. The id is widened to Long. Any exception from reading that state is thrown
            // inside the try, so it also ends up as the result's error.
            val response =
                networkProvider.getStoreDetailsAsync(
                    memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId.toLong(),memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod,
                    true).await()
            if (!response.isSuccess) {
                dataResult = DataResult(error = response.toResponseErrorException())

            } else {
                // Returns the whole response unmapped; the caller passes it to
                // injectStoreDetailsResponse to build the view model.
                dataResult = DataResult(data = response)
            }

        } catch (t: Throwable) {
            Timber.d(t)
            dataResult = DataResult(error = t)
        }
        return dataResult
    }

    /**
     * Accepts null and hands it to toViewModel as a nullable receiver, so mapping a null response
     * is left to that extension.
     */
    override fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?) {
        memoryProvider.injectStoreDetailsViewModel(storeDetailsResponse.toViewModel())
    }

    override fun setPhoneValidation(phoneValidationResponse: PhoneValidationResponse?) {
        sharedPreferencesProvider.setPhoneValidationConfiguration(phoneValidationResponse)
    }

    override fun setAllergenUrl(url: String) {
        sharedPreferencesProvider.setAllergenUrl(url)
    }

    /**
     * No isSuccess check; the raw response is returned as data, and the caller persists it through
     * setPhoneValidation.
     */
    override suspend fun getPhoneValidationConfiguration(): DataResult<PhoneValidationResponse> {
        var dataResult = DataResult<PhoneValidationResponse>()

        try {
            val response = networkProvider.getPhoneValidationConfigurationAsync().await()
            dataResult = DataResult(data = response)
        } catch (t: Throwable) {
            Timber.d(t)
            dataResult = DataResult(error = t)
        }
        return dataResult
    }

    /**
     * Returns the raw content response as data with no success check; only exceptions become
     * errors.
     */
    override suspend fun getContentPages(): DataResult<ContentResponse> {
        var dataResult = DataResult<ContentResponse>()
        try {
            val response = networkProvider.getContentPagesAsync().await()
            dataResult = DataResult(data = response)
        } catch (t: Throwable) {
            Timber.d(t)
            dataResult = DataResult(error = t)
        }

        return dataResult
    }
    override suspend fun getActiveTrackerOrder(): DataResult<ActiveTrackOrderModel> {
        var dataResult = DataResult<ActiveTrackOrderModel>()

        try {
            val result = networkProvider.getActiveOrderAsync().await()
            // Only a successful, not yet completed order is reported as active
            if (result.isSuccess&&result.activeTrackerOrder!=null&&result.activeTrackerOrder?.isCompleted==false) {
                // Example: an order with isCompleted = true, or with isCompleted null (null ==
                // false is false), goes to the else branch and is mapped with false. When there is
                // no order at all, the data is null.
                dataResult = DataResult(data = result.activeTrackerOrder?.toModel(true))
            }else{
                dataResult = DataResult(data = result.activeTrackerOrder?.toModel(false))
            }
        } catch (t: Throwable) {
            Timber.d(t)
            dataResult = DataResult(error = t)
        }
        return dataResult
    }

    override fun isUserLoggedIn(): Boolean {
        return sharedPreferencesProvider.isUserLoggedIn()
    }

    override suspend fun getTextConstantsAsync(languageID: Int,mobile: Boolean): DataResult<TextConstantsResponse> {
        var dataResult = DataResult<TextConstantsResponse>()
        try {
            // Both arguments are wrapped into a single request body; the response is returned
            // without a success check.
            val response = networkProvider.getTextConstantsAsync(TextConstantsRequest(languageID,mobile)).await()
            dataResult = DataResult(data = response)
        }catch (t:Throwable){
            Timber.d(t)
            dataResult = DataResult(error = t)
        }
        return dataResult
    }

    override suspend fun getPreferenceLanguageAsync(): DataResult<PreferenceLanguageResponse> {
        var dataResult = DataResult<PreferenceLanguageResponse>()
        try {
            // Returned unchecked; the caller picks the language and stores its id through
            // setPreferenceLanguageId.
            val response = networkProvider.getPreferenceLanguageAsync().await()
            dataResult = DataResult(data = response)
        }catch (t:Throwable){
            Timber.d(t)
            dataResult = DataResult(error = t)
        }

        return dataResult
    }

    override fun setPreferenceLanguageId(languageId: Int) {
        sharedPreferencesProvider.setPreferenceLanguageId(languageId)
    }

    /**
     * A null list writes nothing and leaves existing constants in place. Otherwise each key/value
     * pair is written with its own setTextConstant call, in list order.
     */
    override fun setupTextConstants(textConstantsList: List<TextConstant>?) {
        textConstantsList?.forEach {
            sharedPreferencesProvider.setTextConstant(it.key,it.value)
        }
    }
    /**
     * Sets both in-memory flags, for home and for product category, to false.
     */
    override fun resetAlreadyShownStoreAvailabilityMessage() {
        memoryProvider.injectAlreadyShownStoreAvailabilityMessageInHome(false)
        memoryProvider.injectAlreadyShownStoreAvailabilityMessageInProductCategory(false)
    }
}
