/*
 * Implements the carousel interactor by forwarding the path, null included, unchanged to the
 * injected DeepLinkProvider; it keeps no state of its own.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.dashboard

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.providers.deppLink.DeepLinkProvider

class CarouselImageInteractorImpl(
    private val deepLinkProvider: DeepLinkProvider
) : BaseInteractor(), CarouselImageInteractor {
    override fun setDeepLinkPath(deepLinkPath: String?) {
        deepLinkProvider.setDeepLinkPath(deepLinkPath)
    }
}
