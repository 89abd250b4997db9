/*
 * Fetches news from networkProvider, awaits the deferred response and converts its list to
 * NewsModel items. Any throwable along the way is logged at debug level and returned as a
 * DataResult error rather than thrown.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.menu.news

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.news.NewsModel
import gr.fenvomex.goodysv2.models.data.news.toModel
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class ProfileNewsInteractorImpl(
    private val networkProvider: NetworkProvider
) : BaseInteractor(), ProfileNewsInteractor {

    override suspend fun getNewsAsync(): DataResult<List<NewsModel>> {
        return try {
            val newsResponse = networkProvider.getNewsAsync().await()
            // A response whose newsList is null gives a result with null data and no error.
            DataResult(newsResponse.newsList?.toModel())
        } catch (t: Throwable) {
            Timber.d(t)
            DataResult(error = t)
        }
    }
}
