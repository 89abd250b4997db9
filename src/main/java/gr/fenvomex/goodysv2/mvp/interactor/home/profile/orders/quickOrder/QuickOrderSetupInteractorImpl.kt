/*
 * Sets up quick orders by passing the request to the network provider and awaiting its deferred
 * reply. It turns the outcome into a DataResult, so callers check the result instead of catching
 * exceptions.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.quickOrder

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.request.profile.quickOrder.QuickOrderRequest
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider

import timber.log.Timber

class QuickOrderSetupInteractorImpl(private val networkProvider: NetworkProvider) :
    BaseInteractor(), QuickOrderSetupInteractor {
    /**
     * Set as quick order
     */
    override suspend fun setAsQuickOrderAsync(quickOrderRequest: QuickOrderRequest): DataResult<CommonResponse?> {
        try {
            val response = networkProvider.setAsQuickOrderAsync(quickOrderRequest).await()
            return DataResult(response)
        } catch (e: Throwable) {
            // Any Throwable is logged at debug level and returned as a DataResult with a null
            // value and the error.
            Timber.d(e)
            return DataResult(null, e)
        }
    }
}
