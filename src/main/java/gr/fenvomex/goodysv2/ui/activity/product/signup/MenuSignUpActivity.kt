/*
 * Hosts a DeliveryMethodFragment through the base class's fragment delegate and closes itself when
 * any activity it started reports RESULT_OK. Back presses hide the soft keyboard first, then let
 * the delegate consume the press, and finish the screen only when the delegate does not.
 */
package gr.fenvomex.goodysv2.ui.activity.product.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.ui.activity.base.BaseActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.ui.fragment.home.deliveryMethod.DeliveryMethodFragment

class MenuSignUpActivity : BaseActivity() {
    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_sign_up)

        initLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //close this screen once a started activity reports success
        if (resultCode == Activity.RESULT_OK) finish()
    }

    override fun onBackPressed() {
        closeSoftKeyboard()

        // A true result means the delegate handled the press, so the activity stays open; a false
        // or null delegate result falls through to finish.
        if (fragmentManagerDelegate?.onBackPressed() == true) return

        finish()
    }
    //endregion

    //region Internal functions
    private fun initLayout() {
        // Added once in onCreate, so this fragment is the first content the delegate shows.
        fragmentManagerDelegate?.addFragment(DeliveryMethodFragment.newInstance())
    }
    //endregion
}
