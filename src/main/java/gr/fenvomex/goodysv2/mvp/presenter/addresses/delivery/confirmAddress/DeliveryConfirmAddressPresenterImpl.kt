/*
 * Confirms a delivery address: the presenter shows a held address model, writes user edits into
 * it, validates the doorbell, floor, comments and address type, then submits it on a background
 * dispatcher. Submit results go one of two ways. A plain success moves to getCurrentState, which
 * checks the delivery state and loads store details before showing success. A response that
 * carries store content is copied into the same model and shown as an unavailable address. The
 * model is shared and changed in place, so later screens see the edits.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.confirmAddress

import android.content.Context
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.addresses.DeliveryAddressRequest
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.confirmAddress.DeliveryConfirmAddressInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.confirmAddress.DeliveryConfirmAddressView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The address model may be null; if so, every setter does nothing and submitAddress returns
 * without calling the view.
 */
class DeliveryConfirmAddressPresenterImpl
    (view: DeliveryConfirmAddressView, interactor: DeliveryConfirmAddressInteractor, val addressDeliveryDataModel: AddressDeliveryDataModel?) :
    BasePresenter<DeliveryConfirmAddressView, DeliveryConfirmAddressInteractor>(view, interactor),
    DeliveryConfirmAddressPresenter {

    override fun showAddressDetails() {
        if (!isViewAttached) return
        // The elvis return skips initUi entirely when no model is held.
        view?.initUi(addressDeliveryDataModel ?: return)
    }

    // Input is trimmed before it is stored, so text of only spaces becomes an empty string.
    override fun setOtherText(addressTitleSuggestionText: String) {
        if (!isViewAttached) return
        addressDeliveryDataModel?.addressTitleSuggestionText = addressTitleSuggestionText.trim()
    }

    override fun setCommentText(comments: String) {
        if (!isViewAttached) return
        addressDeliveryDataModel?.comments = comments.trim()
    }

    override fun setAddressType(addressType: Int) {
        if (!isViewAttached) return
        // The raw int is stored and later checked by hasAddressTypeSelected during submit.
        addressDeliveryDataModel?.selectedAddressTitleType = addressType
    }

    override fun submitAddress(context: Context, doorBell: String, phoneNumber: String, floor: String) {

        if (!isViewAttached) return

        // These locals only gate the submit; the request itself is rebuilt from the model by
        // deliveryDataModelToRequest. If any attribute is null, the method returns with no message
        // to the view.
        val city = addressDeliveryDataModel?.addressDetails?.attributes?.pref
        val cityId = addressDeliveryDataModel?.addressDetails?.attributes?.country
        val postalCode = addressDeliveryDataModel?.addressDetails?.attributes?.zip
        val streetName = addressDeliveryDataModel?.addressDetails?.attributes?.street
        val myDistrictId = addressDeliveryDataModel?.addressDetails?.attributes?.municip
        val streetNumber = addressDeliveryDataModel?.addressDetails?.attributes?.num

        if (addressDeliveryDataModel != null &&
            city != null &&
            cityId != null &&
            postalCode != null &&
            streetName != null &&
            myDistrictId != null &&
            streetNumber != null
        ) {

            // Checks run in this order, and the first failure alone is shown. For example, an
            // empty doorbell and an empty floor together produce only showMissingDoorBell. The
            // phone number is not checked, and isEmpty lets a value of only spaces pass.
            if (doorBell.isEmpty()) {
                view?.showMissingDoorBell()
                return
            } else if (floor.isEmpty()) {
                view?.showMissingFloor()
                return
            } else if (!addressDeliveryDataModel.isCommentsValid()) {
                view?.showMissingComments()
                return
            } else if (!addressDeliveryDataModel.hasAddressTypeSelected()) {
                view?.showMissingAddressTypeSelection()
                return
            }

            view?.showLoader()
            uiScope.launch {
                addressDeliveryDataModel.let {
                    withContext(bgDispatcher) {
                        interactor?.let {
                            // The entered values are written into the shared model just before the
                            // request is built, so they persist even if the submit fails.
                            addressDeliveryDataModel.bellName = doorBell
                            addressDeliveryDataModel.addressPhone = phoneNumber
                            addressDeliveryDataModel.floor = floor

                            it.setSubmitDeliveryAddress(deliveryDataModelToRequest(addressDeliveryDataModel))
                        }
                    }
                }.also { result ->
                    if (!isViewAttached) return@launch

                    val handled = result?.data?.let { dataResult ->
                        if (dataResult.isSuccess()) {
                            interactor?.resetAlreadyShownStoreAvailabilityMessage()
                            val submitDeliveryAddress = dataResult.submitDeliveryAddress
                            // A success with empty display content and no offer redemption counts
                            // as a plain success. The loader stays up, and getCurrentState takes
                            // over.
                            if (submitDeliveryAddress?.displayContent.isNullOrEmpty() && dataResult.submitDeliveryAddress?.offerRedemption == null) {
                                getCurrentState()
                                return@launch
                            }
                            view?.hideLoader()

                            // Response carries store data -> show it on the unavailable address screen
                            submitDeliveryAddress?.let {

                                // Add offer redemption data and other data to dataModel -> for next screen's ui update
                                addressDeliveryDataModel.offerRedemption =
                                    it.offerRedemption
                                // These fields are copied onto the model so the
                                // unavailable-address screen can build its UI from it.
                                addressDeliveryDataModel.displayContent =
                                    it.displayContent
                                addressDeliveryDataModel.takeawayContent =
                                    it.takeawayContent
                                addressDeliveryDataModel.storeState = it.storeState
                                view?.showUnavailableAddress(addressDeliveryDataModel)
                            } ?: view?.showUnSuccessSubmit(dataResult.errorMessages?.firstOrNull()?.message ?: "Oups, κάτι πήγε λάθος")
                        } else {
                            view?.hideLoader()
                            // The first server error message is shown, or the fixed fallback text
                            // if there is none.
                            view?.showUnSuccessSubmit(dataResult.errorMessages?.firstOrNull()?.message ?: "Oups, κάτι πήγε λάθος")
                            return@launch
                        }
                    }
                    // A missing data payload leaves handled null, and control falls through to the
                    // error handling below.
                    if (handled != null) return@launch

                    // A throwable is passed to onErrorThrowable without showing a generic error.
                    // Only when there is neither data nor a throwable does the generic error
                    // appear here.
                    result?.throwable?.let { throwable -> onErrorThrowable(throwable, false) } ?: run {
                        view?.showGenericError()
                        view?.hideLoader()
                    }
                }
            }
        }

    }

    // Fetches the delivery state, and if it is true, fetches store details, hands them to the
    // interactor and reports success. Attachment is rechecked after each background call.
    private fun getCurrentState() {
        if (!isViewAttached) return
        uiScope.launch {
            // Set once the response has been handled by the view
            var showSuccess = false
            view?.showLoader()
            val response = withContext(bgDispatcher) {
                interactor?.getCurrentDeliveryState()
            }

            // View has been detached, can't do anything
            if (!isViewAttached) return@launch

            response?.data?.let {
                // A false state counts as handled and shows the generic error, so any throwable in
                // the response is not reported separately.
                if (!it) {
                    view?.let { delegate ->
                        delegate.showGenericError()
                        showSuccess = true
                    }
                } else {
                    val storeDetailsResult = withContext(bgDispatcher) {
                        interactor?.getStoreDetailsAsync()
                    }

                    if (!isViewAttached) return@launch

                    // Store details are injected even when their data is null.
                    interactor?.injectStoreDetailsResponse(storeDetailsResult?.data)

                    view?.let { delegate ->
                        val serviceHours = !(interactor?.isUserLoggedIn() ?: true)
                        delegate.showSuccessSubmit(serviceHours)
                        showSuccess = true
                    }
                }
            }
            // The throwable is reported only when neither branch ran, for example when data is
            // null or the view is gone.
            if (!showSuccess) {
                response?.throwable?.let { throwable -> onErrorThrowable(throwable, false) }
            }
            // The loader is hidden on every path that stays attached, including the success path.
            view?.hideLoader()
        }
    }

    /**
     * Compose [DeliveryAddressRequest] from DeliveryDataModel.
     */
    fun deliveryDataModelToRequest(addressDeliveryDataModel: AddressDeliveryDataModel?) =
        DeliveryAddressRequest(
            addressDeliveryDataModel?.addressDetails?.attributes?.pref,
            addressDeliveryDataModel?.addressDetails?.attributes?.municip,
            addressDeliveryDataModel?.addressDetails?.attributes?.zip,
            addressDeliveryDataModel?.addressDetails?.attributes?.street,
            addressDeliveryDataModel?.addressDetails?.attributes?.country,
            addressDeliveryDataModel?.getAddressNumber(),
            addressDeliveryDataModel?.specialIndication ?: "",
            addressDeliveryDataModel?.comments ?: "",
            addressDeliveryDataModel?.selectedAddressTitleType,
            addressDeliveryDataModel?.addressTitleSuggestionText,
            addressDeliveryDataModel?.latLng?.longitude,
            addressDeliveryDataModel?.latLng?.latitude,
            true,
            null,
            addressDeliveryDataModel?.bellName,
            addressDeliveryDataModel?.floor,
            addressDeliveryDataModel?.addressPhone)
}
