/*
 * Passes a deep-link path to the interactor and then asks the view to check the deep link.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.dashboard

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.dashboard.CarouselImageInteractor
import gr.fenvomex.goodysv2.mvp.view.home.dashboard.CarouselImageView

class CarouselImagePresenterImpl(view: CarouselImageView, interactor: CarouselImageInteractor): BasePresenter<CarouselImageView, CarouselImageInteractor>(view, interactor), CarouselImagePresenter {


    override fun setDeepLinkPath(deepLinkPath: String?) {
        // Nothing happens while the view is detached. The interactor gets the path, null included,
        // before the view's checkDeepLink runs, so the check comes after the path is handed over.
        if (!isViewAttached()) return
        getInteractor()?.setDeepLinkPath(deepLinkPath)
        getView()?.checkDeepLink()
    }
}
