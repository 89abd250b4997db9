/*
 * Wraps the network calls used by a profile registration flow that checks a customer by email or
 * phone and sends or validates a one-time code, and turns each response into a DataResult that
 * holds either a model or an error. Each suspend method awaits its network call, maps the response
 * to a model, and in some cases caches the data in sharedPreferencesProvider or memoryProvider.
 * Thrown errors are logged with Timber and returned as the error instead of propagating.
 * getStoreDetailsAsync reads the delivery state model that getCurrentDeliveryState puts into
 * memoryProvider, so the state needs to be there before store details are requested.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationOTP

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.countryCodes.CountryModel
import gr.fenvomex.goodysv2.models.data.countryCodes.transform
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.toModel
import gr.fenvomex.goodysv2.models.data.customerStatus.CustomerStatusModel
import gr.fenvomex.goodysv2.models.data.customerStatus.toModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.toModelList
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.data.profile.info.toModel
import gr.fenvomex.goodysv2.models.data.profile.sendOtp.OtpDataModel
import gr.fenvomex.goodysv2.models.data.profile.sendOtp.deepClone
import gr.fenvomex.goodysv2.models.data.profile.sendOtp.toModel
import gr.fenvomex.goodysv2.models.data.profile.validateOtp.ValidateOtpStatusModel
import gr.fenvomex.goodysv2.models.data.profile.validateOtp.deepClone
import gr.fenvomex.goodysv2.models.data.profile.validateOtp.toModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.toViewModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.register.loyaltyMember.LoyaltyMemberResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

/**
 * Each suspend method catches Throwable, so callers always get a DataResult and have to check its
 * error rather than catch anything.
 */
class ProfileRegistrationOTPInteractorImpl(
    val networkProvider: NetworkProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val memoryProvider: MemoryProvider
) : BaseInteractor(), ProfileRegistrationOTPInteractor {

    override suspend fun getCustomerStatusAsync(emailOrPhone: String): DataResult<CustomerStatusModel?> =
        try {
            val result = networkProvider.getCustomerStatusAsync(emailOrPhone).await()
            // A response without success becomes an exception in the error slot, and nothing is
            // stored in preferences.
            if (!result.isSuccess)
                DataResult(error = result.toResponseErrorException())
            else {
                // The status is saved before it is returned. If customerStatus is null, null is
                // saved and the DataResult value is null.
                sharedPreferencesProvider.setCustomerStatus(result.customerStatus?.toModel())
                DataResult(result.customerStatus?.toModel())
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }

    override suspend fun validateOTP(
        phoneNumberOrEmail: String,
        otp: String,
        email: String?
    ): DataResult<ValidateOtpStatusModel?> =
        try {
            val result = networkProvider.validateOtpAsync(phoneNumberOrEmail, otp, email).await()
            // There is no branch on isSuccess here. The response is mapped either way and the
            // success flag is passed into deepClone, so a rejected code comes back as a value, not
            // as a DataResult error.
            DataResult(result.getResponse().toModel().deepClone(result.isSuccess))
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }

    override suspend fun resendOTP(
        phoneNumberOrEmail: String,
        isMigratedUser: Boolean
    ): DataResult<OtpDataModel?> =
        try {
            val result =
                networkProvider.sendOtpAsync(phoneNumberOrEmail, isMigratedUser).await()
            // The first deepClone argument is true only when the response has no OTP data. The
            // second is the message of the first error entry, passed through nonNull. As with
            // validateOTP, a failed send is reported inside the model.
            DataResult(
                result.getOtpData().toModel().deepClone(
                    result.getOtpData() == null,
                    result.errorMessages?.firstOrNull()?.message.nonNull()
                )
            )
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }

    override suspend fun onUserLogin(username: String, password: String): DataResult<Boolean?> =
        try {
            // The login response is discarded. The result is true whenever the await returns, and
            // only a thrown error gives an error result.
            networkProvider.userLoginAsync(username, password).await()
            DataResult(true)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }

    override suspend fun getUserProfile(): DataResult<UserProfileModel?> =
        try {
            val result = networkProvider.getUserProfileAsync().await()
            // On success the profile is converted, stored in preferences, and signalled only by
            // UserProfileModel(true). On failure the response's error is carried in
            // UserProfileModel(false, ...) rather than in the DataResult error.
            if (result.isSuccess) {
                val profileItem = result.userProfile?.profile?.toModel()
                sharedPreferencesProvider.setProfileItemModel(profileItem)
                DataResult(UserProfileModel(true))
            } else
                DataResult(UserProfileModel(false, result.error))
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }

    override suspend fun getCurrentDeliveryState(): DataResult<Boolean?> =
        try {
            val result = networkProvider.getCurrentDeliveryStateAsync().await()
            if (result.isSuccess) {
                // The mapped delivery state is kept in memory for getStoreDetailsAsync. A response
                // without success gives false and changes nothing in memory.
                memoryProvider.injectCurrentDeliveryStateModel(result.currentDeliveryState.toModel())
                DataResult(true)
            } else {
                DataResult(false)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }

    override fun setUserLoggedIn(isUserLoggedIn: Boolean) {
        sharedPreferencesProvider.setUserLoggedIn(isUserLoggedIn)
        // Passing false also clears the stored preference data. Passing true only sets the flag.
        if (!isUserLoggedIn)
            sharedPreferencesProvider.clearData()
    }

    override suspend fun getFavoriteProducts(): DataResult<List<ProductModel>?> =
        try {
            val result = networkProvider.getFavoriteProductsAsync().await()
            // There is no isSuccess check. A null favoriteProductsList gives a DataResult whose
            // value is null.
            DataResult(result.favoriteProductsList?.toModelList())
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }

    override suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse> =
        try {
            // Both arguments come from the delivery state held in memoryProvider. Any exception
            // thrown while reading that state or converting deliveryStoreId ends in the catch
            // below.
            val result = networkProvider.getStoreDetailsAsync(
                memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId.toLong(),
                memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod,
                true
            ).await()
            // On success the raw response is returned unmapped. The caller can pass it to
            // injectStoreDetailsResponse.
            if (!result.isSuccess) {
                DataResult(error = result.toResponseErrorException())
            } else {
                DataResult(result)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }

    override suspend fun getLoyaltyMemberAsync(phoneNumberOrEmail: String): DataResult<LoyaltyMemberResponse> =
        try {
            val result = networkProvider.getLoyaltyMemberAsync(phoneNumberOrEmail).await()
            if (!result.isSuccess)
                // As with store details, the response is returned raw on success and as an
                // exception on failure.
                DataResult(error = result.toResponseErrorException())
            else {
                DataResult(result)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }

    override fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?) {
        // A null response is passed on as-is for conversion, and the view model is kept in
        // memoryProvider.
        memoryProvider.injectStoreDetailsViewModel(storeDetailsResponse.toViewModel())
    }

    override fun setFavoriteProducts(favoriteProductList: List<ProductModel>) {
        sharedPreferencesProvider.setFavoriteProducts(favoriteProductList)
    }

    override suspend fun getCountryCodes(): DataResult<ArrayList<CountryModel>?> =
        try {
            // Unlike the other calls, this one is used without await, so its result is read
            // directly.
            val result = networkProvider.getCountryCodes()
            if (result.isSuccess) {
                // A null countryCodeResponse on success gives a DataResult whose value is null.
                DataResult(result.countryCodeResponse?.transform())
            } else {
                DataResult(error = result.toResponseErrorException())
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
}
