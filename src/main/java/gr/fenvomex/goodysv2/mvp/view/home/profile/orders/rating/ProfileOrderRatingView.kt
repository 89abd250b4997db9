/*
 * Contract for an order rating screen that only needs a close callback.
 */
package gr.fenvomex.goodysv2.mvp.view.home.profile.orders.rating

import gr.fenvomex.core.mvp.view.base.MvpView

interface ProfileOrderRatingView : MvpView {

    fun onCloseWebView()
}
