/*
 * Implements the take-away details interactor: working hours and favouriting go through
 * NetworkProvider, and the login check reads SharedPreferencesProvider. Each suspending call
 * awaits a deferred response and wraps either the mapped value or the caught exception in a
 * DataResult, so callers check the result instead of catching.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.takeAway.details

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.takeAway.workingHours.WorkingHoursModel
import gr.fenvomex.goodysv2.models.data.takeAway.workingHours.toModel
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class TakeAwayDetailsInteractorImpl(
        private val networkProvider: NetworkProvider,
        private val sharedPreferencesProvider: SharedPreferencesProvider

) : BaseInteractor(), TakeAwayDetailsInteractor {

    override suspend fun getStoreDetails(storeId: Int): DataResult<out List<WorkingHoursModel>> = try {

        val response = networkProvider.getStoreGeneralInfoAsync(storeId).await()

        // The safe calls pass null to toModel when the store info or its hours are absent.
        DataResult(response.storeGeneralInfo?.workingHours.toModel())

    } catch (e: Throwable) {
        // Failures are logged at debug level only, then returned.
        Timber.d(e)
        DataResult(error = e)
    }

    override suspend fun setFavouriteStore(storeId: Int): DataResult<Boolean> = try {
        val response = networkProvider.setStoreFavoriteAsync(storeId).await()

        DataResult(response.isSuccess)
    } catch (e: Throwable) {
        Timber.d(e)
        DataResult(error = e)
    }

    override fun isUserLoggedIn() = sharedPreferencesProvider.isUserLoggedIn()

}
