/*
 * Shows a delivery address for confirmation and collects extra details (address type, door bell,
 * phone, floor, comments) before submitting them. On view creation the fragment builds an
 * interactor from application-wide providers and a presenter that gets this fragment as its view
 * and the parcelable model from the fragment arguments. It then sets labels and listeners and asks
 * the presenter to show the details. Input flows into the presenter as a numeric chip type and as
 * typed text, and the three detail fields are read only when confirm is tapped. Results come back
 * through the view methods, which fill the screen, toggle the button, show a validation dialog,
 * open the unavailable-address screen or finish the activity.
 */
package gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.confirmAddress

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.chip.Chip
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.ui.fragment.base.BaseMvpFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.databinding.FragmentDeliveryConfirmAddressBinding
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.models.events.UpdateCartItemBadge
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.confirmAddress.DeliveryConfirmAddressInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.confirmAddress.DeliveryConfirmAddressPresenter
import gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.confirmAddress.DeliveryConfirmAddressPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.confirmAddress.DeliveryConfirmAddressView
import gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.unavailable.DeliveryUnavailableAddressFragment
import org.greenrobot.eventbus.EventBus

class DeliveryConfirmAddressFragment : BaseMvpFragment<DeliveryConfirmAddressPresenter>(), DeliveryConfirmAddressView {

