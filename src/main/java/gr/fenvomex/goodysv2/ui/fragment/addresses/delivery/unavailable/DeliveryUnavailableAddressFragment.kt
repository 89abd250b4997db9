/*
 * Shows a delivery address the store cannot serve right now and lets the user either continue with
 * delivery or switch to takeaway. onViewCreated builds the presenter from the application's
 * network and shared-preferences providers plus the address passed through newInstance, sets
 * default texts and listeners, and then calls presenter.initUi. The presenter then drives the
 * screen through the view callbacks such as showData, proceedToNextScreen and
 * showSuccessEmailSubmit. Email mode is not stored here; the presenter is asked each time a branch
 * depends on it. The host activity is finished with RESULT_OK or RESULT_USER_SELECT_TAKEAWAY so
 * the caller can tell which path was chosen.
 */
package gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.unavailable

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.common.extensions.onTextChanged
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.isValidEmail
import gr.fenvomex.goodysv2.common.extensions.loadUrl
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.putEnum
import gr.fenvomex.goodysv2.common.extensions.setTermsAndPrivacyPolicy
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.models.objects.content.ContentTypeModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.submit.OfferRedemption
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.unavailable.DeliveryUnavailableAddressInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.unavailable.DeliveryUnavailableAddressPresenter
import gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.unavailable.DeliveryUnavailableAddressPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.unavailable.DeliveryUnavailableAddressView
import gr.fenvomex.goodysv2.ui.activity.menu.content.ContentActivity
import kotlinx.android.synthetic.main.fragment_delivery_unavailable_address.*

