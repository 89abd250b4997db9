/*
 * Loads a user's saved quick orders page by page, and lets a single quick order be deleted or
 * submitted to the cart. Each action first checks that the view is attached, then launches on the
 * UI scope and calls the interactor on the background dispatcher. It checks attachment again
 * before it updates the view. The page counter, the accumulated list and the fetching flag are
 * shared by getQuickOrders, onRefresh and reset.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.quickOrder

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.parsers.response.cart.CartResponse
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.quickOrder.QuickOrderListItems
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.quickOrder.QuickOrderResponse
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderParser
import gr.fenvomex.goodysv2.mvp.interactor.profile.quickOrder.ProfileQuickOrderInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.quickOrder.ProfileQuickOrderView

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileQuickOrderPresenterImpl(
    view: ProfileQuickOrderView,
    interactor: ProfileQuickOrderInteractor
) : BasePresenter<ProfileQuickOrderView, ProfileQuickOrderInteractor>(view, interactor), ProfileQuickOrderPresenter {

    /**
     * Stops a second page load from starting while one is running; it is read and written only
     * through the synchronized accessors at the end of the class.
     */
    private var isFetching = false
    /**
     * Holds the last page requested, so 0 means no page has been loaded; the first fetch raises it
     * to 1, and a failed fetch lowers it back to 0.
     */
    private var pageIndex = 0
    private var fetchJob: Job? = null
    /**
     * Pages are appended here, and the whole accumulated list, not only the newest page, is handed
     * to the view.
     */
    private var quickOrderParserList: MutableList<QuickOrderParser> = mutableListOf()

    override fun getQuickOrders() {

        if (!isViewAttached()) return
        if (isFetching()) return

        setFetching(true)
        // The counter is raised before launching so the coroutine requests the next page.
        pageIndex++

        fetchJob = uiScope.launch {

            // Only the first page shows the loader; later pages are appended to the list without
            // it.
            if (pageIndex == 1)
                view?.showLoader()

            val response: DataResult<QuickOrderResponse>? =
                withContext(bgDispatcher) {
                    interactor?.getQuickOrdersAsync(pageIndex)
                }

            // Clearing the flag here keeps a later call from being blocked forever by a fetch
            // whose view went away.
            if (!isViewAttached()) {
                setFetching(false)
                return@launch
            }

            var loaded = false

            response?.data?.let { quickOrderResponse ->

                quickOrderResponse.quickOrderPaginationParser?.quickOrderListItems?.let { quickOrderItems ->

                    loaded = true

                    quickOrderItems.pageSize?.let { size -> view?.setPaginationOffsetSize(size) }

                    quickOrderItems.quickOrderParserList?.let {
                        quickOrderParserList.addAll(it)
                    }

                    // The empty check uses the accumulated list, so an empty later page still
                    // leaves the earlier orders on screen.
                    if (quickOrderParserList.isEmpty()) view?.showEmpty()
                    else view?.showQuickOrders(quickOrderParserList, isPaginationFinished(quickOrderItems))
                    view?.hideLoader()

                } ?: view?.showGenericError()

            } ?: response?.throwable?.let { onErrorThrowable(it, false) }

            // When no items block arrived (null response, missing data or an error), the counter
            // is lowered so the next call retries the same page.
            if (!loaded) pageIndex--
            setFetching(false)
            view?.hideLoader()
        }
    }

    override fun onRefresh() {
        if (!isViewAttached()) return
        // A page in flight is cancelled, and page index and list are cleared first so the fetch
        // starts again from page 1.
        fetchJob?.cancel()
        setFetching(false)
        reset()
        getQuickOrders()
    }

    /**
     * Send a call to remove QUICK ORDER from webservice
     * @param orderNumber unique identifier
     */
    override fun deleteQuickOrder(orderNumber: String) {

        if (!isViewAttached()) return

        uiScope.launch {

            view?.showLoader()

            val response: DataResult<CommonResponse>? =
                withContext(bgDispatcher) {
                    interactor?.removeFromQuickOrderAsync(orderNumber)
                }

            if (!isViewAttached()) return@launch

            response?.data?.let { commonResponse ->

                if (commonResponse.isSuccess)
                    view?.onSuccessDeleteQuickOrder()
                else
                    view?.showError(commonResponse.error)

            } ?: response?.throwable?.let { onErrorThrowable(it, false) }

            view?.hideLoader()
        }
    }

    override fun quickOrderSubmit(quickOrderParser: QuickOrderParser) {

        if (!isViewAttached()) return

        // An order number that is present but empty is rejected before any request is made.
        if (quickOrderParser.orderNumber?.isEmpty() == true) {
            view?.showGenericError()
            return
        }

        uiScope.launch {

            view?.showLoader()

            val response: DataResult<CartResponse>? =
                withContext(bgDispatcher) {
                    interactor?.postQuickOrderSubmitAsync(quickOrderParser.orderNumber ?: "")
                }

            if (!isViewAttached()) return@launch

            response?.data?.let { cartResponse ->

                view?.showSuccessfulAddedToCart(
                        cartResponse.error, quickOrderParser.quickOrderProduct?.count()?.compareTo(1), cartResponse)

            } ?: response?.throwable?.let { onErrorThrowable(it, false) }

            view?.hideLoader()
        }
    }

    private fun reset() {
        // Setting the counter to 0 makes the next getQuickOrders request page 1.
        pageIndex = 0
        quickOrderParserList = mutableListOf()
    }

    private fun isPaginationFinished(quickOrderListItems: QuickOrderListItems?): Boolean {

        var isPaginationFinished: Boolean = true
        // A missing items block or a missing hasNextPage counts as finished; only an explicit true
        // keeps pagination open.
        quickOrderListItems?.hasNextPage?.let { isPaginationFinished = !it }

        return isPaginationFinished
    }

    /**
     * Both accessors lock on the presenter instance, so reads and writes of the flag are
     * serialised.
     */
    @Synchronized
    private fun setFetching(isFetching: Boolean) {
        this.isFetching = isFetching
    }

    @Synchronized
    private fun isFetching(): Boolean = this.isFetching
}
