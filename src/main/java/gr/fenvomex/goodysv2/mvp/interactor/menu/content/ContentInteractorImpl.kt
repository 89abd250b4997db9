/*
 * Loads content pages by awaiting the network provider's request and turning the outcome into a
 * DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.menu.content

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.response.menu.content.ContentResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class ContentInteractorImpl(private var networkProvider: NetworkProvider) : BaseInteractor(),
    ContentInteractor {


    override suspend fun getContentPages(): DataResult<ContentResponse> {

        return try {

            val contentResponse = networkProvider.getContentPagesAsync().await()
            return DataResult(contentResponse)

        } catch (ex: Throwable) {
            Timber.d(ex)
            DataResult(error = ex)
        }

    }

}
