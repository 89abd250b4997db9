/*
 * Declares the quick-order operations of the profile area; each one suspends and returns a
 * DataResult around its parsed response type.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.quickOrder

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.quickOrder.QuickOrderResponse

interface ProfileQuickOrderInteractor : MvpInteractor {
    /**
     * Submitting a quick order by its order number yields a CartResponse.
     */
    suspend fun postQuickOrderSubmitAsync(orderNumber: String): DataResult<CartResponse>
    suspend fun removeFromQuickOrderAsync(orderNumber: String): DataResult<CommonResponse>
    /**
     * The page argument selects which page of quick orders is fetched.
     */
    suspend fun getQuickOrdersAsync(page: Int): DataResult<QuickOrderResponse>
}
