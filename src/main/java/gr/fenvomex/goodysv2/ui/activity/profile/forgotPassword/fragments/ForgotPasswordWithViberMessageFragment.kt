/*
 * Collects a mobile number and a country prefix, asks the view model to send a password-reset
 * message, and on success replaces itself with the resent-message screen. Observers registered in
 * onCreate react to three streams: the country code list, the reset result and the loader flag.
 * initViews, run from onViewCreated, starts loading the codes and wires the input and button. The
 * prefix fields are shared between the country picker callback, the request and the navigation.
 * Observers use the fragment as lifecycle owner, so LiveData delivers to them only once started,
 * after binding has been inflated.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.common.extensions.onTextChanged
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.isValidPhoneNumberMin10Digits
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.databinding.FragmentForgotPasswordWithViberMessageBinding
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.ForgotPasswordInterface
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.viewModel.ForgotPasswordWithViberMessageViewModel
import gr.fenvomex.goodysv2.ui.fragment.home.profile.registrationOTP.CountrySliderPopUpBottomSheet

@AndroidEntryPoint
class ForgotPasswordWithViberMessageFragment : Hilt_ForgotPasswordWithViberMessageFragment() {
    private val viewModel: ForgotPasswordWithViberMessageViewModel by viewModels()
    private var listener: ForgotPasswordInterface? = null

    /**
     * Updated with a trailing space whenever a country is picked, alongside mobilePrefixCodeOnly.
     */
    var mobileNumWithPrefix: String = "+30 "
    /**
     * Stays at the default until the picker returns a code, and is then sent both with the request
     * and to the next screen.
     */
    var mobilePrefixCodeOnly: String = "+30"
    lateinit var binding: FragmentForgotPasswordWithViberMessageBinding


    companion object {
        @JvmStatic
        fun newInstance() =
            ForgotPasswordWithViberMessageFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the host implements the interface, so without it error
        // messages are dropped.
        if (context is ForgotPasswordInterface) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForgotPasswordWithViberMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun observers() {
        // An empty list hides the selector, leaving the user on the current prefix, and the loader
        // is hidden after every emission.
        viewModel.countryCodesList.observe(this) { countryList ->
            binding.countryCodeContainer.apply {
                if (countryList.isNotEmpty()) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        val countryCodeBottomSheet =
                            CountrySliderPopUpBottomSheet.newInstance(countryList)
                        // Each pick overwrites both prefix fields and loads the returned flag
                        // image into the flag view.
                        countryCodeBottomSheet.countryCodeCLick = { countryCode, imageFlag ->
                            mobileNumWithPrefix = "$countryCode "
                            mobilePrefixCodeOnly = countryCode
                            Picasso.get().load(imageFlag).into(binding.flagImg)
                        }
                        countryCodeBottomSheet.show(
                            childFragmentManager,
                            "CountrySliderPopUpBottomSheet"
                        )
                    }
                } else {
                    visibility = View.GONE
                }
            }
            viewModel.hideLoader()
        }

        // Success is judged only by a non-null response, and the loader is hidden here only when
        // baseActivity is present.
        viewModel.forgotPasswordWithViberMessage.observe(this, { result ->
            if (result.data?.response != null) {
                baseActivity?.let {
                    viewModel.hideLoader()
                    it.closeSoftKeyboard()
                    it.fragmentManagerDelegate?.replaceFragment(
                        ForgotPasswordWithViberMessageResentFragment.newInstance(
                            mobilePrefixCodeOnly.ifEmpty { "0030" }, binding.phoneEditText.text.toString()
                        ),
                        enterAnim = R.anim.animation_slide_in_right,
                        exitAnim = R.anim.animation_slide_out_right
                    )
                }
            } else {
                // Falls back to an empty message when the result carries no throwable.
                listener?.showGenericErrors(result.throwable?.message ?: "")
            }
        })

        viewModel.showLoader.observe(this, { loading ->
            if (loading) {
                binding.layoutLoading.loadingView.visibility = View.VISIBLE
            } else {
                binding.layoutLoading.loadingView.visibility = View.GONE
            }
        })
    }


    private fun initViews() {
        // Runs on every view creation, so the codes are fetched again after each view recreation.
        viewModel.getCountryCodes()

        binding.nextButton.text =
            R.string.Mobile_profile_registration_username_next.localized()

        // The button follows each text change and is enabled only while the number passes the
        // minimum ten-digit check.
        binding.phoneEditText.onTextChanged {
            binding.nextButton.isEnabled = it.isValidPhoneNumberMin10Digits()
        }

        binding.nextButton.setOnClickListener {
            // Uses the same prefix fallback as the navigation, so the request and the next screen
            // see the same code.
            viewModel.forgotPasswordWithViberMessage(
                mobilePrefixCodeOnly.ifEmpty { "0030" }, binding.phoneEditText.text.toString()
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to an activity it is no longer attached to.
        listener = null
    }

}
