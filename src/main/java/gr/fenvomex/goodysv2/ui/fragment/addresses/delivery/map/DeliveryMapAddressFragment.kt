/*
 * Lets the user pan a map to choose a delivery location, reverse-geocodes the map centre each time
 * the camera settles, and shows the resulting address with an editable street number and an
 * optional special-indication choice. newInstance stores an address model and a pin-info flag in
 * the arguments, and onViewCreated reads both and hands them to the presenter it builds there. The
 * overridden DeliveryMapAddressView methods are the surface through which the presenter updates
 * this screen. getPassData has to run before the presenter is built and before initLayout and
 * onMapReady, because showMapPinInfo picks the zoom level, whether the pin overlay shows and
 * whether the bottom view is filled from the model. The next button asks the presenter to proceed,
 * and showNextScreen swaps in the confirm-address fragment.
 */
package gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import gr.fenvomex.core.common.extensions.closeSoftKeyboard
import gr.fenvomex.core.common.utils.LocationUtils
import gr.fenvomex.core.ui.fragment.base.BaseMapFragment
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.afterTextChangedDebounce
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.map.DeliveryMapAddressInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.map.DeliveryMapAddressPresenter
import gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.map.DeliveryMapAddressPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.map.DeliveryMapAddressView
import gr.fenvomex.goodysv2.ui.fragment.addresses.delivery.confirmAddress.DeliveryConfirmAddressFragment
import kotlinx.android.synthetic.main.fragment_delivery_map_address.*
import timber.log.Timber
import kotlin.jvm.JvmStatic

/**
 * This fragment shows the google maps
 * The user moves the map to pick a delivery address.
 * Then proceeds to confirm it by clicking the next button on bottom sheet
 *
 */

class DeliveryMapAddressFragment : BaseMapFragment<DeliveryMapAddressPresenter>(), DeliveryMapAddressView {

    override fun disableInteractions() = false

