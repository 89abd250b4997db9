/*
 * Declares the home screen's contract: cached store and language state, text constants, the
 * preference language, cart, active order tracking and loyalty. Suspending members return
 * DataResult wrappers that carry data or an error. Text constants are fetched first, and the list
 * is then passed to setupTextConstants.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.cart.CartItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.details.StoreDetailsViewModel
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.downloadAppAcquired.DownloadAppAcquiredResponse
import gr.fenvomex.goodysv2.models.parsers.response.textConstant.TextConstant
import gr.fenvomex.goodysv2.models.parsers.response.textConstant.TextConstantsResponse

interface HomeInteractor : MvpInteractor {

    /**
     * The flag is mutable, so callers can record that the availability message was shown and skip
     * it later.
     */
    var alreadyShownStoreAvailabilityMessage: Boolean
    val storeDetails: StoreDetailsViewModel?
    var preferenceLanguageId: Int


    fun sendOneSignalTags()

    fun profileLogout()

    suspend fun getTextConstantsAsync(languageID: Int, mobile: Boolean): DataResult<TextConstantsResponse>
    /**
     * The list is nullable, so a response without constants can be passed straight in.
     */
    fun setupTextConstants(textConstantsList: List<TextConstant>?)

    /**
     * The result is nullable here, so callers must handle null apart from an error.
     */
    suspend fun setPreferenceLanguageAsync(languageId: Int): DataResult<CommonResponse>?

    fun hasUserAddresses(): Boolean

    fun resetActiveOrderState()

    fun setCartItemList(cartItemModelList: List<CartItemModel>)

    fun hasActiveTrackOrder(): Boolean

    suspend fun ensureDownloadAppAcquired(): DataResult<DownloadAppAcquiredResponse>?

    suspend fun getCartItems(): DataResult<CartResponse>

    suspend fun updateActiveOrderState()
}
