/*
 * Holds the news item passed in at construction. When none was given, each call returns a new
 * default NewsModel instead of null.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.menu.news.details

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.news.NewsModel

class ProfileNewsDetailsInteractorImpl(
    private val storedNewsModel: NewsModel?
) : BaseInteractor(), ProfileNewsDetailsInteractor {
    override fun getNewsModel(): NewsModel {
        return storedNewsModel ?: NewsModel()
    }

}
