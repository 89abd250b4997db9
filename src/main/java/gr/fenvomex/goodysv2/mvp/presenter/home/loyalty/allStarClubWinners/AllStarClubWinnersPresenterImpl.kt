/*
 * Loads the all-star club winners for its view. The interactor call runs on the background
 * dispatcher, then the UI scope maps the response to models and shows the list, an empty state or
 * an error. onRefresh clears the cached list and repeats the load.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.allStarClubWinners

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.home.loyalty.allStarClubWinners.AllStarClubWinnerModel
import gr.fenvomex.goodysv2.models.data.home.loyalty.allStarClubWinners.toModelList
import gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.allStarClubWinners.AllStarClubWinnersInteractor
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.allStarClubWinners.AllStarClubWinnersView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllStarClubWinnersPresenterImpl(view: AllStarClubWinnersView, interactor: AllStarClubWinnersInteractor) :
    BasePresenter<AllStarClubWinnersView, AllStarClubWinnersInteractor>(view, interactor),
    AllStarClubWinnersPresenter {

    private var allStarClubWinnersModelList: ArrayList<AllStarClubWinnerModel> = ArrayList()

    override fun getAllStarWinners() {
        if (!isViewAttached()) return
        view?.showLoader()
        uiScope.launch {
            val result = withContext(bgDispatcher) {
                interactor?.getAllStarClubWinners()
            }
            // The view can detach while the background call runs, so attachment is checked again
            // before any view call.
            if (!isViewAttached()) return@launch
            result?.data?.let {
                if (it.isSuccess) {
                    allStarClubWinnersModelList = it.allStarClubWinnersResponse.toModelList()
                    if (allStarClubWinnersModelList.isEmpty())
                        view?.showEmpty()
                    else
                        view?.showAllStarClubWinners(allStarClubWinnersModelList)
                } else {
                    view?.showGenericError()
                    view?.hideLoader()
                    view?.showEmpty()
                    return@launch
                }
            } ?: run {
                view?.showGenericError()
                view?.showEmpty()
            }
            view?.hideLoader()
        }
    }

    override fun onRefresh() {
        if (!isViewAttached()) return
        allStarClubWinnersModelList.clear()
        getAllStarWinners()
    }
}
