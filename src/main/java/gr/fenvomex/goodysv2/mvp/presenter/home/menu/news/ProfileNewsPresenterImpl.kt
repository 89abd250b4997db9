/*
 * Fetches news on the background dispatcher inside the UI scope and turns the result into a view
 * state: a news list, an empty screen, or an error followed by the empty screen.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.menu.news

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.menu.news.ProfileNewsInteractor
import gr.fenvomex.goodysv2.mvp.view.home.menu.news.ProfileNewsView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileNewsPresenterImpl(view: ProfileNewsView, interactor: ProfileNewsInteractor) :
    BasePresenter<ProfileNewsView, ProfileNewsInteractor>(view, interactor), ProfileNewsPresenter {

    override fun getNews() {
        if (!isViewAttached()) return
        view?.showLoader()
        uiScope.launch {
            val dataResult = withContext(bgDispatcher) {
                interactor?.getNewsAsync()
            }

            // Checked again because the view can detach while the fetch runs.
            if (!isViewAttached()) return@launch
            // Falls back to an error when there is no data or no view to show it on
            dataResult?.data?.let { data ->
                if (data.isEmpty()) view?.showEmpty() else view?.showNews(data)
            } ?: run {
                // A null result or null data shows both the error and the empty state.
                view?.showGenericError()
                view?.showEmpty()
            }
            view?.hideLoader()

        }
    }
}
