/*
 * Declares the presenter contract for the news list screen, whose single call starts loading news
 * for its view.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.menu.news

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.menu.news.ProfileNewsInteractor
import gr.fenvomex.goodysv2.mvp.view.home.menu.news.ProfileNewsView

interface ProfileNewsPresenter : MvpPresenter<ProfileNewsView, ProfileNewsInteractor> {
    fun getNews()
}