class DeliveryUnavailableAddressFragment : BaseMvpFragment<DeliveryUnavailableAddressPresenter>(),
    DeliveryUnavailableAddressView {
    companion object {
        /**
         * Result code for the takeaway choice; it differs from Activity.RESULT_OK (-1), so the
         * caller can tell the two exits apart.
         */
        const val RESULT_USER_SELECT_TAKEAWAY = 10

        @JvmStatic
        fun newInstance(deliveryAddressDataModel: AddressDeliveryDataModel) =
            DeliveryUnavailableAddressFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the getParcelable key in onViewCreated, or the presenter
                    // receives null instead of the address.
                    putParcelable("address_delivery_model", deliveryAddressDataModel)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_delivery_unavailable_address,
        container,
        false
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is built here, before initLayout and initUi, because the listeners and
        // initUi dereference it; it is rebuilt every time the view is recreated.
        presenter =
            DeliveryUnavailableAddressPresenterImpl(
                this,
                DeliveryUnavailableAddressInteractorImpl(
                    GoodysV2Application.get().networkProvider,
                    GoodysV2Application.get().sharedPreferencesProvider
                ),
                arguments?.getParcelable("address_delivery_model")
            )
        // Default texts are set before initUi, so showData can later overwrite infoTextView and
        // the continue button text.
        initResources()
        initLayout()
        presenter?.initUi()

    }

    private fun initResources() {
        toolbarTextView.text = R.string.Mobile_delivery_guest_my_address.localized()
        toolbarBgView.visibility = View.VISIBLE
        infoTextView.text = R.string.Mobile_delivery_unavailable_address_store_opens_at_text.localized()
        emailEditText.hint = R.string.Mobile_delivery_unavailable_address_email.localized()
        continueDeliveryButton.text = R.string.Mobile_delivery_unavailable_address_next.localized()
        orBgTextView.text = R.string.Mobile_delivery_unavailable_address_or.localized()
        takeAwayInfoTextView.text = R.string.Mobile_delivery_unavailable_address_takeaway_discount.localized()
        continueTakeAwayButton.text = R.string.Mobile_delivery_unavailable_address_continue_takeaway.localized()
    }

    private fun initLayout() {
        // Typing revalidates only in email mode; in other modes typing never changes whether the
        // continue button is enabled.
        emailEditText.onTextChanged { email ->
            if (presenter?.isEmailMode() == true) {
                checkValidation(email)
            }
        }

        backButtonImageView.setOnClickListener {
            baseActivity?.let { baseActivity ->
                presenter?.clearTemporaryAddress()
                baseActivity.closeSoftKeyboard()
                baseActivity.fragmentManagerDelegate?.onBackPressed()
            }
        }
        editAddressImageView.setOnClickListener {
            baseActivity?.let { baseActivity ->
                baseActivity.fragmentManagerDelegate?.popBackStack("0", 0)
            }
        }
        continueTakeAwayButton.setOnClickListener {
            // Ends the host activity with the takeaway code instead of continuing with delivery.
            baseActivity?.setResult(RESULT_USER_SELECT_TAKEAWAY)
            baseActivity?.finish()
        }
        setTermsAndPrivacyPolicyInfoText()
        // Toggling the terms checkbox re-runs validation with the current email text, so checking
        // or unchecking it enables or disables the continue button.
        termsCheckBox.setOnCheckedChangeListener { _, _ ->
            checkValidation(emailEditText.text.toString())
        }
    }

    override fun showData(deliveryAddressDataModel: AddressDeliveryDataModel) {
        // Safe calls guard each nested field, and "-" is shown when the address or content is
        // missing.
        addressTextView.text = deliveryAddressDataModel?.addressDetails?.address ?: "-"
        infoTextView.text = deliveryAddressDataModel?.displayContent?.toHTML() ?: "-"
        // Because a null presenter gives null, and null == false is false, these fields stay
        // VISIBLE unless email mode is explicitly false.
        emailEditText.visibility = if (presenter?.isEmailMode() == false) View.GONE else View.VISIBLE
        termsLinearLayout.visibility =
            if (presenter?.isEmailMode() == false)
                View.GONE else View.VISIBLE

        setContinueDeliveryButtonView(deliveryAddressDataModel?.storeState?.upcomingOrder)
        setContentView(
            deliveryAddressDataModel?.storeState?.isCheckoutOpen,
            deliveryAddressDataModel?.offerRedemption,
            deliveryAddressDataModel?.takeawayContent
        )
    }

    override fun showSuccessEmailSubmit() {
        // The activity finishes with RESULT_OK only when the dialog's OK button is pressed, not
        // when the dialog is shown.
        baseActivity?.showDialog(
            messageText = R.string.Mobile_send_email_success.localized(),
            rightButtonText = R.string.Mobile_dialog_error_ok.localized(),
            rightButtonListener = {
                baseActivity?.setResult(Activity.RESULT_OK)
                baseActivity?.finish()
            })

    }

    override fun proceedToNextScreen() {
        baseActivity?.setResult(Activity.RESULT_OK)
        baseActivity?.finish()
    }

    // The content type extra tells ContentActivity which terms to show; goToBasicTerms uses the
    // same pattern with the basic terms type.
    override fun goToLoyaltyTerms() {
        val intent = Intent(baseActivity, ContentActivity::class.java)
        intent.putExtras(Bundle().apply {
            putEnum("content_type", ContentTypeModel.CONTENT_TYPE_PREMIUM_TERMS_OF_USE)
        })
        baseActivity?.startActivityWithTransitionFromHome(intent)
    }

    override fun goToBasicTerms() {
        val intent = Intent(baseActivity, ContentActivity::class.java)
        intent.putExtras(Bundle().apply {
            putEnum("content_type", ContentTypeModel.CONTENT_TYPE_BASIC_TERMS_OF_USE)
        })
        baseActivity?.startActivityWithTransitionFromHome(intent)
    }

    private fun setContinueDeliveryButtonView(upcomingOrder: Boolean?) {
        // In email mode the button starts disabled until checkValidation sees a valid email and
        // checked terms.
        if (presenter?.isEmailMode() == true) {
            continueDeliveryButton.isEnabled = false
        }
        // Label priority is upcomingOrder first, then email mode. With upcomingOrder true in email
        // mode the label reads continue, yet a click still sends the email because the click
        // handler checks email mode first.
        continueDeliveryButton.text =
            if (upcomingOrder == true)
                R.string.Mobile_delivery_guest_continue.localized()
            else if (presenter?.isEmailMode() == true)
                R.string.Mobile_delivery_send_email.localized()
            else R.string.Mobile_delivery_closed_store_return.localized()
        continueDeliveryButton.setOnClickListener {
            if (presenter?.isEmailMode() == true) {
                presenter?.sentEmail(
                    emailEditText.text?.trim().toString()
                )
            } else {
                // With an upcoming order, the temporary address becomes the main one and the
                // handler returns early. Otherwise the temporary address is only cleared.
                if (upcomingOrder == true) {
                    presenter?.setTempAddressAsMain()
                    return@setOnClickListener
                }
                presenter?.clearTemporaryAddress()

            }
        }
    }

    private fun setContentView(
        isCheckoutOpen: Boolean?,
        offerRedemption: OfferRedemption?,
        takeawayContent: String?
    ) {
        // An offer takes precedence: its banner (an empty URL when none is given) and its content
        // are shown, and the return skips the plain takeaway text.
        offerRedemption?.let {
            offerImageView.visibility = View.VISIBLE
            offerImageView.loadUrl(it.offerBanner ?: "")
            takeAwayInfoTextView.text = it.content?.toHTML() ?: "-"
            return
        }
        // With no offer and no takeaway content, the default takeaway text from initResources
        // stays and offerImageView keeps its current visibility.
        if (takeawayContent.isNullOrEmpty())
            return

        offerImageView.visibility = View.GONE
        takeAwayInfoTextView.text = takeawayContent.toHTML()
    }

    private fun checkValidation(emailInput: String) {
        // The button is enabled only when both checks pass. For example, a valid email with the
        // terms box unchecked leaves it disabled.
        continueDeliveryButton?.isEnabled =
            emailInput.isValidEmail()
            && termsCheckBox.isChecked
    }

    private fun setTermsAndPrivacyPolicyInfoText() {
        // Skips the setup when isAttached reports false, since the links are wired through
        // baseActivity.
        if (!isAttached()) {
            return
        }
        // Wires the terms and privacy links in totalTermTextView. The terms link goes through the
        // presenter, and the privacy link opens ContentActivity directly.
        baseActivity?.setTermsAndPrivacyPolicy(
            totalTermTextView,
            { goToTermsContent() }
        ) { goToPrivacyPolicy() }
    }

    private fun goToTermsContent() {
        presenter?.goToTerms()
    }

    private fun goToPrivacyPolicy() {
        val intent = Intent(baseActivity, ContentActivity::class.java)
        intent.putExtras(Bundle().apply {
            // Opens the privacy policy by passing the content type extra that ContentActivity
            // reads.
            putEnum("content_type", ContentTypeModel.PRIVACY_POLICY)
        })
        baseActivity?.startActivityWithTransitionFromHome(intent)
    }


}