    /**
     * Filled by getPassData; when true the pin overlay is shown, next starts disabled, the camera
     * zooms to 16 instead of 18, and onMapReady leaves the bottom view with its placeholder text.
     */
    private var showMapPinInfo: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delivery_map_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because the flag is passed into the presenter constructor and read by
        // initLayout.
        getPassData()
        // The address comes from the same key that newInstance writes; it is null when none was
        // passed.
        presenter = DeliveryMapAddressPresenterImpl(
                this,
                DeliveryMapAddressInteractorImpl((GoodysV2Application.get().networkProvider)),
                arguments?.getParcelable("address_delivery_model"),
                showMapPinInfo)
        initResources()
        initLayout()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)

        // In pin-info mode the placeholder set by showPinInfoView stays until the presenter fills
        // the bottom view.
        if (!showMapPinInfo)
            initBottomView(presenter?.getAddressModel())
        googleMap.uiSettings?.isTiltGesturesEnabled = false
        googleMap.uiSettings?.isRotateGesturesEnabled = false

        // Centres on the saved address coordinates when there are any, otherwise on the default
        // position.
        presenter?.getAddressModel()?.latLng?.let {
            moveCamera(it)
        } ?: animateCameraToDefaultPosition()
        // Once the camera stops, its target (the map centre) goes to the presenter for reverse
        // geocoding, so the address follows wherever panning ends; programmatic camera moves also
        // end in idle and so trigger a lookup too.
        googleMap.setOnCameraIdleListener {
            Timber.d("Camera -> " + "Idle")
            val midLatLng = googleMap.cameraPosition.target
            presenter?.getReverseGeocode(midLatLng)
        }

        // Fires on every movement frame, programmatic moves included, not only on user drags.
        googleMap.setOnCameraMoveListener {
            Timber.d("Camera -> " + "Moved")
            presenter?.isUserMovingMap(true)
        }
    }

    override fun getCurrentPositionMarkerOptions(): MarkerOptions {
        return LocationUtils.getMyLocationMarkerOptions()
    }

    private fun initResources() {
        toolbarTextView.text = R.string.Mobile_delivery_map_toolbar_title.localized()
        addressNumberTextView.text = R.string.Mobile_delivery_map_number.localized()
        addressNumberEditText.hint = R.string.Mobile_delivery_map_number_hint.localized()
        specialTitleTextView.text = R.string.Mobile_delivery_map_special_value.localized()
        specialTextView.hint = R.string.Mobile_delivery_map_special_value_hint.localized()
        mapPinInfoTextView.text = R.string.Mobile_delivery_map_address_pin_text.localized()
        nextButton.text = R.string.Mobile_delivery_map_next.localized()
    }

    private fun initLayout() {
        baseActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        if (showMapPinInfo) {
            showPinInfoView()
        } else {
            hidePinInfoView()
        }
        backButtonImageView.setOnClickListener {
            baseActivity?.let {
                it.closeSoftKeyboard()
                it.onBackPressed()
            }
        }
        // The debounced callback below only forwards text while the field is focused, so a tap
        // explicitly takes focus.
        addressNumberEditText.setOnClickListener {
            addressNumberEditText.requestFocus()
        }
        // Text is forwarded after 600 ms without further typing. The null check covers the view
        // having gone away before the delay expires. The focus check keeps the programmatic
        // setText in initBottomView, done after clearFocus, from being sent back to the presenter.
        addressNumberEditText.afterTextChangedDebounce(
                EDIT_TEXT_DELAY,
                {
                    if (addressNumberEditText != null) {
                        if (addressNumberEditText.isFocused) {
                            presenter?.setAddressNumber(it)
                        }
                    }
                }, {})
        nextButton.setOnClickListener {
            presenter?.proceedToConfirmDetails()
        }
        specialTextView.setOnClickListener {
            val specialItems = presenter?.getAddressModel()?.specialIndicationList
            // With no special indications in the model, the tap does nothing.
            if (specialItems.isNullOrEmpty()) {
                return@setOnClickListener
            }

            baseActivity?.let { activity ->
                MaterialDialog(activity).show {
                    title(text = R.string.Mobile_delivery_map_add_special_value.localized())
                    // Preselects the stored index, or 0 when none is stored; picking an item
                    // closes the dialog at once and stores the index on the presenter without
                    // waiting for a positive button.
                    listItemsSingleChoice(items = presenter?.getAddressModel()?.specialIndicationList,
                            initialSelection = presenter?.selectedSpecialIndicationItem ?: 0,
                            waitForPositiveButton = false,
                            selection = { dialog, index, text ->
                                dialog.dismiss()
                                presenter?.selectedSpecialIndicationItem = index
                            })
                    negativeButton(text = android.R.string.cancel.localized()) {
                        it.dismiss()
                    }
                }
            }
        }
    }

    override fun updateSpecialIndication(selectedSpecialIndicationItem: String) {
        specialTextView.text = selectedSpecialIndicationItem
    }

    override fun showNextScreen(addressDeliveryDataModel: AddressDeliveryDataModel) {
        baseActivity?.let { activity ->
            activity.closeSoftKeyboard()
            // Replaces this fragment with the confirm screen for the given model, under the tag
            // "2".
            baseActivity?.fragmentManagerDelegate?.replaceFragment(
                    DeliveryConfirmAddressFragment.newInstance(addressDeliveryDataModel),
                    "2"
            )
        }
    }

    override fun showMarker(latLng: LatLng) {
        moveCamera(latLng)
    }

    /**
     * Shows "-" when there is no address and an empty number field when the model has none.
     */
    override fun initBottomView(addressDataModel: AddressDeliveryDataModel?) {
        baseActivity?.let {
            addressTitleTextView.text = addressDataModel?.addressDetails?.address ?: "-"
            // Focus is cleared before setText so the debounced listener ignores this change.
            addressNumberEditText.clearFocus()
            addressNumberEditText.setText(addressDataModel?.getAddressNumber() ?: "")
            // Puts the cursor at the end, e.g. number "12" gives selection 2, and an empty field
            // gives 0.
            addressNumberEditText.setSelection(
                (addressNumberEditText.text?.length ?: 0)
            )
        }
    }

    override fun enableNextButton(isEnabled: Boolean) {
        nextButton.isEnabled = isEnabled
    }

    override fun addressNotFound() {
        baseActivity?.showDialog(titleText = R.string.Mobile_dialog_error_title.localized(),
                messageText = R.string.Mobile_delivery_map_address_not_found.localized(),
                rightButtonText = R.string.Mobile_dialog_error_ok.localized()) {}
    }

    override fun hidePinInfoView() {
        pinInfoLayout.visibility = View.GONE
    }

    /**
     * Zooms to 16 in pin-info mode and to 18 otherwise.
     */
    private fun moveCamera(latLng: LatLng) {
        if (showMapPinInfo)
            moveCameraToLatLng(latLng, 16F)
        else
            moveCameraToLatLng(latLng, 18F)
    }

    private fun getPassData() {
        // A missing argument leaves the flag false.
        showMapPinInfo = arguments?.getBoolean("show_map_pin_inf0") ?: false
    }

    private fun showPinInfoView() {
        pinInfoLayout.visibility = View.VISIBLE
        // Starts disabled; enableNextButton is the only other place here that changes it.
        nextButton?.isEnabled = false
        baseActivity?.let { activity ->
            addressTitleTextView.setTextColor(ContextCompat.getColor(activity, R.color.white))

            addressTitleTextView?.text = R.string.Mobile_delivery_map_address_placeholder.localized()
        }
    }

    companion object {
        /**
         * Debounce delay in milliseconds for the address-number field.
         */
        const val EDIT_TEXT_DELAY = 600L

        /**
         * Writes both values under the keys that onViewCreated and getPassData read back.
         */
        @JvmStatic
        fun newInstance(deliveryAddressDataModel: AddressDeliveryDataModel?, showMapPinInfo: Boolean): DeliveryMapAddressFragment = DeliveryMapAddressFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(
                    "address_delivery_model",
                    deliveryAddressDataModel)
            bundle.putBoolean("show_map_pin_inf0", showMapPinInfo)
            arguments = bundle
        }
    }
}
