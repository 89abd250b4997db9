/*
 * Implements DineInWelcomePresenter by handing its view and interactor unchanged to BasePresenter.
 * The empty body adds nothing beyond that base class.
 */
package gr.fenvomex.goodysv2.mvp.presenter.dineIn

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.dineIn.DineInWelcomeInteractor
import gr.fenvomex.goodysv2.mvp.view.dineIn.DineInWelcomeView

class DineInWelcomePresenterImpl(view: DineInWelcomeView, interactor: DineInWelcomeInteractor) :
    BasePresenter<DineInWelcomeView, DineInWelcomeInteractor>(view, interactor), DineInWelcomePresenter {
}
