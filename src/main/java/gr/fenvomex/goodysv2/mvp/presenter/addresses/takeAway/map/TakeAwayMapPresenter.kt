/*
 * Types MvpPresenter to TakeAwayMapView and TakeAwayMapInteractor and declares no members of its
 * own.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.takeAway.map

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.addresses.takeAway.map.TakeAwayMapInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.takeAway.map.TakeAwayMapView

interface TakeAwayMapPresenter :
    MvpPresenter<TakeAwayMapView, TakeAwayMapInteractor> {
}
