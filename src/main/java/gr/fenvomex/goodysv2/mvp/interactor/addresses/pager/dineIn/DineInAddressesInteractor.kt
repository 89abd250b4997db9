/*
 * Declares the contract for dine-in address work: the suspend calls each return a DataResult
 * around their outcome, while getCurrentStoreId and injectStoreDetailsResponse are plain
 * synchronous calls.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.dineIn

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse

interface DineInAddressesInteractor: MvpInteractor {

    fun getCurrentStoreId(): Int

    suspend fun getStoreHistoryList(): DataResult<List<TakeAwayStoreListItemModel>>

    /**
     * offer is nullable, so callers may leave it out.
     */
    suspend fun setDineInStore(storeId: Int, offer: Boolean?): DataResult<Boolean>

    suspend fun getCurrentDeliveryState(): DataResult<Boolean>

    suspend fun getStoreDetailsAsync(): DataResult<StoreDetailsResponse>

    fun injectStoreDetailsResponse(storeDetailsResponse: StoreDetailsResponse?)

    suspend fun setDeliveryMethod(method: Int): DataResult<Boolean>
}
