/*
 * Extends MvpPresenter for BasketView and BasketInteractor with three operations.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.basket

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.home.basket.BasketInteractor
import gr.fenvomex.goodysv2.mvp.view.home.basket.BasketView

interface BasketPresenter : MvpPresenter<BasketView, BasketInteractor> {
    /**
     * Takes a URL string and answers with a Boolean, as shouldShowRateUsDialog also does.
     */
    fun validateRedirection(url: String): Boolean
    fun initWebView()
    fun shouldShowRateUsDialog(): Boolean
}
