/*
 * Splash presenter contract bound to SplashView and SplashInteractor: an init entry point plus a
 * Boolean carousel query.
 */
package gr.fenvomex.goodysv2.mvp.presenter.splash

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.splash.SplashInteractor
import gr.fenvomex.goodysv2.mvp.view.splash.SplashView

interface SplashPresenter : MvpPresenter<SplashView, SplashInteractor> {

    fun init()

    fun shouldShowCarousel(): Boolean

}
