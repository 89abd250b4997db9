/*
 * Gathers the data for the welcome dashboard from three sources. Suspend methods fetch carousel
 * items, session rate info and store details over the network. Plain getters read delivery state,
 * cart and store details from memory, and login or loyalty data from shared preferences. Each
 * suspend method catches every Throwable, logs it and returns it inside a DataResult with null
 * data. Store details fetched by getStoreDetailsAsync can be handed to injectStoreDetailsResponse,
 * which converts them and puts a view model into memory.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.dashboard

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.cart.getQuantity
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.home.dashboard.CarouselItemModel
import gr.fenvomex.goodysv2.models.data.home.dashboard.toModelList
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.toViewModel
import gr.fenvomex.goodysv2.models.parsers.response.sessionRateInfo.SessionRateInfoResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

import timber.log.Timber

class WelcomeInteractorImpl(
    private val networkProvider: NetworkProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val memoryProvider: MemoryProvider
) : BaseInteractor(), WelcomeInteractor {

    override suspend fun getCarouselItemsAsync(): DataResult<List<CarouselItemModel>> {
        return try {
            val carouselItemsResponse = networkProvider.getCarouselItemsAsync().await()
            when {
                // A response that reports failure becomes an error result built from that
                // response. A successful one whose carousel response or item list is null yields
                // null data, with no error passed.
                !carouselItemsResponse.isSuccess ->
                    DataResult(null, carouselItemsResponse.toResponseErrorException())
                else ->
                    DataResult(carouselItemsResponse.carouselResponse?.carouselItemList?.let { it.toModelList() })
            }
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(null, throwable)
        }
    }

    override suspend fun getSessionRateInfo(): DataResult<SessionRateInfoResponse> {
        return try {
            // Unlike the other fetches, isSuccess is not checked here, so any response that
            // arrives is returned as data.
            val sessionRateInfoResponse = networkProvider.getSessionRateInfoAsync().await()
            DataResult(sessionRateInfoResponse)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(null, throwable)
        }
    }

    /**
     * Either flag is enough. A missing profile or customer status counts as false, because each
     * side is compared with true.
     */
    override fun isUserLoyaltyMember(): Boolean = sharedPreferencesProvider.profileItemModel?.isLoyaltyMember == true ||
        sharedPreferencesProvider.customerStatus?.isUserLoyaltyOnly() == true

    /**
     * For example, a stored method of 0 returns 1, while 2 returns 2 unchanged.
     */
    override fun getDeliveryMethod(): Int {
        val method =
            memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod
        // No method chosen yet: fall back to method 1
        return if (method == 0) 1 else method
    }

    override fun getStoreDetails(): StoreDetailsViewModel = memoryProvider.provideStoreDetailsViewModel()

    override fun getDeliveryName(): String = memoryProvider.provideCurrentDeliveryStateModel().deliveryName

    override fun isUserLoggedIn(): Boolean = sharedPreferencesProvider.isUserLoggedIn()

    override suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse> {
        return try {
            // Store id and method both come from the current delivery state, so the request
            // reflects whatever delivery choice memory holds right now. Unlike getDeliveryMethod,
            // a method of 0 is sent as is.
            val storeId = memoryProvider.provideCurrentDeliveryStateModel().deliveryStoreId
            val deliveryMethodId = memoryProvider.provideCurrentDeliveryStateModel().deliveryMethod
            val storeDetailsResponse =
                networkProvider.getStoreDetailsAsync(storeId.toLong(), deliveryMethodId, true)
                    .await()
            when {
                !storeDetailsResponse.isSuccess ->
                    DataResult(null, storeDetailsResponse.toResponseErrorException())
                else ->
                    DataResult(storeDetailsResponse)
            }
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            DataResult(null, throwable)
        }
    }

    override fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?) {
        // A null response is still converted and injected, because toViewModel is called on the
        // nullable value.
        memoryProvider.injectStoreDetailsViewModel(storeDetailsResponse.toViewModel())
    }

    /**
     * The cart entries' quantities summed; null when the cart list is empty.
     */
    override fun getBasketCountItems(): Int? = memoryProvider.provideCartItemViewModelList().takeIf { it.isNotEmpty() }?.getQuantity()

    /**
     * This is the same delegation as in DashboardInteractorImpl, read from the current delivery
     * state.
     */
    override fun hasUserAddresses() = memoryProvider.provideCurrentDeliveryStateModel().hasUserAddresses()
}
