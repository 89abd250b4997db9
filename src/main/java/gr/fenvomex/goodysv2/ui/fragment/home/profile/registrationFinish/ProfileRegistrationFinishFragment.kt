/*
 * Shows the closing screen of a profile registration, with a localized title and an order button.
 * Its views are filled only after inflation, in onViewCreated. The button hands control to the
 * host activity's startOrder, so the fragment must be hosted by a RegistrationFinishActivity.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.profile.registrationFinish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import gr.fenvomex.core.ui.fragment.base.BaseFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.ui.activity.home.finish.RegistrationFinishActivity

class ProfileRegistrationFinishFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_profile_registration_finish, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initResources()
        initLayout()
    }

    private fun initResources() {
        // Texts are set in code from localized string resources rather than taken from the layout.
        requireView().findViewById<AppCompatTextView>(R.id.finishRegistrationTextView).text = R.string.Mobile_profile_registration_finish_title.localized()
        requireView().findViewById<MaterialButton>(R.id.orderButton).text = R.string.Mobile_profile_registration_finish_order_now_button.localized()
    }

    private fun initLayout() {
        // The click casts baseActivity to RegistrationFinishActivity, so any other host activity
        // makes a tap fail with a cast exception.
        requireView().findViewById<MaterialButton>(R.id.orderButton)?.let {
            it.setOnClickListener {
                (baseActivity as RegistrationFinishActivity).startOrder()
            }
        }
    }

    /**
     * Takes no arguments, because the screen needs no data passed in.
     */
    companion object {
        @JvmStatic
        fun newInstance() = ProfileRegistrationFinishFragment()
    }
}
