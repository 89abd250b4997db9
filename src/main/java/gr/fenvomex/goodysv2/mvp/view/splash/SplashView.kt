/*
 * Splash screen callbacks: continue home, offer a reload, or show a forced or optional update
 * message.
 */
package gr.fenvomex.goodysv2.mvp.view.splash

import gr.fenvomex.core.mvp.view.base.MvpView

interface SplashView : MvpView {

    fun goToHomeScreen()
    fun showReloadView()

    fun showForceUpdate(message: String)
    fun showOptionalUpdate(message: String)
}
