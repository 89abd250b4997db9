/*
 * Gives activities a shared shell: setContentView nests each screen's layout inside a common root,
 * and lazily built delegates handle permission results, activity results, back presses and
 * fragments. Dialogs go through one SliderPopUp held in a field; showDialog replaces it each time
 * and onStop dismisses it. User interaction is toggled by switching touch interception on the
 * containerView frame layout. The start helpers pair startActivity or startActivityForResult with
 * fixed enter and exit animations.
 */
package gr.fenvomex.core.ui.activity.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import gr.fenvomex.core.R
import gr.fenvomex.core.common.delegates.activityResult.ActivityResultDelegate
import gr.fenvomex.core.common.delegates.fragmentManager.FragmentManagerDelegate
import gr.fenvomex.core.common.delegates.permissions.PermissionDelegate
import gr.fenvomex.core.models.sliderPopUp.SliderPopUpModel
import gr.fenvomex.core.ui.custom.frameLayout.InterceptTouchFrameLayout
import gr.fenvomex.core.ui.custom.sliderPopUp.SliderPopUp
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 *
 * Base activity.
 * Provides permission, fragment manager and activity result delegates.
 *
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Holds the dialog most recently shown by showDialog so it can be replaced there and dismissed
     * in onStop; it stays null until the first dialog.
     */
    protected var sliderPopUp: SliderPopUp? = null

    val permissionDelegate: PermissionDelegate by lazy {
        PermissionDelegate(this@BaseActivity)
    }

    /**
     * Built on first access, so supportFragmentManager is read at that moment; the delegate
     * receives only the fragmentContainer id.
     */
    val fragmentManagerDelegate: FragmentManagerDelegate by lazy {
        val fragmentContainer = R.id.fragmentContainer
        FragmentManagerDelegate(supportFragmentManager, fragmentContainer)
    }

    val activityResultDelegate: ActivityResultDelegate? by lazy {
        ActivityResultDelegate(this@BaseActivity)
    }

    /**
     * Wraps the base context with ViewPump
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.activity_root)
        // Passing rootView as the parent with attachToRoot false gives the inflated view layout
        // params from that parent; addView then attaches it.
        layoutInflater.inflate(layoutResID, findViewById<CoordinatorLayout>(R.id.rootView), false).also {
            findViewById<CoordinatorLayout>(R.id.rootView).addView(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When the delegate reports the result as handled, the superclass never sees it; a false
        // or null answer falls through to super.
        if (activityResultDelegate?.onActivityResult(requestCode, resultCode, data) == true) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStop() {
        super.onStop()
        //Make sure that the popup is dismissed when the activity stops
        sliderPopUp?.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        //Detach the delegates
        permissionDelegate?.detach()
        // Reading these lazy properties here builds each delegate if it was never used, only to
        // detach it.
        fragmentManagerDelegate?.detach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes with any shared-element return transition, and the superclass
        // result is still returned for every item.
        if (item.itemId == android.R.id.home)
            ActivityCompat.finishAfterTransition(this)
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results are forwarded only to the permission delegate; the superclass call is not made.
        permissionDelegate?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Disable user interaction.
     * If the user tampers with the screen the container view intercepts the touch events
     */
    fun disableUserInteraction() {
        // If the current layout has no containerView, the call does nothing.
        findViewById<InterceptTouchFrameLayout>(R.id.containerView)?.setShouldIntercept(true)

    }

    /**
     * Enable user interaction
     */
    fun enableUserInteraction() {
        findViewById<InterceptTouchFrameLayout>(R.id.containerView)?.setShouldIntercept(false)
    }

    /**
     * @returns true if user interaction is enabled
     */
    val isUserInteractionEnabled: Boolean
        get() = findViewById<InterceptTouchFrameLayout>(R.id.containerView)?.let {
            // With no containerView found, the property reports false rather than true.
            it.shouldIntercept().not()
        } ?: false

    /**
     * @returns true if the device is a tablet
     */
    val isTablet: Boolean
        get() = resources.getBoolean(R.bool.isTablet)

    override fun onBackPressed() {
        // Back is offered to the fragment delegate first; the activity finishes only when the
        // delegate answers false.
        if (fragmentManagerDelegate?.onBackPressed() == false)
            finish()
    }

    /**
     * Shows an error dialog with a single button
     */
    fun showErrorDialog(
        error: String = "",
        errorDescription: String = "",
        buttonText: String = getString(android.R.string.ok)
    ) {
        // The trailing empty lambda binds to rightButtonListener, so the single right button gets
        // a no-op handler while the left text stays empty.
        showDialog(error, errorDescription, rightButtonText = buttonText) {
        }
    }

    /**
     * Shows a dialog pop-up on the screen with the provided info.
     */
    fun showDialog(
        titleText: String? = "",
        messageText: String? = "",
        leftButtonText: String? = "",
        rightButtonText: String? = "",
        leftButtonListener: (() -> Unit)? = null,
        rightButtonListener: (() -> Unit)? = null
    ) {
        // Any pop-up already showing is dismissed first, so at most one is held at a time.
        sliderPopUp?.dismiss()
        sliderPopUp = SliderPopUp.newInstance()
        // Null texts become empty strings before they reach the model.
        sliderPopUp?.sliderPopUpModel = (
            SliderPopUpModel(
                titleText.orEmpty(),
                messageText.orEmpty(),
                leftButtonText.orEmpty(),
                rightButtonText.orEmpty()
            )
        )
        sliderPopUp?.leftButtonListener = leftButtonListener
        sliderPopUp?.rightButtonListener = rightButtonListener
        // Every dialog is shown under the same tag.
        sliderPopUp?.show(
            supportFragmentManager,
            "backstack_global_pop_up"
        )
    }

    /**
     * Unlike the modal variants, no overridePendingTransition follows, so the default transition
     * applies.
     */
    fun startActivityWithTransition(intent: Intent) {
        startActivity(intent)
    }

    fun startActivityForResultWithTransition(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    fun startActivityForResultWithTransitionModal(intent: Intent, requestCode: Int) {
        // overridePendingTransition must come right after the start call; the incoming screen uses
        // anim_inside_bottom_to_top and this one animation_zoom_out.
        startActivityForResult(intent, requestCode)
        overridePendingTransition(
            R.anim.anim_inside_bottom_to_top,
            R.anim.animation_zoom_out
        )
    }

    fun startActivityWithTransitionFromHome(intent: Intent) {
        // The incoming screen uses animation_slide_in_right while this one plays
        // animation_zoom_out.
        startActivity(intent)
        overridePendingTransition(
            R.anim.animation_slide_in_right,
            R.anim.animation_zoom_out
        )
    }

    fun startActivityModal(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(
            R.anim.anim_inside_bottom_to_top,
            R.anim.animation_zoom_out
        )
    }

    fun startActivityModal(intent: Intent, bundle: Bundle) {
        // Extras from the bundle are merged into the intent before it starts.
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(
            R.anim.anim_inside_bottom_to_top,
            R.anim.animation_zoom_out
        )
    }

    fun startActivityForResultModal(intent: Intent, requestCode: Int, bundle: Bundle) {
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
        overridePendingTransition(
            R.anim.anim_inside_bottom_to_top,
            R.anim.animation_zoom_out
        )
    }

    fun startActivityForResultModal(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
        overridePendingTransition(
            R.anim.anim_inside_bottom_to_top,
            R.anim.animation_zoom_out
        )
    }
    /**
     * Root view of the activity
     */
    val containerView: CoordinatorLayout
        get() = findViewById(R.id.rootView)

}
