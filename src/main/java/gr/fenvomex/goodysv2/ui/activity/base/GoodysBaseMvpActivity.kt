/*
 * Gives every screen built on it a movable floating button that opens the active order tracking
 * screen. The button is created when the subclass sets its content view, and its first visibility
 * comes from the stored active-order flag. After that, sticky UpdateActiveOrderState events arrive
 * through EventBus on the main thread and update both the stored model and the button's
 * visibility. The screen is registered only from start or resume until pause, and a sticky event
 * is delivered again on each registration, so the button catches up on changes made while the
 * screen was hidden.
 */
package gr.fenvomex.goodysv2.ui.activity.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel
import gr.fenvomex.goodysv2.models.data.trackOrder.deepClone
import gr.fenvomex.goodysv2.models.events.UpdateActiveOrderState
import gr.fenvomex.goodysv2.mvp.view.base.GoodysMvpView
import gr.fenvomex.goodysv2.service.PollingService
import gr.fenvomex.goodysv2.ui.activity.activeOrder.TrackActiveOrderActivity
import gr.fenvomex.goodysv2.ui.custom.floatingButton.MovableFloatingActionButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A base ui.activity for Goodys application that has a GoodysMvpView.
 * It adds a floating button that opens the active order tracking screen
 * and shows it while there is an active order.
 */
abstract class GoodysBaseMvpActivity<T : MvpPresenter<out MvpView, out MvpInteractor>> : BaseMvpActivity<T>(),
    GoodysMvpView {
    private var fab: MovableFloatingActionButton? = null
    /**
     * Holds the latest order state taken from an event, and the click listener sends it to the
     * tracking screen; before any event arrives, a newly constructed model is sent.
     */
    private var activeOrderStateModel = ActiveTrackOrderModel()

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        // Runs after the layout is set, so the button is added on top of it; shared preferences
        // give the first visibility because an event may not have arrived yet.
        makeTrackOrderButton()
        showTrackOrderButton(
            GoodysV2Application.get().sharedPreferencesProvider.hasActiveTrackOrder()
        )
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if a subscriber registers twice, and both onStart and onResume register,
        // so each call checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, events are not handled; the sticky event is picked up again on the next
        // onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateActiveOrderState) {
        handleTrackOrderButton(event)
    }

    private fun showTrackOrderButton(showButton: Boolean) {
        fab?.visibility = if (showButton) View.VISIBLE else View.GONE
    }

    private fun makeTrackOrderButton() {
        val context: Context = this
        fab = MovableFloatingActionButton(context)
        val containerView = this.containerView
        val params = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.WRAP_CONTENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.BOTTOM or Gravity.END
        // Margins are in pixels: 30 from the end edge and 100 from the bottom.
        params.setMargins(0, 0, 30, 100)
        fab?.layoutParams = params
        fab?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.red_crimson)
        fab?.setImageResource(R.drawable.ic_track_order)
        fab?.imageTintList = ContextCompat.getColorStateList(context, R.color.white)

        containerView.addView(fab)

        // The model is read at tap time, not when the listener is created, so the tap sends
        // whatever state the last event stored.
        fab?.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable(
                "ACTIVE_TRACK_ORDER_MODEL",
                activeOrderStateModel
            )

            startActivityModal(Intent(this, TrackActiveOrderActivity::class.java), bundle)
        }

    }

    /**
     * Example: an event with hasActiveOrder false hides the button and stops periodic updates, but
     * only if PollingService is running at that moment.
     */
    private fun handleTrackOrderButton(updateActiveOrderState: UpdateActiveOrderState) {
        updateActiveOrderStatus(updateActiveOrderState)
        if (updateActiveOrderState.activeTrackOrderModel.hasActiveOrder) {
            showTrackOrderButton(true)
        } else {
            showTrackOrderButton(false)
            // stop polling service
            if (GoodysV2Application.get().isMyServiceRunning(PollingService::class.java)) {
                GoodysV2Application.get().stopPeriodicUpdates()
            }
        }
    }

    private fun updateActiveOrderStatus(updateActiveOrderState: UpdateActiveOrderState) {
        activeOrderStateModel = updateActiveOrderState.activeTrackOrderModel.deepClone()
    }

}
