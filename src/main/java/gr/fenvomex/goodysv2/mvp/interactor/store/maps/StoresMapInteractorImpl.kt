/*
 * Implements the stores map interactor. Favouriting a store goes over the network, while the login
 * check reads shared preferences synchronously.
 */
package gr.fenvomex.goodysv2.mvp.interactor.store.maps

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class StoresMapInteractorImpl(private val networkProvider: NetworkProvider,
                              private val sharedPreferencesProvider: SharedPreferencesProvider) : BaseInteractor(), StoresMapInteractor {

    override suspend fun setFavouriteStore(storeId: Int): DataResult<Boolean> {
        return try {
            // Only the response's isSuccess() flag is kept. A completed request that reports
            // failure yields data false, while a thrown error yields an error result.
            val result = networkProvider.setStoreFavoriteAsync(storeId).await().isSuccess()
            return DataResult(data = result)
        } catch (t: Throwable) {
            Timber.d(t)
            DataResult(error = t)
        }
    }

    override fun isUserLoggedIn(): Boolean {
        return sharedPreferencesProvider.isUserLoggedIn()
    }
}
