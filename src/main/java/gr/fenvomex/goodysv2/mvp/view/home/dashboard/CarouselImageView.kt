/*
 * View contract with a single callback, checkDeepLink, which takes no arguments.
 */
package gr.fenvomex.goodysv2.mvp.view.home.dashboard

import gr.fenvomex.core.mvp.view.base.MvpView

interface CarouselImageView : MvpView {
    fun checkDeepLink()
}
