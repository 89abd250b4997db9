/*
 * Declares the suspending fetch of the news list, returning either data or an error wrapped in
 * DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.menu.news

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.news.NewsModel

interface ProfileNewsInteractor : MvpInteractor {
    suspend fun getNewsAsync(): DataResult<List<NewsModel>>
}
