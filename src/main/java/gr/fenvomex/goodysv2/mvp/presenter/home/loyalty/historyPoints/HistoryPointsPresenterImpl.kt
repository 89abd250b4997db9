/*
 * Pages through the loyalty points history, appending each fetched page to one accumulated list
 * that is shown with a flag for whether more pages exist. A fetching flag allows one request at a
 * time, and a generation counter lets onRefresh discard responses from before a reset.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.historyPoints

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.historyPoint.HistoryPointItemModel
import gr.fenvomex.goodysv2.models.data.profile.historyPoint.toHistoryPointItemModel
import gr.fenvomex.goodysv2.models.data.profile.historyPoint.toHistoryPointList
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.historyPoints.PointsHistoryByPageResponse
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.historyPoints.HistoryPointsInteractor
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.historyPoints.HistoryPointsView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryPointsPresenterImpl(view: HistoryPointsView, interactor: HistoryPointsInteractor) :
    BasePresenter<HistoryPointsView, HistoryPointsInteractor>(view, interactor),
    HistoryPointsPresenter {

    private var pageIndex: Int = 0
    private var historyModelList: ArrayList<HistoryPointItemModel> = ArrayList()
    private var fetching = false
    private var generation = 0

    override fun getHistoryPoints() {
        if (!isViewAttached()) return
        if (isFetching()) return
        setFetching(true)
        // Paging starts at 1, so the first call after construction or reset requests page 1, and
        // only that page shows the loader.
        pageIndex++
        if (pageIndex == 1)
            view?.showLoader()
        val requestGeneration = generation
        uiScope.launch {
            val result = withContext(bgDispatcher) {
                interactor?.getHistoryPoints(pageIndex = pageIndex)
            }
            // Returning before setFetching(false) matters: after a refresh the flag belongs to the
            // newer request, which a stale one must not release.
            if (requestGeneration != generation) return@launch
            if (!isViewAttached()) return@launch
            result?.data?.let {
                if (it.isSuccess) {
                    it.historyPointsResponse?.items?.toHistoryPointList()?.let { list ->
                        historyModelList.addAll(list.toHistoryPointItemModel())
                    }

                    if (historyModelList.isEmpty())
                        view?.showEmpty()
                    else
                        view?.showPointsHistory(
                            historyModelList,
                            isPaginationFinished(it)
                        )

                } else {
                    view?.showGenericError()
                    view?.hideLoader()
                    view?.showEmpty()
                    // Undo the increment so the next call retries the same page; a failed page 3
                    // leaves pageIndex at 2, and the retry asks for 3 again.
                    pageIndex--
                    setFetching(false)
                    return@launch
                }
            } ?: run {
                view?.showGenericError()
                view?.showEmpty()
                pageIndex--
            }
            view?.hideLoader()
            setFetching(false)
        }
    }

    override fun onRefresh() {
        if (!isViewAttached()) return
        reset()
        // The bump makes any pending older response be dropped, and clearing the flag lets the new
        // page-1 load start meanwhile.
        generation++
        setFetching(false)
        getHistoryPoints()
    }

    private fun reset() {
        pageIndex = 0
        // A new instance is assigned rather than cleared, so the list already handed to the view
        // is left unchanged.
        historyModelList = ArrayList()
    }

    /**
     * True unless items exist with hasNextPage true; a missing history response or item set counts
     * as the last page.
     */
    private fun isPaginationFinished(historyByPageResponse: PointsHistoryByPageResponse): Boolean {
        return !(historyByPageResponse.historyPointsResponse != null &&
                historyByPageResponse.historyPointsResponse?.items != null &&
                historyByPageResponse.historyPointsResponse?.items?.hasNextPage!!)
    }

    @Synchronized
    private fun setFetching(isFetching: Boolean) {
        this.fetching = isFetching
    }

    @Synchronized
    private fun isFetching(): Boolean {
        return this.fetching
    }
}
