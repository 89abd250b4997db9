/*
 * Fetches the club winners through the network provider and turns any thrown error into a
 * DataResult, so callers check the result instead of catching.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.allStarClubWinners

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.allStarClubWinners.AllStarClubWinnersResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class AllStarClubWinnersInteractorImpl(private val networkProvider: NetworkProvider) : BaseInteractor(), AllStarClubWinnersInteractor {

    override suspend fun getAllStarClubWinners(): DataResult<AllStarClubWinnersResponse> {
        return try {
            // await suspends until the deferred request finishes, and a failed request surfaces
            // here as an exception.
            DataResult(networkProvider.getAllStarClubWinnersAsync().await())
        } catch (error: Throwable) {
            Timber.d(error)
            // Null data paired with the error marks the failure.
            DataResult(null, error)
        }
    }

}
