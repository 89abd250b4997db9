/*
 * Hosts the registration-finish fragment in a screen that closes with a result for the activity
 * that started it. Tapping the close icon reports RESULT_CANCELED, and startOrder reports
 * RESULT_OK. The layout is set before initLayout runs, so the close view it looks up exists.
 */
package gr.fenvomex.goodysv2.ui.activity.home.finish

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import gr.fenvomex.core.common.delegates.fragmentManager.FragmentManagerDelegate
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.ui.activity.base.BaseActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.ui.fragment.home.profile.registrationFinish.ProfileRegistrationFinishFragment

class RegistrationFinishActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_registration_finish)

        initLayout()
    }

    private fun initLayout() {
        // If the base class supplies no delegate, no fragment is added and only the bare layout is
        // shown.
        val fragmentManagerDelegate: FragmentManagerDelegate? = fragmentManagerDelegate
        fragmentManagerDelegate?.let {
            it.addFragment(
                ProfileRegistrationFinishFragment.newInstance()
            )
        }

        findViewById<AppCompatImageView>(R.id.closeImageView)?.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Ends the screen with RESULT_OK for the activity that started it.
     */
    fun startOrder() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Hides the keyboard, then finishes without setting a result, so the caller gets Android's
     * default RESULT_CANCELED unless a result was set earlier.
     */
    override fun onBackPressed() {
        closeSoftKeyboard()
        finish()
    }
}
