/*
 * Hosts the basket fragment in a screen that slides down when it closes, and repeats the order
 * tracking button logic of the MVP base screen on top of BaseActivity. onCreate creates the
 * fragment and then adds it along with the button, which starts hidden. Sticky
 * UpdateActiveOrderState events then set the button's visibility, and sticky UpdateCartItemBadge
 * events refresh the fragment. Closing the screen posts a badge update for other screens, and
 * activity results with request code 35 are sent on to the fragment. The screen can also show a
 * rate-the-app dialog that opens the store listing.
 */
package gr.fenvomex.goodysv2.ui.activity.basket

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import gr.fenvomex.core.ui.activity.base.BaseActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel
import gr.fenvomex.goodysv2.models.data.trackOrder.deepClone
import gr.fenvomex.goodysv2.models.events.UpdateActiveOrderState
import gr.fenvomex.goodysv2.models.events.UpdateCartItemBadge
import gr.fenvomex.goodysv2.service.PollingService
import gr.fenvomex.goodysv2.ui.activity.activeOrder.TrackActiveOrderActivity
import gr.fenvomex.goodysv2.ui.custom.floatingButton.MovableFloatingActionButton
import gr.fenvomex.goodysv2.ui.fragment.home.basket.BasketFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketActivity : BaseActivity() {
    /**
     * Set in getPassData before initLayout adds it; EventBus registration begins only in onStart,
     * so the badge handler never reads it before it is set.
     */
    private lateinit var basketFragment: BasketFragment
    private var fab: MovableFloatingActionButton? = null
    private var activeOrderStateModel = ActiveTrackOrderModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket)

        // Must come before initLayout, which adds the fragment created here.
        getPassData()
        initLayout()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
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

    private fun getPassData() {
        basketFragment = BasketFragment.newInstance()
    }

    /**
     * Use this method to put initializing calls for the UI
     */
    fun initLayout() {
        // add track order cta
        makeTrackOrderButton()
        // The button starts hidden whatever the stored state is; a sticky UpdateActiveOrderState,
        // if one has been posted, arrives when onStart registers and sets the real visibility.
        showTrackOrderButton(false)
        // onActivityResult uses this tag to find the fragment again.
        fragmentManagerDelegate?.addFragment(basketFragment, "backstack_basket_tab")
    }

    override fun finish() {
        super.finish()
        // Posted as sticky so that screens registering later still get the badge update.
        EventBus.getDefault().postSticky(UpdateCartItemBadge())
        // The screen underneath gets no enter animation, and this one leaves with a slide-down.
        overridePendingTransition(
            0,
            R.anim.animation_slide_down
        )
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

        // The model is read at tap time, so the tap sends the state stored by the last event.
        fab?.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable(
                "ACTIVE_TRACK_ORDER_MODEL",
                activeOrderStateModel
            )

            startActivityModal(Intent(this, TrackActiveOrderActivity::class.java), bundle)
        }

    }

    fun showTrackOrderButton(showButton: Boolean) {
        fab?.visibility = if (showButton) View.VISIBLE else View.GONE
    }

    fun updateActiveOrderStatus(updateActiveOrderState: UpdateActiveOrderState) {
        activeOrderStateModel = updateActiveOrderState.activeTrackOrderModel.deepClone()
    }

    fun showRateUsDialog() {
        val message = R.string.Mobile_home_rate_the_app_dialog_message.localized()
        val yes = R.string.Mobile_home_rate_the_app_dialog_yes.localized()
        val notNow = R.string.Mobile_home_rate_the_app_dialog_not_now.localized()
        showDialog(
            messageText = message,
            rightButtonText = yes,
            leftButtonText = notNow,
            leftButtonListener = {},
            rightButtonListener = {
                this.openAppInGooglePlay()
            }
        )
    }

    private fun openAppInGooglePlay() {
        // The market scheme opens an installed store app; if no app can handle it,
        // ActivityNotFoundException leads to the web listing instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=air.gr.atcom.mobile.goodys")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=air.gr.atcom.mobile.goodys")
                )
            )
        }

    }

    /**
     * Example: an event with hasActiveOrder true stores the model and shows the button; with false
     * it hides the button and stops periodic updates only if PollingService is running.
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

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateCartItemBadge) {
        // In the background the event stays sticky and is delivered again on the next
        // registration; in the foreground the fragment refreshes and the event is removed, so no
        // later subscriber gets it again.
        if (GoodysV2Application.get().isInForeground) {
            basketFragment.refresh()
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with request code 35 go only to the fragment and never reach super.
        if (requestCode == 35) {
            // route result to basket fragment
            val basketFragment =
                supportFragmentManager.findFragmentByTag("backstack_basket_tab")
            basketFragment?.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
