/*
 * Runs a step-by-step flow for adding a delivery address, starting by adding a search fragment
 * under the STEP_SEARCH key. The fragment is built from the "addresses_data_list" intent extra.
 * Activity results for a fixed set of request codes go to the first visible fragment, and the
 * superclass then handles them as well. A back press first closes the keyboard, then lets the
 * fragment manager delegate consume it, and finishes the activity only when the delegate does not.
 */
package gr.fenvomex.goodysv2.ui.activity.addresses.add.delivery

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import gr.fenvomex.core.ui.activity.base.BaseActivity
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.search.DeliverySearchAddressFragment

class AddDeliveryAddressActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_delivery_address)
        initLayout()
        initResources()
    }



    /**
     * Results with any other request code skip the fragments. At most one fragment receives a
     * result because the loop breaks after the first visible one. super.onActivityResult runs in
     * every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (shouldProceedActivityResult(requestCode)) {
            if (fragmentManagerDelegate?.getAllFragments() != null) {
                // Forward the result to the first visible fragment
                val fragments: List<Fragment> = fragmentManagerDelegate?.getAllFragments()!!
                for (fragment in fragments) {
                    if (fragment.isVisible) {
                        fragment.onActivityResult(requestCode, resultCode, data)
                        break
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initLayout() {
        // A missing "addresses_data_list" extra gives the fragment an empty list. If
        // fragmentManagerDelegate is null, no fragment is added at all.
        fragmentManagerDelegate?.addFragment(
            DeliverySearchAddressFragment.newInstance(intent?.getParcelableArrayListExtra("addresses_data_list") ?: arrayListOf()),
            STEP_SEARCH
        )
    }

    override fun onBackPressed() {
        closeSoftKeyboard()
        fragmentManagerDelegate?.let {
            // True means the delegate handled the press, so the activity stays open. A null
            // delegate or a false return falls through to finish().
            if (it.onBackPressed()) return
        }
        finish()
    }

    private fun initResources() {}

    // Request codes whose results are handled by the visible fragment
    private fun shouldProceedActivityResult(requestCode: Int) =
        requestCode == 7 ||
        requestCode == 19 ||
        requestCode == 20 ||
        requestCode == 21


    /**
     * Step keys are strings passed as the second argument of addFragment, and only STEP_SEARCH is
     * used here.
     */
    companion object {
        const val STEP_SEARCH = "0"
        const val STEP_MAP = "1"
        const val STEP_CONFIRM = "2"
        const val STEP_UNAVAILABLE = "3"
    }

}
