/*
 * Takes the news model held by the interactor and shows it on the details view, synchronously and
 * only while a view is attached.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.menu.news.details

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.menu.news.details.ProfileNewsDetailsInteractor
import gr.fenvomex.goodysv2.mvp.view.home.menu.news.details.ProfileNewsDetailsView

class ProfileNewsDetailsPresenterImpl(view: ProfileNewsDetailsView, interactor: ProfileNewsDetailsInteractor) :
    BasePresenter<ProfileNewsDetailsView, ProfileNewsDetailsInteractor>(view, interactor), ProfileNewsDetailsPresenter {

   override fun showNewsDetails() {
       if (!isViewAttached()) return

       val newsModel = interactor?.getNewsModel()
       // A missing interactor or a null model falls through to the empty state.
       if (newsModel != null) view?.showNewsDetails(newsModel) else view?.showEmpty()
   }
}
