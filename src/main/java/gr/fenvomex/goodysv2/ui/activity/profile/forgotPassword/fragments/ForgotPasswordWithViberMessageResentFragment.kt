/*
 * Shows the screen after a reset message has been re-sent, for the phone code and number passed as
 * arguments. The resend link returns to the previous screen, and the next button restarts the app
 * at the home activity. The host is kept as a listener only between onAttach and onDetach. The
 * view binding is created in onCreateView, before initViews reads it.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.goodysv2.common.extensions.underline
import gr.fenvomex.goodysv2.databinding.FragmentForgotPasswordWithViberMessageResentBinding
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.ForgotPasswordInterface
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.viewModel.ForgotPasswordWithViberMessageViewModel

@AndroidEntryPoint
class ForgotPasswordWithViberMessageResentFragment : Hilt_ForgotPasswordWithViberMessageResentFragment() {

    private val viewModel: ForgotPasswordWithViberMessageViewModel by viewModels()

    private var listener: ForgotPasswordInterface? = null
    private lateinit var binding: FragmentForgotPasswordWithViberMessageResentBinding

    companion object {
        private const val PHONE_CODE = "PHONE_CODE"
        private const val PHONE_NUMBER = "PHONE_NUMBER"

        /**
         * Storing both values in the arguments bundle lets the framework restore them when it
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(phoneCode: String, phoneNumber: String) =
            ForgotPasswordWithViberMessageResentFragment().apply {
                arguments = Bundle().apply {
                    putString(PHONE_CODE, phoneCode)
                    putString(PHONE_NUMBER, phoneNumber)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that don't implement the interface leave listener null.
        if (context is ForgotPasswordInterface) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observers()
    }

    /**
     * Passing false lets the fragment manager attach the root itself, and binding is set here
     * before onViewCreated uses it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentForgotPasswordWithViberMessageResentBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The label and enabled state are set here, whatever the layout declares.
        binding.nextButton.text = getText(R.string.Mobile_dialog_error_button)
        binding.nextButton.isEnabled = true
        binding.resentTextView.underline()
        binding.resentTextView.setOnClickListener {
            // If baseActivity is null the click does nothing; otherwise the keyboard is hidden
            // before popping back.
            baseActivity?.also {
                it.closeSoftKeyboard()
                it.fragmentManagerDelegate?.popBackStack()
            }
        }

        binding.nextButton.setOnClickListener {
            // CLEAR_TASK with NEW_TASK empties the current task, so Back cannot return to this
            // flow.
            val intent =
                Intent(requireContext(), HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

    }

    override fun onDetach() {
        super.onDetach()

        // Dropping the reference keeps the detached host from being held.
        listener = null
    }

    private fun observers() {

    }

}
