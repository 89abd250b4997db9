/*
 * Fetches one page of order history from NetworkProvider, passing the page number through
 * unchanged. A successful await wraps the reply in DataResult. Any Throwable is logged and
 * returned as the result's error, so this method does not throw to its caller.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.history

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.history.OrderHistoryResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class ProfileOrdersHistoryInteractorImpl(private var networkProvider: NetworkProvider):
        BaseInteractor(),
        ProfileOrdersHistoryInteractor{
    override suspend fun getOrderHistoryAsync(page: Int): DataResult<OrderHistoryResponse?> {
        return try {
            val response =  networkProvider.getOrderHistoryAsync(page).await()
            DataResult(response)
        } catch (error: Throwable) {
            Timber.d(error)
            DataResult(error = error)
        }
    }

}
