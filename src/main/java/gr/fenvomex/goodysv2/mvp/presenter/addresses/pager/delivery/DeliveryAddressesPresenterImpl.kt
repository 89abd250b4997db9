/*
 * Runs the delivery-address screen. It loads the user's addresses into the view and, when one is
 * picked, sets the delivery method and address and checks the delivery state. If delivery is
 * available, it fetches store details before telling the view to proceed. Each step is launched in
 * uiScope, runs its interactor call on bgDispatcher, and checks that the view is still attached
 * before touching it again. A result is treated as success when its data is a List or Boolean;
 * otherwise any throwable is passed to onErrorThrowable.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.pager.delivery

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.toProfileAddresses
import gr.fenvomex.goodysv2.models.parsers.response.stores.details.StoreDetailsResponse
import gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.delivery.DeliveryAddressesInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.pager.delivery.DeliveryAddressesView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveryAddressesPresenterImpl(view: DeliveryAddressesView,
                                     interactor: DeliveryAddressesInteractor) :
    BasePresenter<DeliveryAddressesView, DeliveryAddressesInteractor>(view, interactor),
    DeliveryAddressesPresenter {

    /**
     * Holds the last successfully loaded addresses. It stays empty until getUserAddresses
     * succeeds, so addNewAddresses hands the view an empty list before then.
     */
    private var listProfileAddressesModel: List<ProfileAddressesModel> = listOf()

    override fun getUserAddresses() {
        if (!isViewAttached())
            return

        // Falls back to -2 when there is no interactor. The id is read before launching, so the
        // same id reaches the view on both success and error.
        val currentStoreId = interactor?.getCurrentStoreId() ?: -2

        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) { interactor?.getUserAddresses() }

            if (!isViewAttached())
                return@launch

            result?.also {
                // If data is not a List and there is no throwable, the view is left unchanged
                // apart from hiding the loader.
                if (it.data is List<*>) {
                    listProfileAddressesModel = it.data
                    view?.setUpStores(it.data,
                            currentStoreId)
                } else if(it.throwable != null) {
                    // On error the view gets an empty list, but the cached field keeps its
                    // previous contents.
                    view?.setUpStores(listOf(), currentStoreId)
                }
            }
            view?.hideLoader()
        }
    }

    override fun addNewAddresses() {
        if (!isViewAttached())
            return

        view?.addDeliveryAddress(ArrayList(listProfileAddressesModel.toProfileAddresses()))
    }

    override fun setSelectedDeliveryStore(profileAddressesModel: ProfileAddressesModel) {
        if (!isViewAttached())
            return

        val currentStoreId = interactor?.getCurrentStoreId() ?: -2

        // Picking the address that is already current only shows a message and makes no interactor
        // calls.
        if (profileAddressesModel.id == currentStoreId) {
            view?.alreadyAddedTakeawayStore()
            return
        }

        uiScope.launch {
            view?.showLoader()

            // This launches its own coroutine and returns at once, so setting the method and
            // setting the address run concurrently.
            updateDeliveryMethodToDelivery()

            val result = withContext(bgDispatcher) {
                interactor?.setDeliveryAddress(profileAddressesModel.id)
            }

            if (!isViewAttached())
                return@launch

            if (result?.data is Boolean) {
                if (result.data) {
                    // getCurrentState starts a separate coroutine with its own loader, while this
                    // coroutine goes on to hide the loader below.
                    interactor?.resetAlreadyShownStoreAvailabilityMessage()
                    getCurrentState()
                } else {
                    view?.showGenericError()
                    view?.hideLoader()
                    return@launch
                }
            } else {
                // A null result, or one with non-Boolean data and no throwable, only hides the
                // loader.
                if(result != null)
                    result.throwable?.let { error ->
                        onErrorThrowable(error, false)
                    }
            }
            view?.hideLoader()
        }
    }

    /**
     * Queries whether delivery is currently open. If it is, it loads store details, gives them to
     * the interactor and calls proceedToFlow; if it is not, it shows a generic error.
     */
    private fun getCurrentState() {
        if (!isViewAttached())
            return

        uiScope.launch {
            view?.showLoader()
            val resultIsOpen = withContext(bgDispatcher) {
                interactor?.getCurrentDeliveryState()
            }

            if (!isViewAttached())
                return@launch

            if (resultIsOpen?.data is Boolean) {
                if (!resultIsOpen.data) {
                    view?.showGenericError()
                } else {
                    val responseStoreDetails = withContext(bgDispatcher) {
                        interactor?.getStoreDetailsAsync()
                    }

                    if (!isViewAttached())
                        return@launch

                    // A failed or differently typed store-details result injects null, and the
                    // flow still proceeds.
                    interactor?.injectStoreDetailsResponse(responseStoreDetails?.data as? StoreDetailsResponse)

                    view?.proceedToFlow()
                }
            } else {
                if(resultIsOpen != null)
                    resultIsOpen.throwable?.let { error ->
                        onErrorThrowable(error, false)
                    }
            }
            view?.hideLoader()
        }
    }

    /**
     * The caller gets no result back from this; a false answer shows a generic error and a
     * throwable goes to onErrorThrowable.
     */
    private fun updateDeliveryMethodToDelivery() {
        uiScope.launch {
            // Delivery method 1 is home delivery
            val resultSetDeliveryMethodBg = withContext(bgDispatcher) {
                interactor?.setDeliveryMethod(1)
            }

            if (!isViewAttached())
                return@launch

            if (resultSetDeliveryMethodBg?.data is Boolean) {
                if (!resultSetDeliveryMethodBg.data) {
                    view?.showGenericError()
                }
            } else {
                if(resultSetDeliveryMethodBg != null)
                    resultSetDeliveryMethodBg.throwable?.let { error ->
                        onErrorThrowable(error, false)
                    }
            }
        }
    }
}
