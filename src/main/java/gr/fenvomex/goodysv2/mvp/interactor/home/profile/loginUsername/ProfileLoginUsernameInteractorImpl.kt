/*
 * Wraps profile login calls to the backend, mostly by awaiting one deferred call from
 * NetworkProvider and packing the outcome into a DataResult. A DataResult holds either a value
 * with a null error, or a null value with the error. Some results are cached as a side effect:
 * customer status and profile in shared preferences, and the current delivery state in the memory
 * provider. getStoreDetailsAsync reads that delivery state, so getCurrentDeliveryState must have
 * succeeded before it runs. Caught exceptions are logged at debug level and returned, except in
 * updateActiveOrderState, which lets them propagate and reports through a sticky EventBus event.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.loginUsername

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.toModel
import gr.fenvomex.goodysv2.models.data.customerStatus.CustomerStatusModel
import gr.fenvomex.goodysv2.models.data.customerStatus.toModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.toModelList
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.data.profile.info.toModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.toViewModel
import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel
import gr.fenvomex.goodysv2.models.data.trackOrder.toModel
import gr.fenvomex.goodysv2.models.events.UpdateActiveOrderState
import gr.fenvomex.goodysv2.models.parsers.request.preferenceLanguage.PreferenceLanguageRequest
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.login.LoginResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class ProfileLoginUsernameInteractorImpl(private val networkProvider: NetworkProvider,
                                         private val sharedPreferencesProvider: SharedPreferencesProvider,
                                         private val memoryProvider: MemoryProvider
) : BaseInteractor(), ProfileLoginUsernameInteractor {


    /**
     * On success the status is saved to preferences and also returned. A successful response with
     * no status yields DataResult(null, null) and saves null.
     */
    override suspend fun getCustomerStatusAsync(emailOrPhone: String): DataResult<CustomerStatusModel?> {
        try {

            val customerStatusResponse = networkProvider.getCustomerStatusAsync(emailOrPhone).await()

            // A failed response becomes an exception through toResponseErrorException, so callers
            // see a server-side failure the same way as a thrown one.
            if (customerStatusResponse.isSuccess) {
                sharedPreferencesProvider.setCustomerStatus(customerStatusResponse.customerStatus?.toModel())
                return DataResult(customerStatusResponse.customerStatus?.toModel(), null)
            } else
                return DataResult(null, customerStatusResponse.toResponseErrorException())

        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    /**
     * isSuccess is not checked here, so a failed login still comes back as a value with a null
     * error, and the caller must inspect the LoginResponse.
     */
    override suspend fun onExternalLogin(
        externalProviderID: String,
        externalProviderType: String,
        externalProviderAccessToken: String
    ): DataResult<LoginResponse?> {
        try {

            val loginResponse = networkProvider.userExternalLoginAsync(externalProviderID, externalProviderType, externalProviderAccessToken).await()

            return DataResult(loginResponse, null)

        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    /**
     * Same mapping as getCustomerStatusAsync, but nothing is written to preferences.
     */
    override suspend fun getCustomerSocialStatusAsync(
        extLoginId: String,
        loginType: String
    ): DataResult<CustomerStatusModel> {
        try {

            val customerStatusResponse = networkProvider.getCustomerSocialStatusAsync(extLoginId, loginType).await()

            return if (!customerStatusResponse.isSuccess)
                DataResult(null, customerStatusResponse.toResponseErrorException())
            else
                DataResult(customerStatusResponse.customerStatus?.toModel(), null)

        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    override fun setUserLoggedIn(isUserLoggedIn: Boolean) {
        sharedPreferencesProvider.setUserLoggedIn(isUserLoggedIn)
    }

    /**
     * A failed response is not reported as an error. It returns UserProfileModel(false, error)
     * with a null throwable, so callers must check the model's flag rather than the error slot. A
     * success without a profile stores null in preferences.
     */
    override suspend fun getUserProfile(): DataResult<UserProfileModel?> {
        try {

            val userProfileResponse = networkProvider.getUserProfileAsync().await()

            if (userProfileResponse.isSuccess) {
                sharedPreferencesProvider.setProfileItemModel(userProfileResponse.userProfile?.profile?.toModel())
                return DataResult(UserProfileModel(true), null)
            } else {
                return DataResult(
                    UserProfileModel(
                        false,
                        userProfileResponse.error
                    ), null
                )
            }

        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    /**
     * Returns true after caching the state, false on a failed response, and null with the
     * throwable only when the call or the mapping throws.
     */
    override suspend fun getCurrentDeliveryState(): DataResult<Boolean> {
        try {

            val currentDeliveryStateResponse = networkProvider.getCurrentDeliveryStateAsync().await()

            return if (currentDeliveryStateResponse.isSuccess) {
                // The cached model is what getStoreDetailsAsync later reads for the store id and
                // delivery method.
                memoryProvider.injectCurrentDeliveryStateModel(currentDeliveryStateResponse.currentDeliveryState.toModel())
                DataResult(true, null)
            } else
                DataResult<Boolean>(false, null)

        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    /**
     * The response is not checked for success. A missing list gives DataResult(null, null), which
     * callers must tell apart from an empty list.
     */
    override suspend fun getFavoriteProducts(): DataResult<List<ProductModel>> {
        try {

            val favoriteProductsResponse = networkProvider.getFavoriteProductsAsync().await()
            val favoriteProductsList = favoriteProductsResponse.favoriteProductsList?.toModelList()
            return DataResult(favoriteProductsList, null)

        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    override suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse?> {
        try {

            // Relies on the delivery state cached by getCurrentDeliveryState. Any exception from
            // reading that state or converting the id to Long is caught below and returned as the
            // error.
            val id = memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId
            val storeDetailsResponse = networkProvider.getStoreDetailsAsync(
                id.toLong(),
                memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod,
                true
            ).await()

            return if (!storeDetailsResponse.isSuccess)
                DataResult(null, storeDetailsResponse.toResponseErrorException())
            else
                DataResult(storeDetailsResponse, null)

        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    /**
     * Same success and error mapping as getCustomerSocialStatusAsync, keyed only by the provider
     * id.
     */
    override suspend fun getMigratedSocialCustomerStatus(providerID: String): DataResult<CustomerStatusModel> {
        try {

            val customerStatusResponse = networkProvider.getMigratedSocialUserStatusAsync(providerID).await()
            return if (!customerStatusResponse.isSuccess)
                DataResult(null, customerStatusResponse.toResponseErrorException())
            else
                DataResult(customerStatusResponse.customerStatus?.toModel(), null)

        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    override fun setFavoriteProducts(favoriteProductList: List<ProductModel>) {
        sharedPreferencesProvider.setFavoriteProducts(favoriteProductList)
    }

    /**
     * The mapping is done by an extension on the nullable response, so a null response is passed
     * to toViewModel as is.
     */
    override fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?) {
        memoryProvider.injectStoreDetailsViewModel(storeDetailsResponse.toViewModel())
    }

    /**
     * There is no try/catch here, so a network or parsing failure reaches the caller and no event
     * is posted.
     */
    override suspend fun updateActiveOrderState() {
        val response = networkProvider.getActiveOrderAsync().await()

        val activeTrackerOrder = response.activeTrackerOrder

        var activeTrackOrderModel = ActiveTrackOrderModel()
        // The order is marked active only when the call succeeded and isCompleted is exactly
        // false. A null isCompleted or a failed response falls to the else branch. For example, a
        // failed response carrying an incomplete order maps with toModel(false). A missing order
        // keeps the default ActiveTrackOrderModel.
        if (response.isSuccess && activeTrackerOrder?.isCompleted == false) {
            activeTrackOrderModel = activeTrackerOrder.toModel(true)
        } else
            activeTrackOrderModel = activeTrackerOrder?.toModel(false)
                ?: activeTrackOrderModel

        // A sticky post keeps the latest state, so subscribers that register later still receive
        // it.
        EventBus.getDefault().postSticky(UpdateActiveOrderState(activeTrackOrderModel))
    }

    /**
     * The response is returned without checking isSuccess, so a rejected change arrives as a value
     * with a null error.
     */
    override suspend fun setPreferenceLanguageAsync(languageId: Int): DataResult<CommonResponse?> {
        try {

            val preferenceLanguageResponse = networkProvider.setPreferenceLanguageAsync(PreferenceLanguageRequest(languageId)).await()
            return DataResult(preferenceLanguageResponse, null)

        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    /**
     * Reads the locally stored id only. No network call is made, so it does not reflect a change
     * the server rejected.
     */
    override fun getPreferenceLanguageId(): Int {
        return sharedPreferencesProvider.preferenceLanguageId
    }

}
