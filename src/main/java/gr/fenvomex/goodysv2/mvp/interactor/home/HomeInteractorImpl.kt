/*
 * Serves the home screen with data from three sources: network calls, values saved in shared
 * preferences, and state held by the memory provider. Each suspending network method awaits a
 * deferred response. All but updateActiveOrderState wrap the response or the caught throwable in a
 * DataResult, so callers check the result instead of catching. The active order state is posted as
 * a sticky EventBus event, so subscribers that register later still get the latest value. The
 * logged-in flag and saved profile decide whether the OneSignal and loyalty calls run at all.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home

import com.onesignal.OneSignal
import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.cart.CartItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel
import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel
import gr.fenvomex.goodysv2.models.data.trackOrder.toModel
import gr.fenvomex.goodysv2.models.events.UpdateActiveOrderState
import gr.fenvomex.goodysv2.models.parsers.request.preferenceLanguage.PreferenceLanguageRequest
import gr.fenvomex.goodysv2.models.parsers.request.textContsants.TextConstantsRequest
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.downloadAppAcquired.DownloadAppAcquiredResponse
import gr.fenvomex.goodysv2.models.parsers.response.textConstant.TextConstant
import gr.fenvomex.goodysv2.models.parsers.response.textConstant.TextConstantsResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber

class HomeInteractorImpl constructor(
    private val networkProvider: NetworkProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val memoryProvider: MemoryProvider) : BaseInteractor(), HomeInteractor {

    override val storeDetails: StoreDetailsViewModel get() {
        return memoryProvider.provideStoreDetailsViewModel()
    }

    override fun profileLogout() = sharedPreferencesProvider.clearData()

    override fun hasUserAddresses(): Boolean {
        return memoryProvider.provideCurrentDeliveryStateModel().hasUserAddresses()
    }

    override suspend fun getCartItems(): DataResult<CartResponse> {
        return try {
            val response = networkProvider.getCartItemsAsync().await()
            DataResult(response)
        } catch (e: Throwable) {
            // Any throwable, including a failed await, is logged at debug level and returned as
            // the error of the DataResult, so nothing is thrown to the caller.
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override fun setCartItemList(cartItemModelList: List<CartItemModel>) {
        memoryProvider.injectCartItemViewModelList(cartItemModelList)
    }

    override fun hasActiveTrackOrder(): Boolean {
        return sharedPreferencesProvider.hasActiveTrackOrder()
    }

    override fun resetActiveOrderState() {
        // Posting an empty model as sticky replaces the last sticky UpdateActiveOrderState, so
        // later subscribers see no active order.
        EventBus.getDefault().postSticky(UpdateActiveOrderState(ActiveTrackOrderModel()))
    }

    /**
     * There is no try/catch here, so a network failure propagates to the caller, unlike the other
     * suspending methods.
     */
    override suspend fun updateActiveOrderState() {
        val response = networkProvider.getActiveOrderAsync().await()
        val activeTrackerOrder = response.activeTrackerOrder
        // The first branch also proves activeTrackerOrder is non-null. An open order in a
        // successful response maps with toModel(true). A missing order gives an empty model. Any
        // other case maps with toModel(false): a failed response, isCompleted true, or isCompleted
        // null. If that mapping returns null, an empty model is used. For example, a successful
        // response whose order has isCompleted = true takes the last branch.
        val orderModel: ActiveTrackOrderModel = when {
            response.isSuccess() && activeTrackerOrder?.isCompleted == false -> activeTrackerOrder.toModel(
                    true)
            activeTrackerOrder == null -> ActiveTrackOrderModel()
            else -> activeTrackerOrder.toModel(false) ?: ActiveTrackOrderModel()
        }
        EventBus.getDefault().postSticky(
            UpdateActiveOrderState(orderModel))
    }

    override fun sendOneSignalTags() {
        // Nothing is sent unless the user is logged in and the saved profile has a non-null phone
        // number.
        if (sharedPreferencesProvider.isUserLoggedIn()) {
            sharedPreferencesProvider.getProfileItemModel()?.phoneNumber?.let {
                sendOneSignalExternalUserId(it)
            }
        }
    }

    /**
     * Send the phone number as external id to OneSignal
     */
    private fun sendOneSignalExternalUserId(phone: String) {
        // The completion handler only logs. On failure the error goes to OneSignal's verbose log,
        // and no retry is made.
        OneSignal.setExternalUserId(phone, object : OneSignal.OSExternalUserIdUpdateCompletionHandler {
            override fun onSuccess(results: JSONObject) {
                Timber.d("OneSignal external user id sent with success")

            }

            override fun onFailure(error: OneSignal.ExternalIdError) {
                OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id done with error: $error")
            }
        })
    }

    /**
     * Null means the call was skipped, not that it failed. It is skipped when the user is logged
     * out, the profile is missing, or isLoyaltyMember is not true. Only then is the network call
     * made and its outcome wrapped in a DataResult.
     */
    override suspend fun ensureDownloadAppAcquired(): DataResult<DownloadAppAcquiredResponse>? {
        if (!sharedPreferencesProvider.isUserLoggedIn())
            return null
        val profile = sharedPreferencesProvider.getProfileItemModel()
        if (profile?.isLoyaltyMember != true)
            return null
        return try {
            val response = networkProvider.ensureDownloadAppAcquiredAsync().await()
            DataResult(data = response)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    /**
     * This flag is kept in the memory provider, not in shared preferences like
     * preferenceLanguageId.
     */
    override var alreadyShownStoreAvailabilityMessage: Boolean get() {
        return memoryProvider.provideAlreadyShownStoreAvailabilityMessageInHome()
    }

    set(alreadyShownStoreAvailabilityMessage: Boolean) {
        memoryProvider.injectAlreadyShownStoreAvailabilityMessageInHome(alreadyShownStoreAvailabilityMessage)
    }

    override suspend fun getTextConstantsAsync(languageID: Int,
        mobile: Boolean): DataResult<TextConstantsResponse> {
        return try {
            val response = networkProvider.getTextConstantsAsync(
                TextConstantsRequest(languageID,
                    mobile)).await()
            DataResult(data = response)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override fun setupTextConstants(textConstantsList: List<TextConstant>?) {
        // A null list writes nothing. Otherwise each entry is saved under its own key.
        textConstantsList?.forEach {
            sharedPreferencesProvider.setTextConstant(it.key, it.value)
        }
    }

    /**
     * Although the return type is nullable, this implementation always returns a DataResult.
     */
    override suspend fun setPreferenceLanguageAsync(languageId: Int): DataResult<CommonResponse>? {
        return try {
            val response = networkProvider.setPreferenceLanguageAsync(
                PreferenceLanguageRequest(languageId)).await()
            DataResult(data = response)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    /**
     * Setting this only stores the id locally; setPreferenceLanguageAsync is the separate call
     * that sends it to the server.
     */
    override var preferenceLanguageId: Int get() {
        return sharedPreferencesProvider.preferenceLanguageId
    }

    set(languageId: Int) {
        sharedPreferencesProvider.setPreferenceLanguageId(languageId)
    }
}