    /**
     * Set in onCreateView, which runs before onViewCreated, so every setup step below can use it;
     * reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentDeliveryConfirmAddressBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The interactor gets the network, memory and shared-preferences providers from the
        // application singleton rather than creating its own.
        val deliveryConfirmAddressInteractorImpl = DeliveryConfirmAddressInteractorImpl(
                GoodysV2Application.get().networkProvider,
                GoodysV2Application.get().memoryProvider,
                GoodysV2Application.get().sharedPreferencesProvider
        )

        // Reads the model under the same key newInstance writes; without arguments or that key,
        // the presenter receives null.
        presenter = DeliveryConfirmAddressPresenterImpl(this, deliveryConfirmAddressInteractorImpl,
                arguments?.getParcelable("address_delivery_model")
        )
        initResources()

        initLayout()

        // Runs last, after labels and listeners exist, so anything the presenter pushes back to
        // the view lands on a fully prepared screen.
        presenter?.showAddressDetails()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDeliveryConfirmAddressBinding.inflate(inflater)
        return binding.root
    }

    private fun initLayout() {

        // Resize mode shrinks the window when the keyboard opens, so the lower input fields stay
        // reachable.
        baseActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Every selection change goes to the presenter first. When the selection is cleared, the
        // reported id matches no chip and maps to type 0.
        binding.addressChipGroup.setOnCheckedChangeListener { _, checkedId ->

            saveClickedChip(checkedId)

            // The free-text title field appears only while the other chip is the checked one, e.g.
            // selecting workChip hides it again.
            binding.otherTextEditText.visibility = if(binding.otherChip.id == checkedId) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }

        binding.toolbarLayout.backButtonImageView.setOnClickListener {
            baseActivity?.let {
                // The keyboard is closed before navigating back, so it does not stay open over the
                // previous screen.
                closeSoftKeyboard(it)
                it.fragmentManagerDelegate?.onBackPressed()
            }
        }

        binding.otherTextEditText.addTextChangedListener(

                object : TextWatcher {

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(addressTitleSuggestionText: CharSequence?, start: Int, before: Int, count: Int) {

                        // Text is forwarded only while the other chip is visible and checked, so
                        // typing has no effect on the presenter for home or work.
                        if(binding.otherChip.visibility == View.VISIBLE && binding.otherChip.isChecked) {
                            presenter?.setOtherText(addressTitleSuggestionText.toString())
                        }

                    }

                    override fun afterTextChanged(s: Editable?) {}
                }

        )

        binding.commentsEditText.addTextChangedListener(

                object : TextWatcher {

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(comments: CharSequence?, start: Int, before: Int, count: Int) {

                        // Comment text reaches the presenter only while this field itself is
                        // visible.
                        if(binding.commentsEditText.visibility == View.VISIBLE) {
                            presenter?.setCommentText(comments.toString())
                        }

                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
        )

        binding.doorBellLayout.detailTextInputLayout.hint = localized(R.string.Mobile_delivery_confirm_address_door_bell)
        // Limits phone input to the ten digits, so characters such as a plus sign, spaces or
        // dashes cannot be typed.
        binding.phoneNumberLayout.detailValueEditTextView.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.phoneNumberLayout.detailTextInputLayout.hint = localized(R.string.Mobile_delivery_confirm_address_phone_number)
        binding.floorLayout.detailTextInputLayout.hint = localized(R.string.Mobile_delivery_confirm_address_floor)

    }

    private fun initResources() {

        binding.apply {

            // updateToolbar is an extension on the fragment, so the qualified this is needed
            // inside the binding apply block.
            this@DeliveryConfirmAddressFragment.updateToolbar(
                    localized(R.string.Mobile_delivery_confirm_address),
                    showBackgroundImage = true,
                    showBackButton = true
            )

            cityInfoLayout.cityTitleTextView.text = localized(R.string.Mobile_delivery_city)
            regionInfoLayout.regionTitleTextView.text = localized(R.string.Mobile_delivery_area)
            zipCodeInfoLayout.zipCodeTitleTextView.text = localized(R.string.Mobile_delivery_postal_code)
            addressInfoLayout.addressDetailTitleTextView.text = localized(R.string.Mobile_delivery_address)
            addressNumberTitleTextView.text = localized(R.string.Mobile_delivery_address_number)
            specialTitleTextView.text = localized(R.string.Mobile_delivery_address_extra_number)
            commentsTextView.text = localized(R.string.Mobile_delivery_confirm_address_comment)

            homeChip.text = localized(R.string.Mobile_delivery_confirm_address_type_home)
            workChip.text = localized(R.string.Mobile_delivery_confirm_address_type_work)
            otherChip.text = localized(R.string.Mobile_delivery_confirm_address_type_other)
            hintInfoTextView.text = localized(R.string.Mobile_delivery_confirm_address_hint)
            confirmAddressButton.text = localized(R.string.Mobile_delivery_confirm_address_confirm)
            otherTextEditText.hint = localized(R.string.Mobile_delivery_confirm_address_other_hint)
        }

    }

    // Address type: 1 = home, 2 = work, 3 = other, 0 = none
    private fun saveClickedChip(chipId: Int) {

        // Example: tapping workChip yields 2, and an id from no chip yields 0.
        val addressType = when(chipId) {
            binding.homeChip.id -> 1
            binding.workChip.id -> 2
            binding.otherChip.id -> 3
            else -> 0
        }

        presenter?.setAddressType(addressType)
    }

    override fun initUi(addressDeliveryDataModel: AddressDeliveryDataModel) {

        binding.apply {

            // Each missing attribute, or a missing model, falls back to a dash.
            cityInfoLayout.cityValueTextView.text = addressDeliveryDataModel?.addressDetails?.attributes?.pref ?: "-"
            regionInfoLayout.regionValueTextView.text = addressDeliveryDataModel?.addressDetails?.attributes?.municip ?: "-"
            zipCodeInfoLayout.zipCodeValueTextView.text = addressDeliveryDataModel?.addressDetails?.attributes?.zip ?: "-"
            addressInfoLayout.addressDetailValueTextView.text = addressDeliveryDataModel?.addressDetails?.attributes?.street ?: "-"
            // A null or empty address number also shows a dash.
            addressNumberTextView.text = addressDeliveryDataModel?.getAddressNumber().run {

                return@run if (this.isNullOrEmpty()) {
                    "-"
                } else this
            }

            // When no special indication exists, a localized hint is shown in the value slot
            // instead of a dash.
            specialTextView.text = addressDeliveryDataModel?.specialIndication.run {

                return@run if (this.isNullOrEmpty()) {
                    localized(R.string.Mobile_delivery_confirm_address_special_value_hint)
                } else this
            }

            // The nullable result counts only when it is exactly true; null or false hides the
            // comments section.
            commentsLinearLayout.visibility = addressDeliveryDataModel?.isCommentsEnabled().run {

                if (this == true) View.VISIBLE
                else View.GONE
            }

            // The address-type chips are shown only for logged-in users, since guests have no
            // saved address list to classify.
            addressChipLinearLayout.visibility = addressDeliveryDataModel?.isLoggedIn.run {
                if (this == true) View.VISIBLE
                else View.GONE
            }

            // Enabled whenever details are shown; changeStateConfirmButton can switch it off or on
            // again later.
            confirmAddressButton.isEnabled = true

            // Field texts are read at click time, so an empty field is passed as an empty string
            // and validation is left to the presenter.
            confirmAddressButton.setOnClickListener {

                presenter?.submitAddress(
                        requireContext(),
                        doorBellLayout.detailValueEditTextView.text.toString(),
                        phoneNumberLayout.detailValueEditTextView.text.toString(),
                        floorLayout.detailValueEditTextView.text.toString()
                )

            }

            // A null address list counts as having no home address.
            val hasHomeDeliveryAddress = addressDeliveryDataModel?.addressList?.let { hasHome(it) } ?: false

            val hasOfficeDeliveryAddress = addressDeliveryDataModel?.addressList?.let {
                hasOffice(it)
            } ?: false

            // A home or work type already in the saved list cannot be chosen again, so its chip is
            // greyed out and unchecked.
            if(hasHomeDeliveryAddress) {
                disableAddressType(binding.homeChip)
            }

            if(hasOfficeDeliveryAddress) {
                disableAddressType(binding.workChip)
            }

            //Those who have home and office as saved address, must be other
            if(hasHomeDeliveryAddress && hasOfficeDeliveryAddress) {
                // Checking the chip goes through the group listener set in initLayout, which saves
                // type 3 and shows the free-text field.
                binding.otherChip.isChecked = true
            }

        }

    }

    /**
     * Half alpha is the only visual cue; disabling also blocks taps, and unchecking drops a
     * selection made before the list was known.
     */
    private fun disableAddressType(chip: Chip) {

        chip.apply {
            alpha = 0.5f
            isEnabled = false
            isChecked = false
        }

    }

