/*
 * Loads one page of points history through the network provider, and returns any thrown error
 * inside the DataResult rather than propagating it.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.historyPoints

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.historyPoints.PointsHistoryByPageResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class HistoryPointsInteractorImpl(private val networkProvider: NetworkProvider) : BaseInteractor(), HistoryPointsInteractor {

    override suspend fun getHistoryPoints(pageIndex: Int): DataResult<PointsHistoryByPageResponse> {
        return try {
            // The page index goes straight through, and await suspends until the request completes
            // or throws.
            DataResult(networkProvider.getUserPointsHistoryAsync(pageIndex).await())
        } catch (error: Throwable) {
            // The error is logged at debug level, then handed back with null data.
            Timber.d(error)
            DataResult(null, error)
        }

    }
}
