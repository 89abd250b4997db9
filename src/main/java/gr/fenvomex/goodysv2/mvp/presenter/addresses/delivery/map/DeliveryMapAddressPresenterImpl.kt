/*
 * Presenter for a delivery-address map screen that turns a dragged map position into an address
 * (reverse geocoding) and a typed house number into a map position (forward geocoding). Both paths
 * write their results into the shared AddressDeliveryDataModel, which proceedToConfirmDetails
 * later passes to the view. Each lookup runs on bgDispatcher inside uiScope, and the view is
 * updated only if it is still attached. The view must call isUserMovingMap(true) before
 * getReverseGeocode, or the reverse lookup is skipped.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.map

import com.google.android.gms.maps.model.LatLng

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.extensions.format
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.map.DeliveryMapAddressInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.map.DeliveryMapAddressView

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveryMapAddressPresenterImpl(
    view: DeliveryMapAddressView,
    interactor: DeliveryMapAddressInteractor,
    private val addressDeliveryDataModel: AddressDeliveryDataModel?,
    private var firstStepEnabled: Boolean = false
) : BasePresenter<DeliveryMapAddressView, DeliveryMapAddressInteractor>(view, interactor),
    DeliveryMapAddressPresenter {

    private var numberAddress: String? = null
    /**
     * Acts as a one-shot gate: getReverseGeocode runs only when this is true and resets it at
     * once, so each map drag triggers at most one reverse lookup.
     */
    private var isUserMovingMap: Boolean = false
    /**
     * Index into specialIndicationList. An index out of range maps to an empty text.
     */
    private var selectedSpecialIndicationPosition = 0

    override fun getAddressModel(): AddressDeliveryDataModel? {
        return addressDeliveryDataModel
    }

    override var selectedSpecialIndicationItem: Int
        get() = selectedSpecialIndicationPosition
        set(selectedSpecialIndicationItem) {
        // Writes made while the view is detached are dropped, so the stored position stays as it
        // was.
        if (!isViewAttached()) return
        selectedSpecialIndicationPosition = selectedSpecialIndicationItem
        getView()?.updateSpecialIndication(getSpecialIndicationText(selectedSpecialIndicationItem))
    }

    override fun proceedToConfirmDetails() {
        if (!isViewAttached()) return
        // Does nothing until a lookup has filled addressDetails with attributes, so the user
        // cannot proceed without a resolved address.
        if (addressDeliveryDataModel != null && addressDeliveryDataModel.addressDetails?.attributes != null) {
            addressDeliveryDataModel.apply {
                editedAddressNumber = numberAddress
                specialIndication = getSpecialIndicationText(selectedSpecialIndicationPosition)
                specialIndicationPosition = selectedSpecialIndicationPosition
            }
            getView()?.showNextScreen(addressDeliveryDataModel)
        }
    }

    override fun setAddressNumber(addressNumber: String) {
        // The lookup sees the model's current number, not this new value, because numberAddress is
        // stored only afterwards.
        getGeocode(addressNumber)
        numberAddress = addressNumber
    }

    override fun getReverseGeocode(latLng: LatLng) {
        if (!isViewAttached() || !isUserMovingMap) return

        isUserMovingMap = false
        addressDeliveryDataModel?.latLng = latLng
        getView()?.showLoader()

        uiScope.launch {
            // Coordinates are sent as text with 6 decimal places.
            val result = withContext(bgDispatcher) {
                interactor?.getReverseGeocode(
                    latLng.latitude.format(6),
                    latLng.longitude.format(6)
                )
            }

            // check that presenter it's still alive
            if (!isViewAttached())
                return@launch

            result?.data?.let {
                getView()?.hideLoader()
                if (!it.isSuccess || it.candidateItem == null || addressDeliveryDataModel == null) {
                    getView()?.addressNotFound()
                    getView()?.enableNextButton(false)
                    return@launch
                }

                addressDeliveryDataModel.apply {
                    // When the found address has no number, the number the user typed is kept.
                    // Otherwise the edited number is cleared and the candidate's own number
                    // applies.
                    editedAddressNumber =
                        if (it.candidateItem.attributes?.num.isNullOrEmpty()) numberAddress else null
                    addressDetails = it.candidateItem
                }

                if (!firstStepEnabled) {
                    getView()?.enableNextButton(true)
                    getView()?.initBottomView(addressDeliveryDataModel)
                }

            } ?: run {
                // Without data, a carried throwable goes to the shared error handler. Only a
                // result with neither data nor throwable shows the generic error.
                result?.throwable?.let { throwable ->
                    onErrorThrowable(throwable, false)
                } ?: kotlin.run {
                    getView()?.showGenericError()
                    getView()?.hideLoader()
                    getView()?.enableNextButton(false)
                }
            }
        }
    }

    override fun getGeocode(addressNumber: String) {
        if (!isViewAttached()) return

        // A lookup starts only for a non-empty number that differs from the model's current one.
        // For example, if the model holds "12" and the user types "12" again, no request is made.
        if (addressNumber.isNotEmpty() && addressDeliveryDataModel != null && addressDeliveryDataModel.getAddressNumber() != addressNumber) {
            isUserMovingMap = false
            addressDeliveryDataModel.editedAddressNumber = addressNumber
            getView()?.showLoader()

            uiScope.launch {
                val result = withContext(bgDispatcher) {
                    interactor?.getGeocode(
                        addressDeliveryDataModel.getLocationFormatted().latitude,
                        addressDeliveryDataModel.getLocationFormatted().longitude,
                        addressDeliveryDataModel.getAddressForGeocode()
                    )
                }

                // check that presenter it's still alive
                if (!isViewAttached())
                    return@launch

                result?.data?.let {
                    getView()?.hideLoader()
                    if (it.isSuccess && it.addressDetails?.candidates?.firstOrNull() != null) {
                        getView()?.enableNextButton(true)
                        // The first candidate supplies both the address details and the marker
                        // position.
                        addressDeliveryDataModel.addressDetails = it.addressDetails.candidates.first()!!
                        addressDeliveryDataModel.latLng  = LatLng(it.addressDetails.candidates.first()?.location?.latitude!!,
                            it.addressDetails.candidates.first()?.location?.longitude!!)
                        getView()?.showMarker(addressDeliveryDataModel.latLng!!)
                        if (!firstStepEnabled)
                            getView()?.initBottomView(addressDeliveryDataModel) else Unit
                    } else {
                        getView()?.addressNotFound()
                        getView()?.enableNextButton(false)
                    }
                } ?: run {
                    result?.throwable?.let { throwable ->
                        onErrorThrowable(throwable, false)
                    } ?: kotlin.run {
                        getView()?.showGenericError()
                        getView()?.hideLoader()
                        getView()?.enableNextButton(false)
                    }
                }
            }
        }
    }

    override fun isUserMovingMap(isUserMovingMap: Boolean) {
        this.isUserMovingMap = isUserMovingMap
        // Starting a drag hides the pin info and ends the first step, so later lookups update the
        // bottom view.
        if(isUserMovingMap){
            getView()?.hidePinInfoView()
            firstStepEnabled = false
        }
    }

    private fun getSpecialIndicationText(selectedSpecialIndicationItem: Int): String {
        // getOrNull returns null for a negative or too-large index, and the elvis operator turns
        // that, or a missing list, into "".
        return addressDeliveryDataModel?.specialIndicationList?.getOrNull(
            selectedSpecialIndicationItem
        ) ?: ""
    }
}
