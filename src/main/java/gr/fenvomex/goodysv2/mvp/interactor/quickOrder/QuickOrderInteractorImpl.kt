/*
 * Implements the quick-order calls by awaiting each deferred request from NetworkProvider and
 * wrapping the outcome in a DataResult. All three methods have the same shape. On success the
 * response goes into data. On any Throwable the error is logged at debug level and goes into
 * error. Failures from the network call therefore reach the caller as values rather than as thrown
 * exceptions.
 */
package gr.fenvomex.goodysv2.mvp.interactor.quickOrder

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderBriefResponse
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.details.QuickOrderDetailsResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class QuickOrderInteractorImpl(private val networkProvider: NetworkProvider) : BaseInteractor(), QuickOrderInteractor {

    override suspend fun getQuickOrderBriefAsync(): DataResult<QuickOrderBriefResponse> {
        return try {
            val response = networkProvider.getQuickOrderBriefAsync().await()
            // This inner return leaves the function directly, so the try expression's own value is
            // only used on the catch path.
            return DataResult(data = response)
        } catch (t: Throwable) {
            Timber.d(t)
            DataResult(error = t)
        }
    }

    override suspend fun getQuickOrderDetailsAsync(orderNumber: String): DataResult<QuickOrderDetailsResponse> {
        return try {
            val response = networkProvider.getQuickOrderDetailsAsync(orderNumber).await()
            return DataResult(data = response)
        } catch (t: Throwable) {
            Timber.d(t)
            DataResult(error = t)
        }
    }

    override suspend fun postQuickOrderSubmitAsync(orderNumber: String): DataResult<CartResponse> {
        return try {
            // The submit response is parsed as a CartResponse and passed through unchanged.
            val result = networkProvider.postQuickOrderSubmitAsync(orderNumber).await()
            return DataResult(data = result)
        } catch (t: Throwable) {
            Timber.d(t)
            DataResult(error = t)
        }
    }
}
