package gr.fenvomex.goodysv2.mvp.presenter.home.profile.orders.history

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.order.history.OrderHistoryModel
import gr.fenvomex.goodysv2.models.data.profile.order.history.getOrderHistoryModelListToShow
import gr.fenvomex.goodysv2.models.data.profile.order.history.toModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.history.OrderHistoryResponse
import gr.fenvomex.goodysv2.mvp.interactor.home.profile.orders.history.ProfileOrdersHistoryInteractor
import gr.fenvomex.goodysv2.mvp.view.home.profile.orders.history.ProfileOrdersHistoryView

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * Implements all the logic and commands which need to be executed and called respectively in order
 * to perform the actions in [ProfileOrdersHistoryPresenter].
 *
 */
class ProfileOrdersHistoryPresenterImpl(
    view: ProfileOrdersHistoryView,
    interactor: ProfileOrdersHistoryInteractor
) : BasePresenter<ProfileOrdersHistoryView, ProfileOrdersHistoryInteractor>(view, interactor), ProfileOrdersHistoryPresenter {

    // A variable indicator for keeping track if there is an ongoing get order history "api" call
    // in the "async" thread.
    @get:Synchronized
    @set:Synchronized
    private var isFetching = false

    /**
     * An index to track the current page for pagination.
     */
    private var pageIndex = 0

    /**
     * The job of the ongoing get order history request, if any.
     */
    private var fetchJob: Job? = null

    /**
     * The order list that holds the data to be displayed on the UI.
     */
    private var orderList = ArrayList<OrderHistoryModel>()

    /**
     * Each call loads the next page, so repeated calls are how pagination advances.
     */
    override fun getOrderHistory() {
        if (!isViewAttached()) {
            return
        }

        // Blocks overlapping calls while a request is in flight, so two pages are not fetched at
        // once.
        if (isFetching) {
            return
        }

        isFetching = true
        // Incremented before the request, so the first call asks for page 1 and only that call
        // shows the loader.
        pageIndex++
        if (pageIndex == 1) {
            view?.showLoader()
        }

        fetchJob = uiScope.launch {
            // The request runs on bgDispatcher, and the result is handled back in uiScope.
            val orderHistoryResponseData = withContext(bgDispatcher) {
                interactor?.getOrderHistoryAsync(pageIndex)
            }

            // The view may have detached during the request, so no UI is touched then.
            if (!isViewAttached()) {
                return@launch
            }

            val orderHistoryResponse = orderHistoryResponseData?.data
            if (orderHistoryResponse == null) {
                pageIndex--
                view?.hideLoader()
                view?.showGenericError()
                view?.showEmpty()
                isFetching = false
                return@launch
            }

            if (!orderHistoryResponse.isSuccess) {
                pageIndex--
                view?.showGenericError()

                view?.hideLoader()
                view?.showEmpty()
                isFetching = false
                return@launch
            }

            var isPopulationDone = false
            // Each page is appended to orderList, and the view receives the whole accumulated list
            // rather than just the new page.
            orderHistoryResponse.orderHistoryParser?.orderListItems?.pagedList?.let { pagedList ->
                orderList.addAll(pagedList.toModel())

                if (pagedList.isEmpty()) {
                    view?.let {
                        it.showEmpty()
                        it.hideLoader()
                    }?.run {
                        isPopulationDone = true
                    }
                } else {
                    view?.let {
                        it.showOrderHistoryList(orderList.getOrderHistoryModelListToShow(), isPaginationFinished(orderHistoryResponse))
                    }?.run {
                        isPopulationDone = true
                    }
                }
            }

            // Still false when the parser, item list or paged list is null, or when there is no
            // view; the empty state is shown then.
            if (!isPopulationDone) {
                view?.showEmpty()
            }

            view?.hideLoader()

            isFetching = false
        }
    }

    /**
     * Callback when the list view has been completely reloaded.
     */
    override fun onRefresh() {
        if (!isViewAttached()) {
            return
        }

        // Any ongoing request is cancelled, and page index and list are cleared before fetching,
        // so the reload starts again from page 1.
        fetchJob?.cancel()
        isFetching = false
        reset()
        getOrderHistory()
    }

    /**
     * Resets the variables in order to retrigger the reload of the data.
     */
    private fun reset() {
        pageIndex = 0
        orderList.clear()
        orderList = ArrayList()
    }

    /**
     * Helper function to check whether pagination needs to be triggered again.
     *
     * @param orderHistoryResponse The response as retrieved by the api.
     *
     * @return Returns true if pagination should stop, false otherwise.
     */
    private fun isPaginationFinished(orderHistoryResponse: OrderHistoryResponse): Boolean {
        // A hasNextPage that is null counts the same as false, so pagination stops.
        return orderHistoryResponse.orderHistoryParser?.orderListItems?.hasNextPage != true
    }
}
