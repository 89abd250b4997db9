/*
 * Declares what an order-tracking screen can display: the current step, with or without animation,
 * the serving time, an empty state and an image for each order state.
 */
package gr.fenvomex.goodysv2.mvp.view.activeOrder

import gr.fenvomex.core.mvp.view.base.MvpView

interface TrackActiveOrderView : MvpView {
    fun showTrackOrderStep(step: Int, animated: Boolean)
    fun showServingTime(time: Int)
    fun showEmptyTrackOrderView()
    fun showFirstStepAnimation()
    fun showPreviousAndAnimateToNext(previousStep: Int, animated: Boolean, nextSteps: Int)
    fun showOrderStateImage(orderState: Int)
}
