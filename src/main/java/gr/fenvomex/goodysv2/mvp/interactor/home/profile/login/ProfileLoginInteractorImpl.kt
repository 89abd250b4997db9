/*
 * Serves the login flow through three providers: network calls, shared preferences for persisted
 * data, and memory for session state. Each suspend method awaits a deferred network call inside
 * try/catch. Any thrown error is logged with Timber and returned in a DataResult, so none of these
 * methods throws. getCurrentDeliveryState puts the delivery state in memory, and
 * getStoreDetailsAsync reads it back, so they must run in that order.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.login

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.toModel as toCurrentDeliveryStateModel
import gr.fenvomex.goodysv2.models.data.customerStatus.CustomerStatusModel
import gr.fenvomex.goodysv2.models.data.customerStatus.toModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.toModelList
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.data.profile.info.toModel as toProfileItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.toViewModel
import gr.fenvomex.goodysv2.models.parsers.request.preferenceLanguage.PreferenceLanguageRequest
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class ProfileLoginInteractorImpl(networkProvider: NetworkProvider,
                                 private val sharedPreferencesProvider: SharedPreferencesProvider,
                                 private val memoryProvider: MemoryProvider) : BaseInteractor(), ProfileLoginInteractor {

    private val networkProvider: NetworkProvider = networkProvider

    override fun getPreferenceLanguageId(): Int {
        return sharedPreferencesProvider.preferenceLanguageId
    }

    /**
     * The flag is written first. Clearing follows only for false; a true value leaves existing
     * stored data as it is.
     */
    override fun setUserLoggedIn(isUserLoggedIn: Boolean) {
        sharedPreferencesProvider.setUserLoggedIn(isUserLoggedIn)

        if (!isUserLoggedIn) {
            sharedPreferencesProvider.clearData()
        }
    }

    /**
     * The awaited response is discarded. Only a thrown exception produces an error result.
     */
    override suspend fun onUserLogin(username: String, password: String): DataResult<Boolean> {
        try {
            networkProvider.userLoginAsync(username, password).await()

            return DataResult(true)
        } catch (e: Throwable) {
            Timber.d(e)
            return DataResult(error = e)
        }
    }

    /**
     * On success the mapped status is saved to shared preferences and also returned. A missing
     * customerStatus saves and returns null, yet still counts as success. A response with
     * isSuccess false becomes an error built by toResponseErrorException.
     */
    override suspend fun getMigratedUserCheckStatusAsync(username: String, password: String): DataResult<CustomerStatusModel?> {
        try {
            val eshopResponseDeferred = networkProvider.getMigratedUserStatusAsync(username, password)
            val eshopResponse = eshopResponseDeferred.await()

            if (eshopResponse.isSuccess) {
                sharedPreferencesProvider.setCustomerStatus(eshopResponse.customerStatus?.toModel())

                return DataResult(eshopResponse.customerStatus?.toModel())
            } else {
                return DataResult(error = eshopResponse.toResponseErrorException())
            }
        } catch (e: Throwable) {
            Timber.d(e)
            return DataResult(error = e)
        }
    }

    /**
     * Unlike the other calls, a server-side failure here is not an error result. It returns
     * UserProfileModel(false, error), so the caller gets the server's error next to the flag. Only
     * thrown exceptions fill DataResult's error.
     */
    override suspend fun getUserProfile(): DataResult<UserProfileModel> {
        try {
            val eshopResponseDeferred = networkProvider.getUserProfileAsync()
            val eshopResponse = eshopResponseDeferred.await()

            if (eshopResponse.isSuccess) {
                // A null userProfile or profile stores null as the profile item.
                val profileItemModel = eshopResponse.userProfile?.profile?.toProfileItemModel()
                sharedPreferencesProvider.setProfileItemModel(profileItemModel)

                return DataResult(UserProfileModel(true))
            } else {
                return DataResult(UserProfileModel(false, eshopResponse.error))
            }
        } catch (e: Throwable) {
            Timber.d(e)
            return DataResult(error = e)
        }
    }

    /**
     * The response is returned whole without checking success, so the caller must inspect it.
     */
    override suspend fun setPreferenceLanguageAsync(languageId: Int): DataResult<CommonResponse> {
        try {
            val eshopResponseDeferred = networkProvider.setPreferenceLanguageAsync(
                PreferenceLanguageRequest(languageId)
            )
            val eshopResponse = eshopResponseDeferred.await()

            return DataResult(eshopResponse)
        } catch (e: Throwable) {
            Timber.d(e)
            return DataResult(error = e)
        }
    }

    /**
     * An unsuccessful response returns false rather than an error. In that case memory is not
     * updated, and any earlier delivery state stays in place.
     */
    override suspend fun getCurrentDeliveryState(): DataResult<Boolean> {
        try {
            val eshopResponseDeferred = networkProvider.getCurrentDeliveryStateAsync()
            val eshopResponse = eshopResponseDeferred.await()

            if (eshopResponse.isSuccess) {
                memoryProvider.injectCurrentDeliveryStateModel(eshopResponse.currentDeliveryState.toCurrentDeliveryStateModel())

                return DataResult(true)
            } else {
                return DataResult(false)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            return DataResult(error = e)
        }
    }

    /**
     * The mapped list is not saved here; a caller keeps it through setFavoriteProducts. A missing
     * list comes back as a successful null.
     */
    override suspend fun getFavoriteProducts(): DataResult<List<ProductModel>?> {
        try {
            val favoriteProductResponseDeferred = networkProvider.getFavoriteProductsAsync()
            val favoriteProductResponse = favoriteProductResponseDeferred.await()

            return DataResult(favoriteProductResponse.favoriteProductsList?.toModelList())
        } catch (e: Throwable) {
            Timber.d(e)
            return DataResult(error = e)
        }
    }

    /**
     * The delivery state is read from memory twice: once for the store id, converted with toLong,
     * and once for the method. A successful response is returned unchanged and is not stored here.
     */
    override suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse> {
        try {
            // The store and delivery method come from the delivery state that
            // getCurrentDeliveryState stores in memory on success. The request always asks for
            // checkout details.
            val eshopResponseDeferred = networkProvider.getStoreDetailsAsync(
                storeID = memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId.toLong(),
                method = memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod,
                checkoutDetails = true
            )
            val eshopResponse = eshopResponseDeferred.await()

            if (!eshopResponse.isSuccess) {
                return DataResult(error = eshopResponse.toResponseErrorException())
            } else {
                return DataResult(eshopResponse)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            return DataResult(error = e)
        }
    }

    /**
     * The response may be null and is passed straight to toViewModel, which is therefore declared
     * on a nullable receiver. The resulting view model goes into memory.
     */
    override fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?) {
        memoryProvider.injectStoreDetailsViewModel(storeDetailsResponse.toViewModel())
    }

    /**
     * This persists the list, complementing getFavoriteProducts, which only fetches.
     */
    override fun setFavoriteProducts(favoriteProductList: List<ProductModel>) {
        sharedPreferencesProvider.setFavoriteProducts(favoriteProductList)
    }
}
