package gr.fenvomex.goodysv2.mvp.presenter.activeOrder

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel
import gr.fenvomex.goodysv2.mvp.interactor.activeOrder.TrackActiveOrderInteractor
import gr.fenvomex.goodysv2.mvp.view.activeOrder.TrackActiveOrderView

class TrackActiveOrderPresenterImpl(
    view: TrackActiveOrderView,
    interactor: TrackActiveOrderInteractor,
) : BasePresenter<TrackActiveOrderView, TrackActiveOrderInteractor>(view, interactor), TrackActiveOrderPresenter {

    /**
     * READY and ON_ROAD both map to tracker step 3. There is no status 2.
     */
    companion object {
        // Order states
        const val ORDERS_STATE_RECEIVED = 0
        const val ORDERS_STATE_PREPARING = 1
        const val ORDERS_STATE_READY = 3
        const val ORDERS_STATE_ON_ROAD = 4
        const val ORDERS_STATE_CANCELED = 5
        const val ORDERS_STATE_COMPLETE = 6
        const val ORDERS_STATE_NONE = -1
    }

    // Tracker
    private var stepAllReadySeen: Int = 0
    private var newStep: Int = 0

    /**
     * Call from activity to initiate track order view
     */
    override fun initView() {
        if (!isViewAttached) return
        val interactor = interactor ?: return
        // 0 means no step seen yet. Tracker steps run from 1 to 3.
        stepAllReadySeen = interactor.stepIndexAllReadySeen
        // With no stored model, a default ActiveTrackOrderModel is used and its status decides the
        // view.
        val activeTrackOrderModel = interactor.activeTrackOrderModel ?: ActiveTrackOrderModel()

        // This is my status
        newStep = activeTrackOrderModel.orderStatus
        // This runs before the step rendering below, and only when nothing has been seen and the
        // order is still live.
        if (shouldShowFirstStepAnimation(activeTrackOrderModel)) view?.showFirstStepAnimation()
        // For a live order: if nothing has been seen, animate up to the current step; if behind,
        // show the seen step and animate the rest; if up to date, show the step statically with
        // its image. For example, PREPARING with 1 seen calls showPreviousAndAnimateToNext(1,
        // false, 1). Statuses not listed render nothing.
        when (newStep) {
            ORDERS_STATE_NONE, ORDERS_STATE_COMPLETE, ORDERS_STATE_CANCELED -> view?.showEmptyTrackOrderView()
            ORDERS_STATE_RECEIVED -> {
                if (stepAllReadySeen == 0) view?.showTrackOrderStep(stepAllReadySeen + 1, true)
                if (stepAllReadySeen == 1) {
                    view?.showTrackOrderStep(stepAllReadySeen, false)
                    view?.showOrderStateImage(0)
                }

                view?.showServingTime(activeTrackOrderModel.servingTime)
            }
            ORDERS_STATE_PREPARING -> {
                if (stepAllReadySeen == 0) view?.showTrackOrderStep(stepAllReadySeen + 2, true)
                if (stepAllReadySeen == 1) view?.showPreviousAndAnimateToNext(1, false, 1)
                if (stepAllReadySeen == 2) {
                    view?.showTrackOrderStep(stepAllReadySeen, false)
                    view?.showOrderStateImage(1)
                }

                view?.showServingTime(activeTrackOrderModel.servingTime)
            }
            ORDERS_STATE_READY, ORDERS_STATE_ON_ROAD -> {
                if (stepAllReadySeen == 0) view?.showTrackOrderStep(stepAllReadySeen + 3, true)
                if (stepAllReadySeen == 1) view?.showPreviousAndAnimateToNext(1, false, 2)
                if (stepAllReadySeen == 2) view?.showPreviousAndAnimateToNext(2, false, 1)
                if (stepAllReadySeen == 3) {
                    view?.showTrackOrderStep(stepAllReadySeen, false)
                    // The READY image is used for ON_ROAD as well.
                    view?.showOrderStateImage(ORDERS_STATE_READY)
                }

                view?.showServingTime(activeTrackOrderModel.servingTime)
            }
        }
    }

    /**
     * Store the current order state
     * @param activeTrackOrderModel this holds current status of order
     */
    override fun updateOrderStateView(activeTrackOrderModel: ActiveTrackOrderModel) {
        if (!isViewAttached) return
        // This only records the status; nothing is redrawn here.
        newStep = activeTrackOrderModel.orderStatus
    }

    /**
     * Update the order tracking step the user has seen
     * @param step last seen step
     */
    override fun updateTrackOrderLastStepSeen(step: Int) {
        // The value is stored on the interactor, so the next initView reads it back. This works
        // even when the view is detached.
        interactor?.stepIndexAllReadySeen = step
    }

    /**
     * The first step should animate to show the user has a new order
     * @param activeTrackOrderModel check what the user has seen
     * @return true when the user has not seen any step of an active order, false otherwise
     */
    override fun shouldShowFirstStepAnimation(activeTrackOrderModel: ActiveTrackOrderModel): Boolean = interactor?.let {
        // These are the same terminal states that show the empty view in initView. Without an
        // interactor, the result is false.
        it.stepIndexAllReadySeen == 0 && activeTrackOrderModel.orderStatus != ORDERS_STATE_NONE && activeTrackOrderModel.orderStatus != ORDERS_STATE_CANCELED && activeTrackOrderModel.orderStatus != ORDERS_STATE_COMPLETE
    } ?: false

}