    /**
     * Lets the presenter block the button, for example while a submit is in progress.
     */
    override fun changeStateConfirmButton(isEnabled: Boolean) {
        binding.confirmAddressButton.isEnabled = isEnabled
    }

    override fun showUnSuccessSubmit(message: String) {
        showError(message)
    }

    /**
     * Guests get a sticky badge-update event, so a subscriber that registers after this screen
     * closes still receives it.
     */
    override fun showSuccessSubmit(isGuest: Boolean) {

        if(isGuest) {
            EventBus.getDefault().postSticky(UpdateCartItemBadge())
        }

        // The hosting activity reports success to its caller and closes, removing this fragment
        // with it.
        baseActivity?.setResult(Activity.RESULT_OK)
        baseActivity?.finish()

    }

    override fun showUnavailableAddress(addressDeliveryDataModel: AddressDeliveryDataModel) {

        // Stops when the fragment is no longer attached to an activity.
        val baseActivity = baseActivity ?: return

        closeSoftKeyboard(baseActivity)

        // Replaces this screen with the unavailable-address fragment, passing along the same
        // model; the string argument is the tag it is stored under.
        baseActivity.fragmentManagerDelegate?.replaceFragment(
                DeliveryUnavailableAddressFragment.newInstance(addressDeliveryDataModel),
                "3"
        )

    }

    /**
     * Like the other missing-field handlers below, this shows a dialog through the activity and
     * does nothing when none is attached.
     */
    override fun showMissingComments() {
        baseActivity?.showErrorDialog(
                localized(R.string.Mobile_dialog_error_title),
                localized(R.string.Mobile_delivery_confirm_missing_comments)
        )
    }

    override fun showMissingAddressTypeSelection() {
        baseActivity?.showErrorDialog(
                localized(R.string.Mobile_dialog_error_title),
                localized(R.string.Mobile_delivery_confirm_missing_address_type)
        )
    }

    override fun showMissingPhoneNumber() {
        baseActivity?.showErrorDialog(
                localized(R.string.Mobile_dialog_error_title),
                localized(R.string.Mobile_delivery_confirm_missing_phone_number)
        )
    }

    override fun showMissingDoorBell() {
        baseActivity?.showErrorDialog(
                localized(R.string.Mobile_dialog_error_title),
                localized(R.string.Mobile_delivery_confirm_missing_door_bell)
        )
    }

    override fun showMissingFloor() {
        baseActivity?.showErrorDialog(
                localized(R.string.Mobile_dialog_error_title),
                localized(R.string.Mobile_delivery_confirm_missing_floor)
        )
    }

    /**
     * Title code 1 matches the home value sent by saveClickedChip, so a saved home address
     * disables the home chip.
     */
    private fun hasHome(addressList : ArrayList<ProfileAddresses>) : Boolean {
        return addressList.any { it.addressTitle == 1 }
    }

    /**
     * Title code 2 matches the work value sent by saveClickedChip.
     */
    private fun hasOffice(addressList : ArrayList<ProfileAddresses>) : Boolean {
        return addressList.any { it.addressTitle == 2 }
    }

    companion object {

        /**
         * @param deliveryAddressDataModel   Delivery address data model.
         * @return A new instance of fragment [DeliveryConfirmAddressFragment].
         */
        @JvmStatic
        fun newInstance(deliveryAddressDataModel: AddressDeliveryDataModel): DeliveryConfirmAddressFragment {
            // Stores the model under the key onViewCreated reads back, so the presenter receives
            // it after the fragment is created or recreated.
            val fragment = DeliveryConfirmAddressFragment()
            val args = Bundle()
            args.putParcelable("address_delivery_model", deliveryAddressDataModel)
            fragment.arguments = args
            return fragment
        }
    }

}
