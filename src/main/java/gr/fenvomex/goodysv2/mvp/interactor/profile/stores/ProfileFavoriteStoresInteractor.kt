/*
 * Declares the suspend operations for loading the user's favorite stores and marking one store as
 * favorite, each returning a DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.stores

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel

interface ProfileFavoriteStoresInteractor : MvpInteractor {
    suspend fun getFavoriteStores(): DataResult<List<StoreItemModel>>

    suspend fun setFavouriteStore(storeId: Int): DataResult<Boolean>
}
