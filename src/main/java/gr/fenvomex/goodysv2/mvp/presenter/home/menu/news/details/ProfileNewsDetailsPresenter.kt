/*
 * Declares the presenter contract for the news details screen, with one call that shows a news
 * item's details.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.menu.news.details

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.menu.news.details.ProfileNewsDetailsInteractor
import gr.fenvomex.goodysv2.mvp.view.home.menu.news.details.ProfileNewsDetailsView

interface ProfileNewsDetailsPresenter : MvpPresenter<ProfileNewsDetailsView, ProfileNewsDetailsInteractor> {
    fun showNewsDetails()
}
