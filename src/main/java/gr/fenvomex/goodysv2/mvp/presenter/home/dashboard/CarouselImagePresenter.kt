/*
 * Declares the presenter contract for a dashboard carousel image, tying its view and interactor
 * types together and adding a deep-link path setter.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.dashboard

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.dashboard.CarouselImageInteractor
import gr.fenvomex.goodysv2.mvp.view.home.dashboard.CarouselImageView

interface CarouselImagePresenter: MvpPresenter<CarouselImageView, CarouselImageInteractor> {
    fun setDeepLinkPath(deepLinkPath: String?)
}
