package gr.fenvomex.goodysv2.mvp.interactor.home.dashboard

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.home.dashboard.CarouselItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel
import gr.fenvomex.goodysv2.models.parsers.response.sessionRateInfo.SessionRateInfoResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse

/**
 * Welcome screen data. In the implementation, suspend calls catch every failure and return it
 * inside DataResult rather than throwing. getStoreDetailsAsync uses the store and delivery method
 * held in the current delivery state, so those must be set first. getBasketCountItems gives null
 * when the cart is empty.
 */
interface WelcomeInteractor : MvpInteractor {
    /**
     * A [List] of [CarouselItemModel]s.
     */
    suspend fun getCarouselItemsAsync() : DataResult<List<CarouselItemModel>>

    /**
     * A [SessionRateInfoResponse] with the session rate info.
     */
    suspend fun getSessionRateInfo(): DataResult<SessionRateInfoResponse>

    /**
     * A [Boolean] indicating whether the user is a loyalty member or not.
     */
    fun isUserLoyaltyMember(): Boolean

    /**
     * Gets the [StoreDetailsViewModel].
     */
    fun getStoreDetails(): StoreDetailsViewModel

    /**
     * Gets the current delivery method.
     * @return Returns an [Int] indicating the method.
     */
    fun getDeliveryMethod(): Int

    /**
     * Gets the current delivery name.
     */
    fun getDeliveryName(): String

    /**
     * A [Boolean] indicating whether the user is logged in or not.
     */
    fun isUserLoggedIn(): Boolean

    /**
     * A [StoreDetailsResponse] object with the store's details.
     */
    suspend fun getStoreDetailsAsync() : DataResult<StoreDetailsResponse>

    /**
     * Stores the store's details in memory.
     */
    fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)

    /**
     * A nullable [Int] indicating the quantity of items cart.
     */
    fun getBasketCountItems(): Int?

    /**
     * A [Boolean] indicating whether the user has addresses or not.
     */
    fun hasUserAddresses(): Boolean
}
