/*
 * Implements TakeAwayMapPresenter by passing its view and interactor unchanged to BasePresenter.
 * The body is empty, so all behavior comes from that base class.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.takeAway.map

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.mvp.interactor.addresses.takeAway.map.TakeAwayMapInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.takeAway.map.TakeAwayMapView

class TakeAwayMapPresenterImpl(view: TakeAwayMapView, interactor: TakeAwayMapInteractor) :
    BasePresenter<TakeAwayMapView, TakeAwayMapInteractor>(view, interactor), TakeAwayMapPresenter {
}
