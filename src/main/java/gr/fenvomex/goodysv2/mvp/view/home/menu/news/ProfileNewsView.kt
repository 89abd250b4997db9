/*
 * View contract that receives a list of NewsModel items to display.
 */
package gr.fenvomex.goodysv2.mvp.view.home.menu.news

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.news.NewsModel

interface ProfileNewsView : MvpView {
    fun showNews(newsList: List<NewsModel>)
}
