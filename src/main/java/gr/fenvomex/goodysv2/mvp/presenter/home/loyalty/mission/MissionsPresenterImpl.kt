/*
 * Loads missions for one tab page by page and gathers them into a list, which the view redraws in
 * full after each successful page. A fetching flag stops requests from overlapping. onRefresh
 * starts over from page one with a new list. Requests run on the background dispatcher, and a
 * result is applied in the UI scope only if the view is still attached and no reset happened
 * meanwhile.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.mission

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.MissionModel
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.getMissionsItemModelToShow
import gr.fenvomex.goodysv2.models.data.home.loyalty.missions.toModel
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.missions.MissionsResponse
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.mission.MissionsInteractor
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.mission.MissionsView

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MissionsPresenterImpl(
    view: MissionsView,
    interactor: MissionsInteractor,
    private val tab: Int
) :
    BasePresenter<MissionsView, MissionsInteractor>(view, interactor), MissionsPresenter {

    /**
     * Set while a page request is in flight; it is read and written only through the synchronized
     * accessors.
     */
    private var fetching: Boolean = false
    /**
     * Holds the last page requested; 0 means nothing has loaded yet, so the next call asks for
     * page 1.
     */
    private var pageIndex: Int = 0
    /**
     * Reset replaces this list rather than clearing it, so a request still in flight can detect
     * the reset by comparing references.
     */
    private var missionModelList = arrayListOf<MissionModel>()

    override fun getMissions() {
        if (!isViewAttached()) return
        if (isFetching()) return
        setFetching(true)

        // Incremented before the request and decremented on failure. After a failed page 2 the
        // counter drops back to 1, so the next call asks for page 2 again.
        pageIndex++
        val requestList = missionModelList

        if (pageIndex == 1) {
            view?.showLoader()
        }

        uiScope.launch {
            val missionResponse = withContext(bgDispatcher) {
                return@withContext interactor?.getMissions(pageIndex, tab)
            }

            if (!isViewAttached()) return@launch
            // Results from before a reset are dropped.
            if (requestList !== missionModelList) return@launch

            if (missionResponse != null && missionResponse.data != null) {
                val response = missionResponse.data
                if (!response.isSuccess) {
                    view?.showGenericError()
                    view?.hideLoader()
                    view?.showEmpty()
                    pageIndex--
                    setFetching(false)
                    return@launch
                }
                val missions = response.missions?.missionsList
                missions?.let {
                    missionModelList.addAll(it.toModel())
                }

                if(missionModelList.isEmpty()) {
                    view?.showEmpty()
                    view?.hideLoader()
                } else {
                    // The view gets a copy of the whole accumulated list rather than just the new
                    // page, along with the tab and a total count that falls back to 0.
                    view?.showMissions(
                        missionModelList.toMutableList().getMissionsItemModelToShow(
                            tab,
                            response.missions?.totalItemsCount ?: 0
                        ),
                        isPaginationFinished(response)
                    )
                    view?.hideLoader()
                }
                setFetching(false)
                return@launch
            }
            view?.showGenericError()
            view?.showEmpty()
            view?.hideLoader()
            pageIndex--
            setFetching(false)
        }
    }

    /**
     * True when hasNextPage is false or missing, so a response without missions info ends paging.
     */
    private fun isPaginationFinished(response: MissionsResponse): Boolean {
        return response.missions?.hasNextPage != true
    }

    override fun onRefresh() {
        if (!isViewAttached()) return
        reset()
        getMissions()
    }

    override fun onMissionClicked(deepLinkUrl: String) {
        if (!isViewAttached()) return
        interactor?.setDeepLink(deepLinkUrl)
        view?.onSuccessMissionClicked()
    }

    @Synchronized
    private fun setFetching(value: Boolean) {
        this@MissionsPresenterImpl.fetching = value
    }

    @Synchronized
    private fun isFetching(): Boolean {
        return this@MissionsPresenterImpl.fetching
    }

    /**
     * Also clears the fetching flag, so onRefresh can start a new load while an older one is still
     * running; the identity check then drops the older result.
     */
    private fun reset() {
        pageIndex = 0
        missionModelList = arrayListOf()
        setFetching(false)
    }
}
