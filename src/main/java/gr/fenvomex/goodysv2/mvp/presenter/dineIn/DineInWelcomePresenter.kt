/*
 * Types MvpPresenter to DineInWelcomeView and DineInWelcomeInteractor and declares no further
 * members.
 */
package gr.fenvomex.goodysv2.mvp.presenter.dineIn

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.dineIn.DineInWelcomeInteractor
import gr.fenvomex.goodysv2.mvp.view.dineIn.DineInWelcomeView

interface DineInWelcomePresenter :
    MvpPresenter<DineInWelcomeView, DineInWelcomeInteractor> {
}
