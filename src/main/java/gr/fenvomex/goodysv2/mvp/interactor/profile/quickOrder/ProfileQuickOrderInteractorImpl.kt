/*
 * Implements the quick-order operations by forwarding each call to NetworkProvider, awaiting its
 * result and wrapping it in a DataResult. All three methods follow the same pattern. On success,
 * the DataResult holds the response. Any Throwable from the provider call or the wait is logged at
 * debug level through Timber and returned as a DataResult with null data and that error. Callers
 * therefore inspect the result rather than catching exceptions.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.quickOrder

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.quickOrder.QuickOrderResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class ProfileQuickOrderInteractorImpl(private val networkProvider: NetworkProvider) : BaseInteractor(),
    ProfileQuickOrderInteractor {

    override suspend fun postQuickOrderSubmitAsync(orderNumber: String): DataResult<CartResponse> {
        return try {
            // Suspends until the provider's call finishes; a failure surfaces here and is handled
            // by the catch below.
            val networkResult = networkProvider.postQuickOrderSubmitAsync(orderNumber).await()
            DataResult(networkResult)
        } catch (t: Throwable) {
            Timber.d(t)
            DataResult(null, t)
        }
    }

    override suspend fun removeFromQuickOrderAsync(orderNumber: String): DataResult<CommonResponse> {
        return try {
            val networkResult = networkProvider.removeFromQuickOrderAsync(orderNumber).await()
            DataResult(networkResult)
        } catch (t: Throwable) {
            Timber.d(t)
            DataResult(null, t)
        }
    }

    override suspend fun getQuickOrdersAsync(page: Int): DataResult<QuickOrderResponse> {
        return try {
            val networkResult = networkProvider.getQuickOrdersAsync(page).await()
            DataResult(networkResult)
        } catch (t: Throwable) {
            Timber.d(t)
            DataResult(null, t)
        }
    }

}
