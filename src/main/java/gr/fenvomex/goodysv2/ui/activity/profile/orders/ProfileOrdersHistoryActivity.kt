/*
 * Hosts the order history list in an activity that has no logic of its own. onCreate sets the
 * layout and adds ProfileOrdersHistoryFragment through the base class's fragmentManagerDelegate.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.orders

import android.os.Bundle

import gr.fenvomex.core.ui.activity.base.BaseActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.ui.fragment.home.profile.orders.history.ProfileOrdersHistoryFragment

class ProfileOrdersHistoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_orders_history)
        initLayout()
        initResources()
    }

    private fun initLayout() {
        // If fragmentManagerDelegate is null, the safe call skips this and the screen shows no
        // fragment.
        fragmentManagerDelegate?.addFragment(
            ProfileOrdersHistoryFragment.newInstance()
        )
    }

    private fun initResources() {
    }
}
