/*
 * Declares the stores map's needs: a local login check and a suspend call that favourites a store.
 */
package gr.fenvomex.goodysv2.mvp.interactor.store.maps

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor

interface StoresMapInteractor : MvpInteractor {

    fun isUserLoggedIn(): Boolean

    suspend fun setFavouriteStore(storeId: Int): DataResult<Boolean>
}
