/*
 * Presenter for choosing a dine-in store. It loads the store history through the interactor, moves
 * the current store to the top and passes the list to the view. Picking a different store sets the
 * delivery method and saves the store, then reads the delivery state and store details before
 * calling the view's proceedToFlow. Each coroutine starts on uiScope and runs interactor work on
 * bgDispatcher. After each background call it checks again that the view is attached, since the
 * view may have detached in the meantime.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.pager.dineIn

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.dineIn.DineInAddressesInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.pager.dineIn.DineInAddressesView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DineInAddressesPresenterImpl(
    view: DineInAddressesView,
    interactor: DineInAddressesInteractor
) : BasePresenter<DineInAddressesView, DineInAddressesInteractor>(view, interactor), DineInAddressesPresenter {

    override fun getStoreList() {
        if (!isViewAttached()) {
            return
        }
        // The -2 fallback is used only for matching and as the view's selected id. If no store has
        // that id, the list is shown unchanged.
        val selectedStoreId = interactor?.getCurrentStoreId() ?: -2
        uiScope.launch {
            view?.showLoader()
            // A null response, as when there is no interactor, skips straight to hideLoader.
            val response = withContext(bgDispatcher) { interactor?.getStoreHistoryList() }
            if (!isViewAttached()) {
                return@launch
            }
            response?.let { localResult ->
                var viewSuccessfullyUpdatedWithTheStores = false

                localResult.data?.let { stores ->
                    //move the currently selected store to the top of the list.
                    stores.find { it.id == selectedStoreId }?.let { selectedStore ->
                        val moveSelectedListToTopList = stores.toMutableList().apply {
                            remove(selectedStore)
                            add(0, selectedStore)
                        }
                        view?.setUpStores(moveSelectedListToTopList, selectedStoreId)
                        viewSuccessfullyUpdatedWithTheStores = true
                    } ?: run {
                        //The selected store is not in the list, show it as it is
                        view?.setUpStores(stores, selectedStoreId)
                        viewSuccessfullyUpdatedWithTheStores = true
                    }
                }

                // An empty list is shown only when data is null and a throwable exists. If both
                // are null, the view gets no list.
                if (viewSuccessfullyUpdatedWithTheStores.not() && localResult.throwable != null) {
                    view?.setUpStores(emptyList(), selectedStoreId)
                }
            }

            view?.hideLoader()
        }
    }

    override fun setSelectedDineInStore(dineInStoreListItemModel: TakeAwayStoreListItemModel) {
        if (!isViewAttached()) {
            return
        }

        //User wants to re-add the same store
        val currentStoreId = interactor?.getCurrentStoreId() ?: -1
        // Choosing the current store only notifies the view and makes no requests.
        if (dineInStoreListItemModel.id == currentStoreId) {
            view?.alreadyAddedDineInStore()
        } else {
            uiScope.launch {
                view?.showLoader()
                // This launches its own coroutine and returns at once, so the setDineInStore
                // request below is not ordered after the delivery-method request.
                updateDeliveryMethodToDineIn()
                val response = withContext(bgDispatcher) {
                    interactor?.setDineInStore(dineInStoreListItemModel.id, false)
                }
                if (!isViewAttached()) {
                    return@launch
                }
                // getCurrentState runs only when data is present and false. A true value ends with
                // showGenericError. Null data sends the throwable to onErrorThrowable.
                response?.let { result ->
                    result.data?.let { success ->
                        if (success) {
                            view?.showGenericError()
                            view?.hideLoader()
                            return@launch
                        }
                        // getCurrentState shows and hides its own loader in a separate coroutine.
                        // The hideLoader below can run while that coroutine is still loading.
                        getCurrentState()
                    } ?: result.throwable?.let { onErrorThrowable(it, false) }
                }
                view?.hideLoader()
            }
        }
    }

    private fun getCurrentState() {
        if (!isViewAttached()) {
            return
        }
        uiScope.launch {
            view?.showLoader()
            val currentStateResponse = withContext(bgDispatcher) { interactor?.getCurrentDeliveryState() }
            if (!isViewAttached()) {
                return@launch
            }
            currentStateResponse?.let { result ->
                var resultWasHandled = false
                // False data shows the generic error. True data fetches store details and then
                // continues the flow.
                result.data?.let {
                    if (!it) {
                        view?.let { currentView ->
                            currentView.showGenericError()
                            resultWasHandled = true
                        }
                    } else {
                        val responseStoreDetails = withContext(bgDispatcher) { interactor?.getStoreDetailsAsync() }
                        if (!isViewAttached()) {
                            return@launch
                        }
                        // The details data is injected before proceedToFlow, and it is null if
                        // that response or its data is null.
                        interactor?.injectStoreDetailsResponse(responseStoreDetails?.data)
                        view?.let { currentView ->
                            currentView.proceedToFlow()
                            resultWasHandled = true
                        }
                    }
                }

                // The throwable is reported only when no branch updated the view, such as when
                // data is null.
                if (!resultWasHandled) {
                    result.throwable?.let { onErrorThrowable(it, false) }
                }
            }
            view?.hideLoader()
        }
    }

    private fun updateDeliveryMethodToDineIn() {
        uiScope.launch {
            // No loader is shown here. The result only reports errors: false data shows the
            // generic error, and null data sends the throwable to onErrorThrowable.
            val response = withContext(bgDispatcher) { interactor?.setDeliveryMethod(4) }
            if (!isViewAttached()) {
                return@launch
            }
            response?.let { result ->
                result.data?.let { success -> if (!success) view?.showGenericError() }
                    ?: result.throwable?.let { onErrorThrowable(it, false) }
            }
        }
    }
}
