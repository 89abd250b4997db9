/*
 * Shows the live status of one active order on screen, as either an animated step ring or a fixed
 * state picture for dine-in orders. onCreate reads an ActiveTrackOrderModel from the intent, then
 * fills the static texts, then builds a presenter over shared preferences and that model, then
 * lays out the screen. Dine-in orders (method 4) show a static state image and an order-number
 * message. Other methods feed a CircleProgressBar, whose step changes play a one-shot animation
 * and then settle on that step's image. The presenter answers through the TrackActiveOrderView
 * overrides, and a sticky UpdateActiveOrderState event makes it rebuild the view.
 */
package gr.fenvomex.goodysv2.ui.activity.activeOrder

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.fadeIn
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel
import gr.fenvomex.goodysv2.models.events.UpdateActiveOrderState
import gr.fenvomex.goodysv2.mvp.interactor.activeOrder.TrackActiveOrderInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.activeOrder.TrackActiveOrderPresenter
import gr.fenvomex.goodysv2.mvp.presenter.activeOrder.TrackActiveOrderPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.activeOrder.TrackActiveOrderView
import gr.fenvomex.goodysv2.ui.custom.animationDrawable.CustomAnimationDrawable
import gr.fenvomex.goodysv2.ui.custom.circleProgressBar.CircleProgressBar
import kotlinx.android.synthetic.main.activity_track_active_order.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TrackActiveOrderActivity : BaseMvpActivity<TrackActiveOrderPresenter>(), TrackActiveOrderView {

    /**
     * Values compared with the model's orderStatus. showOrderStateImage has no case for NONE,
     * CANCELED or COMPLETE, so those statuses leave the image and status text unchanged.
     */
    companion object {
        const val ORDERS_STATE_NONE = -1
        const val ORDERS_STATE_RECEIVED = 0
        const val ORDERS_STATE_PREPARING = 1
        const val ORDERS_STATE_READY = 3
        const val ORDERS_STATE_ON_ROAD = 4
        const val ORDERS_STATE_CANCELED = 5
        const val ORDERS_STATE_COMPLETE = 6
    }

    /**
     * Assigned only in getPassData. Nearly every method reads it, so getPassData must run before
     * initResources, before the presenter is built and before initLayout.
     */
    private lateinit var activeTrackOrderModel: ActiveTrackOrderModel

    //region lifecycle overriden methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_active_order)
        // A stored sticky event can be delivered during register. The presenter is still null at
        // that point, so the safe call in onMessageEvent does nothing.
        EventBus.getDefault().register(this)

        getPassData()
        initResources()

        // Takes the model that getPassData has just loaded, so this line must stay after that
        // call.
        presenter = TrackActiveOrderPresenterImpl(this, TrackActiveOrderInteractorImpl(GoodysV2Application.get().sharedPreferencesProvider, activeTrackOrderModel))
        initLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard keeps unregister from being called on an object that is not registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    //endregion

    //region event bus
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: UpdateActiveOrderState) {
        // Each posted state update asks the presenter to rebuild the view from fresh data.
        presenter?.initView()
    }
    //endregion

    private fun initResources() {
        // The comment below matches the method codes tested throughout this class; any other code
        // gets the generic info text.
        toolbarTextView?.text = R.string.Mobile_track_order_title.localized()
        // Serving method: 1 = delivery, 2 = take away, 4 = dine in
        orderDescriptionTextView?.text =
                when (activeTrackOrderModel.method) {
                    1 -> R.string.Mobile_track_order_info_delivery.localized()
                    2 -> R.string.Mobile_track_order_info_takeaway.localized()
                    4 -> setDineInInfoText()
                    else -> R.string.Mobile_track_order_info.localized()
                }

        // Only the dine-in description gets the 16sp size; other methods keep the layout's text
        // size.
        if (activeTrackOrderModel.method == 4)
            orderDescriptionTextView.textSize = 16f
        orderTimeTextView?.text = activeTrackOrderModel.servingTime.toString()
        orderMinutesTextView?.text = R.string.Mobile_track_order_minutes.localized()
        // The order number goes into a format string. This text is shown only for dine-in orders,
        // because initLayout hides it for every other method.
        orderMessageTextView?.text = getString(R.string.Mobile_track_order_number_info_dine_in_android, activeTrackOrderModel.orderNumber)
    }

    private fun initLayout() {
        backButtonImageView?.setOnClickListener {
            finish()
            // Passing 0 as the enter animation means only the closing screen animates, sliding
            // down.
            overridePendingTransition(0, R.anim.anim_inside_top_to_bottom)
        }

        // Dine-in swaps the progress ring for the order-number message.
        circleProgressBar.visibility = if (activeTrackOrderModel.method == 4) View.GONE else View.VISIBLE
        orderMessageTextView.visibility = if (activeTrackOrderModel.method == 4) View.VISIBLE else View.GONE
        setOrderMinutesVisibility()
        if (activeTrackOrderModel.method == 4) {
            showOrderStateImage(activeTrackOrderModel.orderStatus)
            loadingDots.visibility = View.GONE
        } else {
            // The steps must be set before initView, because the presenter's callbacks move the
            // ring through this list.
            circleProgressBar.setProgressSteps(getProgressStepList())
            var currentIndex: Int = circleProgressBar.getCurrentStepIndex()
            presenter?.initView()

            // Runs on each step change of the ring. It plays the step's animation once, fades in
            // its tag, and when the animation finishes leaves the step's still image in place.
            circleProgressBar.onStateChanged = { res ->
                val animationDrawable = ContextCompat.getDrawable(this, res.animationDrawable)
                val animation = object : CustomAnimationDrawable(animationDrawable) {
                    override fun onAnimationStart() {
                    }

                    override fun onAnimationFinish() {
                        // The animation sits in the background, so the background is cleared to 0
                        // here. Otherwise the last frame would stay drawn behind the final image.
                        stateImageView.setImageResource(R.color.transparent)
                        stateImageView.setBackgroundResource(0)
                        stateImageView.setImageResource(res.image)
                    }
                }

                animation.setOneShot(true)
                stateImageView.background = animation
                animation.start()
                orderStatusTextView?.fadeIn(500)
                orderStatusTextView.text = res.tag
            }
        }
    }

    private fun getPassData() {
        // If the extra is missing, a default model is used so the lateinit field is always set.
        activeTrackOrderModel = intent?.extras?.getParcelable("ACTIVE_TRACK_ORDER_MODEL") ?: ActiveTrackOrderModel()
    }

    //region TrackActiveOrderView
    override fun showTrackOrderStep(step: Int, animated: Boolean) {
        circleProgressBar.setCurrentStep(step, animated)
        // Stores the step so that later visits can resume from it.
        presenter?.updateTrackOrderLastStepSeen(step)
    }

    override fun showPreviousAndAnimateToNext(previousStep: Int, animated: Boolean, nextSteps: Int) {
        circleProgressBar.setCurrentStep(previousStep, animated)
        circleProgressBar.nextSteps(nextSteps)
        // Records the step the ring ends on. For example, previousStep 1 with nextSteps 2 saves
        // step 3.
        presenter?.updateTrackOrderLastStepSeen(previousStep + nextSteps)
    }

    override fun showOrderStateImage(orderState: Int) {
        when (orderState) {
            // A received dine-in order already shows the preparing picture and text.
            ORDERS_STATE_RECEIVED -> if (activeTrackOrderModel.method == 4) {
                stateImageView.setImageResource(R.drawable.ic_track_order_state_prepairing)
                orderStatusTextView.text = R.string.Mobile_track_order_state_preparing_dine_in.localized()
            } else {
                stateImageView.setImageResource(R.drawable.ic_track_order_state_received)
                orderStatusTextView.text = R.string.Mobile_track_order_state1.localized()
            }

            ORDERS_STATE_PREPARING -> {
                stateImageView.setImageResource(R.drawable.ic_track_order_state_prepairing)
                if (activeTrackOrderModel.method == 4) orderStatusTextView.text = R.string.Mobile_track_order_state_preparing_dine_in.localized()
                else orderStatusTextView.text = R.string.Mobile_track_order_state2.localized()
            }

            // READY and ON_ROAD share one picture, chosen by serving method.
            ORDERS_STATE_READY, ORDERS_STATE_ON_ROAD -> if (activeTrackOrderModel.method == 4) {
                stateImageView.setImageResource(R.drawable.ic_track_order_dine_in)
                orderStatusTextView.text = R.string.Mobile_track_order_state_delivering_dine_in.localized()
            } else {
                // Method 2 is take-away. Every other non-dine-in method, delivery included, gets
                // the delivery picture.
                if (activeTrackOrderModel.method == 2) {
                    stateImageView.setImageResource(R.drawable.ic_track_order_take_away)
                    orderStatusTextView.text = R.string.Mobile_track_order_state_delivering_take_away.localized()
                } else {
                    stateImageView.setImageResource(R.drawable.ic_track_order_state_delivery)
                    orderStatusTextView.text = R.string.Mobile_track_order_state3.localized()
                }
            }
        }
    }

    override fun showFirstStepAnimation() {
        // On finish the image becomes transparent with no follow-up image, leaving only the status
        // text.
        val animationDrawable = ContextCompat.getDrawable(this, R.drawable.animation_order_received)
        val animation = object : CustomAnimationDrawable(animationDrawable) {
            override fun onAnimationStart() {
            }

            override fun onAnimationFinish() {
                stateImageView.setImageResource(R.color.transparent)
            }
        }
        animation.setOneShot(true)
        stateImageView.background = animation
        animation.start()
        orderStatusTextView.text = R.string.Mobile_track_order_state1.localized()
    }

    override fun showEmptyTrackOrderView() {
        loadingDots.visibility = View.GONE
        // Dashes stand in for both the time and the status when there is no order data to show.
        orderTimeTextView.text = "-"
        orderStatusTextView.text = "-"
    }

    override fun showServingTime(time: Int) {
        // Replaces the servingTime that initResources placed in the same view.
        orderTimeTextView.text = time.toString()
    }
    //endregion

    //region private methods
    private fun getProgressStepList(): List<CircleProgressBar.ProgressStep> {
        // Builds three steps. The first two carry an animation and a final picture, and the third
        // carries only its label.
        val list = mutableListOf<CircleProgressBar.ProgressStep>()

        list.add(CircleProgressBar.ProgressStep(R.string.Mobile_track_order_state2.localized(), R.drawable.animation_order_preparing, R.drawable.ic_track_order_state_prepairing))
        list.add(CircleProgressBar.ProgressStep(R.string.Mobile_track_order_state3.localized(), R.drawable.animation_order_ready_delivery,
                when (activeTrackOrderModel.method) {
                    4 -> R.drawable.ic_track_order_dine_in
                    2 -> R.drawable.ic_track_order_take_away
                    else -> R.drawable.ic_track_order_state_delivery
                }))
        list.add(CircleProgressBar.ProgressStep(R.string.Mobile_track_order_state3.localized()))
        // Every element added above is non-null, so filterNotNull returns a copy of all three.
        return list.filterNotNull()
    }

    private fun setOrderMinutesVisibility() {
        // Minutes show only for a received order that is not dine-in. INVISIBLE rather than GONE
        // keeps their space in the layout.
        val visibility = if (activeTrackOrderModel.orderStatus == ORDERS_STATE_RECEIVED && activeTrackOrderModel.method != 4) View.VISIBLE else View.INVISIBLE
        orderTimeTextView.visibility = visibility
        orderMinutesTextView.visibility = visibility
        underLineImageView.visibility = visibility
    }

    private fun setDineInInfoText(): String {
        // Picks the dine-in description from the status at launch: received and preparing share
        // one text, ready and on-road share another, and any other status gets the general dine-in
        // text.
        return when (activeTrackOrderModel.orderStatus) {
            ORDERS_STATE_PREPARING, ORDERS_STATE_RECEIVED -> R.string.Mobile_track_order_info_dine_in_preparing.localized()
            ORDERS_STATE_READY, ORDERS_STATE_ON_ROAD -> R.string.Mobile_track_order_info_dine_in_delivering.localized()
            else -> R.string.Mobile_track_order_info_dine_in.localized()
        }
    }
    //endregion
}
