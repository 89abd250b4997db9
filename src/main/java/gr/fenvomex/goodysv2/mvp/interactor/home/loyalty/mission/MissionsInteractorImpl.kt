/*
 * Serves two independent jobs: fetching a page of missions for a tab through the network provider,
 * and handing a deep link path to the deep link provider. Fetch errors are caught and returned
 * inside the DataResult, while setDeepLink simply forwards its argument.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.loyalty.mission

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.response.loyalty.missions.MissionsResponse
import gr.fenvomex.goodysv2.providers.deppLink.DeepLinkProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class MissionsInteractorImpl(private val networkProvider: NetworkProvider,
                             private val deepLinkProvider: DeepLinkProvider) : BaseInteractor(), MissionsInteractor {

    override suspend fun getMissions(pageIndex: Int, tab: Int): DataResult<MissionsResponse> {
        return try {
            // Both the page and the tab index go unchanged to the request, and await suspends
            // until it finishes or throws.
            DataResult(networkProvider.getMissionsAsync(pageIndex, tab).await())
        } catch (error: Throwable) {
            Timber.d(error)
            DataResult(null, error)
        }
    }

    override fun setDeepLink(deepLinkPath: String) {
        // No validation here, so an empty path is forwarded as it stands.
        deepLinkProvider.setDeepLinkPath(deepLinkPath)
    }
}
