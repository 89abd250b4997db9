/*
 * Declares the one interactor operation that accepts a nullable deep-link path.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.dashboard

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor

interface CarouselImageInteractor : MvpInteractor {
    fun setDeepLinkPath(deepLinkPath: String?)
}
