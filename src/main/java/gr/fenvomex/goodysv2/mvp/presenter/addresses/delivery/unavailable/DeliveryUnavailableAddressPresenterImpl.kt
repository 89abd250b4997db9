/*
 * Drives a view for a delivery address: it can submit a contact email with the address
 * coordinates, clear the temporary address, make it the main address, or open the terms. The three
 * address and email actions launch in uiScope and run the interactor call on bgDispatcher before
 * updating the view. The nullable data model passed in is the only state, and initUi, isEmailMode
 * and sentEmail read it. Results come back as a payload with isSuccess, a throwable handed to
 * onErrorThrowable, or neither, which shows a generic error and the empty state.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.unavailable

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.models.parsers.request.profile.addresses.DeliveryAddressRequest
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.unavailable.DeliveryUnavailableAddressInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.unavailable.DeliveryUnavailableAddressView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * In case of no available store for selected location
 * the user will be asked to provide his email for
 * further contact.
 * The temporary address can also be cleared or set as the main address.
 */
class DeliveryUnavailableAddressPresenterImpl(view: DeliveryUnavailableAddressView,
                                              interactor: DeliveryUnavailableAddressInteractor,
                                              private val deliveryAddressDataModel: AddressDeliveryDataModel?) :
        BasePresenter<DeliveryUnavailableAddressView, DeliveryUnavailableAddressInteractor>(view, interactor),
        DeliveryUnavailableAddressPresenter {

    override fun initUi() {
        if (!isViewAttached()) return
        // With no data model, this returns before touching the view, so nothing is shown.
        view?.showData(deliveryAddressDataModel ?: return)
    }

    /**
     * True when the model, its storeState or its storeViewInfo is null; for example, a null model
     * gives true.
     */
    override fun isEmailMode() = deliveryAddressDataModel?.storeState?.storeViewInfo == null

    override fun sentEmail(email: String) {
        // An empty email returns at once, with no loader and no request.
        if (!isViewAttached() || email.isEmpty()) return
        view?.showLoader()
        // Longitude and latitude are null when the model or its latLng is null, and the request
        // still goes out with just the email.
        val deliveryAddressRequest = DeliveryAddressRequest(email = email,
                lng = deliveryAddressDataModel?.latLng?.longitude,
                lat = deliveryAddressDataModel?.latLng?.latitude)

        uiScope.launch {
            val res = withContext(bgDispatcher) {
                interactor?.postDeliveryContact(deliveryAddressRequest)
            }
            if (!isViewAttached()) return@launch
            view?.hideLoader()
            // A payload with isSuccess false shows its error and returns early. If there is no
            // payload, a throwable goes to onErrorThrowable. A null result, or one with neither,
            // shows a generic error and the empty state.
            res?.data?.let {
                if (!it.isSuccess) {
                    view?.showError(it.error)
                    view?.hideLoader()
                    return@launch
                }
                view?.showSuccessEmailSubmit()
            } ?: res?.throwable?.also { onErrorThrowable(it, false) } ?: run {
                view?.showGenericError()
                view?.showEmpty()
            }
            view?.hideLoader()
        }
    }

    override fun clearTemporaryAddress() {
        if (!isViewAttached()) return
        uiScope.launch {
            if (!isViewAttached()) return@launch
            view?.showLoader()
            withContext(bgDispatcher) {
                // Whatever this call returns is discarded, and the view proceeds as soon as the
                // call completes.
                interactor?.clearTemporaryAddress()
            }
            if (!isViewAttached()) return@launch
            view?.hideLoader()
            view?.proceedToNextScreen()
        }


    }

    override fun setTempAddressAsMain() {
        if (!isViewAttached()) return
        uiScope.launch {
            if (!isViewAttached()) return@launch
            view?.showLoader()
            val res = withContext(bgDispatcher) {
                interactor?.setTempAddressAsMain()
            }
            view?.hideLoader()

            res?.data?.let {
                if (!it.isSuccess) {
                    view?.showError(it.error)
                    view?.hideLoader()
                    return@launch
                }
                view?.proceedToNextScreen()
            } ?: res?.throwable?.also { onErrorThrowable(it, false) } ?: run {
                view?.showGenericError()
                view?.showEmpty()
            }
            view?.hideLoader()
        }
    }

    override fun isLoyaltyMember(): Boolean {
        // A null interactor or a null answer counts as not a member, which sends goToTerms to the
        // basic terms.
        return interactor?.isUserLoyaltyMember() == true
    }

    override fun goToTerms() {
        if (!isViewAttached()) return
        if (isLoyaltyMember()) {
            view?.goToLoyaltyTerms()
        } else {
            view?.goToBasicTerms()
        }
    }
}
