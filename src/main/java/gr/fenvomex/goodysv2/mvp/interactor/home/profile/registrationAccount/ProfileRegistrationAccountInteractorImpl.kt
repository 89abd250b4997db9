/*
 * Runs the profile registration and login flow against the network layer, turning each call into a
 * DataResult and storing some replies for later use. Results go to one of three places: persisted
 * preferences (profile, login flag, language id), in-memory state (current delivery state, store
 * details view model), or straight back to the caller. Most suspend methods catch every Throwable,
 * log it at debug level and return it as the DataResult error. Store details rely on the delivery
 * state that getCurrentDeliveryState places in memory, so that call has to succeed first.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.registrationAccount

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.currentDeliveryState.toModel
import gr.fenvomex.goodysv2.models.data.profile.UserProfileModel
import gr.fenvomex.goodysv2.models.data.profile.info.toModel
import gr.fenvomex.goodysv2.models.data.profile.register.account.RegistrationAccountReturnModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.toViewModel
import gr.fenvomex.goodysv2.models.parsers.request.preferenceLanguage.PreferenceLanguageRequest
import gr.fenvomex.goodysv2.models.parsers.request.profile.register.RegisterRequest
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class ProfileRegistrationAccountInteractorImpl(
    private val networkProvider: NetworkProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val memoryProvider: MemoryProvider
) : BaseInteractor(), ProfileRegistrationAccountInteractor {

    override suspend fun registerUser(
        registerRequest: RegisterRequest
    ): DataResult<RegistrationAccountReturnModel> {
        return try {
            val response = networkProvider.registerUserAsync(registerRequest).await()
            // The server's success flag and error are passed through unchecked, so a rejected
            // registration still returns a non-error DataResult.
            DataResult(RegistrationAccountReturnModel(response.isSuccess, response.error))
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }
    }

    override suspend fun onUserLogin(username: String, password: String): DataResult<Boolean> {
        return try {
            // The login response is discarded; true only means the awaited call did not throw.
            networkProvider.userLoginAsync(username, password).await()
            DataResult(true)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }
    }

    override suspend fun getUserProfile(
    ): DataResult<UserProfileModel> {
        return try {
            val response = networkProvider.getUserProfileAsync().await()
            return if (response.isSuccess) {
                // The profile is persisted here rather than returned. If userProfile or profile is
                // null, the safe-call chain stores null.
                sharedPreferencesProvider.setProfileItemModel(response.userProfile?.profile?.toModel())
                // Callers get only a success flag and must read the profile back from preferences.
                DataResult(UserProfileModel(true))
            } else {
                DataResult(UserProfileModel(false, response.error))
            }
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }
    }

    override suspend fun getCurrentDeliveryState(): DataResult<Boolean> {
        return try {
            val result = networkProvider.getCurrentDeliveryStateAsync()
            val response = result.await()
            if (response.isSuccess) {
                memoryProvider.injectCurrentDeliveryStateModel(response.currentDeliveryState.toModel())
                DataResult(true)
            } else {
                // A failed response gives a plain false, not an error, and leaves the in-memory
                // delivery state unchanged.
                DataResult(false)
            }
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }
    }

    override suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse?> {
        try {
            val result =
                networkProvider.getStoreDetailsAsync(
                    memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId.toLong(),
                    memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod,
                    true
                )
            val response = result.await()
            if (!response.isSuccess) {
                // Unlike the other methods, an unsuccessful response here is turned into an
                // exception.
                return DataResult(error = response.toResponseErrorException())
            } else {
                return DataResult(response)
            }
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            return DataResult(null, throwable)
        }
    }

    override fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?) {
        // A null response is still passed to toViewModel and its result injected.
        memoryProvider.injectStoreDetailsViewModel(storeDetailsResponse.toViewModel())
    }

    override fun setUserLoggedIn(isUserLoggedIn: Boolean) {
        sharedPreferencesProvider.setUserLoggedIn(isUserLoggedIn)
        if (!isUserLoggedIn) {
            // Logging out also wipes the stored preference data, while logging in leaves it
            // untouched.
            sharedPreferencesProvider.clearData()
        }
    }

    override suspend fun setPreferenceLanguageAsync(languageId: Int): DataResult<CommonResponse?> {
        return try {
            val result = networkProvider.setPreferenceLanguageAsync(
                PreferenceLanguageRequest(languageId)
            ).await()
            // The response is returned whatever its success flag, so the caller must check it.
            DataResult(result)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(error = throwable)
        }
    }

    override fun getPreferenceLanguageId(): Int {
        // This is read from local preferences and does not query the server.
        return sharedPreferencesProvider.preferenceLanguageId
    }
}
