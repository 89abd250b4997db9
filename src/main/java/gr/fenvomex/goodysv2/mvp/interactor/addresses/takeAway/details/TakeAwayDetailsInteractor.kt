/*
 * Declares the take-away store details operations: a local login check plus suspending calls for
 * working hours and favouriting a store.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.takeAway.details

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.takeAway.workingHours.WorkingHoursModel

interface TakeAwayDetailsInteractor: MvpInteractor {

    fun isUserLoggedIn(): Boolean
    suspend fun getStoreDetails(storeId: Int): DataResult<out List<WorkingHoursModel>>
    suspend fun setFavouriteStore(storeId: Int): DataResult<Boolean>

}
