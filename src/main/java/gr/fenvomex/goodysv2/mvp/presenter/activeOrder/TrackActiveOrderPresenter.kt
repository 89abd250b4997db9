/*
 * Contract for the active-order tracking presenter, which links TrackActiveOrderView with
 * TrackActiveOrderInteractor.
 */
package gr.fenvomex.goodysv2.mvp.presenter.activeOrder

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel
import gr.fenvomex.goodysv2.mvp.interactor.activeOrder.TrackActiveOrderInteractor
import gr.fenvomex.goodysv2.mvp.view.activeOrder.TrackActiveOrderView

interface TrackActiveOrderPresenter : MvpPresenter<TrackActiveOrderView, TrackActiveOrderInteractor> {
    fun initView()
    fun updateOrderStateView(activeTrackOrderModel: ActiveTrackOrderModel)
    fun shouldShowFirstStepAnimation(activeTrackOrderModel: ActiveTrackOrderModel): Boolean
    /**
     * The implementation stores this step in the interactor, and initView reads it back to pick
     * which steps to show or animate.
     */
    fun updateTrackOrderLastStepSeen(step: Int)
}
