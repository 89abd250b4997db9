/*
 * View contract that receives a single NewsModel for its detail display.
 */
package gr.fenvomex.goodysv2.mvp.view.home.menu.news.details

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.news.NewsModel

interface ProfileNewsDetailsView : MvpView {
    fun showNewsDetails(news: NewsModel)
}
