/*
 * Hosts a forgot-password flow split across two fragments and shows its error dialogs. On a fresh
 * start the activity adds the first-step fragment. Both the toolbar back button and system back go
 * through navigate(), which checks the current fragments to either close the activity or step back
 * from the resent fragment.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.databinding.ActivityForgotPasswordWithViberMessageBinding
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.fragments.ForgotPasswordWithViberMessageFragment
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.fragments.ForgotPasswordWithViberMessageResentFragment

@AndroidEntryPoint
class ForgotPasswordWithViberMessageActivity : Hilt_ForgotPasswordWithViberMessageActivity(), ForgotPasswordInterface {
    private lateinit var binding: ActivityForgotPasswordWithViberMessageBinding
    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordWithViberMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When there is saved state, the fragment manager restores its own fragments, so adding
        // here only on a fresh start avoids stacking a second copy.
        if(savedInstanceState == null)
            fragmentManagerDelegate?.addFragment(ForgotPasswordWithViberMessageFragment.newInstance())

        initViews()
    }
    //endregion
    private fun initViews() {
        with(binding) {
            toolbarLayout.toolbarTextView.text = getString(R.string.Mobile_profile_forgot_pass_title)
            toolbarLayout.toolbarBgView.visibility = View.VISIBLE
            toolbarLayout.backButtonImageView.setOnClickListener {
                navigate()
            }
        }
    }
    /**
     * System back is routed through navigate() rather than the default handling, so it behaves the
     * same as the toolbar back button.
     */
    override fun onBackPressed() {
        navigate()
    }
    private fun navigate() {
        // Fragments are checked in list order and the first match decides. If no fragment matches,
        // or the delegate is null, back does nothing.
        if (fragmentManagerDelegate?.getAllFragments() != null)
        {
            var fragments = fragmentManagerDelegate?.getAllFragments()
            for(i in fragments!!) {
                 if(i is ForgotPasswordWithViberMessageFragment)
                 {
                     finish()
                     return
                 }
                  if(i is ForgotPasswordWithViberMessageResentFragment)
                  {
                      fragmentManagerDelegate?.onBackPressed()
                      return
                  }
             }
        }
    }

    /**
     * An empty message becomes null and is then replaced by the generic error text, so the dialog
     * body is never blank; passing "" shows Mobile_generic_error.
     */
    override fun showGenericErrors(message: String) {
        var errorTitle = getString(R.string.Mobile_dialog_error_title)
        var errorBodyText: String? = message
        if (errorBodyText != null)
            if (errorBodyText.isNotEmpty() == false)
                errorBodyText = null
        val buttonText = getString(R.string.Mobile_dialog_error_button)
        if (errorBodyText == null)
            errorBodyText = getString(R.string.Mobile_generic_error)
        showErrorDialog(errorTitle, errorBodyText.orEmpty(), buttonText)
    }
}
