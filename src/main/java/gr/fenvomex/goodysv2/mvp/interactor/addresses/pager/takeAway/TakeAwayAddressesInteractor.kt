/*
 * Declares the take-away address operations: suspend calls that fetch or change delivery state,
 * store history, the chosen store, store details and delivery method, each returned as a
 * DataResult, plus plain calls that read the cached store id, cache store details and reset
 * shown-message flags.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.takeAway

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse

interface TakeAwayAddressesInteractor : MvpInteractor {
    suspend fun getCurrentDeliveryState(): DataResult<Boolean>
    fun getCurrentStoreId(): Int
    suspend fun getStoreHistoryList(): DataResult<List<TakeAwayStoreListItemModel>>
    suspend fun setTakeawayStore(storeId: Int, offer: Boolean?): DataResult<Boolean>
    suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse>
    fun injectStoreDetailsResponse(
        storeDetailsResponse: StoreDetailsResponse?
    )
    suspend fun setDeliveryMethod(
        method: Int
    ): DataResult<Boolean>
    fun resetAlreadyShownStoreAvailabilityMessage()
}
