/*
 * Implements the favorite-stores operations by awaiting the deferred calls of NetworkProvider and
 * wrapping each outcome in a DataResult. Any throwable raised while starting or awaiting a call is
 * logged with Timber at debug level and returned as the DataResult error instead of being thrown,
 * so callers inspect the result rather than catch.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.stores

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.toModel
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class ProfileFavoriteStoresInteractorImpl(
    val networkProvider: NetworkProvider
) : BaseInteractor(), ProfileFavoriteStoresInteractor {

    override suspend fun getFavoriteStores(): DataResult<List<StoreItemModel>> {
        return try {
            val response = networkProvider.getFavoriteStoresAsync().await()
            // The raw favoriteStoresList is mapped to StoreItemModel items through the imported
            // toModel extension.
            DataResult(response.favoriteStoresList.toModel())
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun setFavouriteStore(storeId: Int): DataResult<Boolean> {
        return try {
            val response = networkProvider.setStoreFavoriteAsync(storeId).await()
            // A completed call yields the server's isSuccess flag as data, so a rejected request
            // shows up as false rather than as an error.
            DataResult(response.isSuccess)
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }
}
