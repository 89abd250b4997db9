/*
 * Implements the order-detail operations by passing the order number to NetworkProvider and
 * awaiting the deferred reply. All three methods have the same shape. On success, the possibly
 * null response is wrapped in DataResult. Any Throwable is logged at debug level and returned as
 * DataResult's error instead of propagating, so callers inspect the result rather than catching.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.details

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.OrderHistoryDetailResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

/**
 * The network provider is the only dependency and is fixed at construction.
 */
class ProfileOrderDetailsInteractorImpl(private val networkProvider: NetworkProvider):
        BaseInteractor(),
        ProfileOrderDetailsInteractor{
    override suspend fun reorderItemAsync(orderNumber: String): DataResult<CommonResponse?> {
        return try {
            // await() suspends until the request finishes, and any failure it raises goes to the
            // catch below.
            val response =  networkProvider.reorderAsync(orderNumber).await()
            DataResult(response)
        } catch (error: Throwable) {
            Timber.d(error)
            DataResult(error = error)
        }
    }
    override suspend fun removeFromQuickOrderAsync(orderNumber: String): DataResult<CommonResponse?> {
        return try {
            val response =  networkProvider.removeFromQuickOrderAsync(orderNumber).await()
            DataResult(response)
        } catch (error: Throwable) {
            Timber.d(error)
            DataResult(error = error)
        }
    }
    override suspend fun getOrderDetailAsync(orderNumber: String): DataResult<OrderHistoryDetailResponse?> {
        return try {
            val response =  networkProvider.getOrderDetailAsync(orderNumber).await()
            DataResult(response)
        } catch (error: Throwable) {
            Timber.d(error)
            DataResult(error = error)
        }
    }
}
