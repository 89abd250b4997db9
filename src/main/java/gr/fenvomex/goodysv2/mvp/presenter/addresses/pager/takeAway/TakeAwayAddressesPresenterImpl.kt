/*
 * Loads the take-away store history for display and handles choosing one of those stores.
 * getStoreList fetches the history on the background dispatcher and passes it to the view with the
 * current store moved to the front. setSelectedTakeawayStore ignores the store that is already
 * current. Otherwise it starts the delivery-method update and saves the chosen store, and on
 * success getCurrentState checks the delivery state and loads store details before the view
 * continues. Every coroutine checks again that the view is attached after each background call and
 * before it touches the view.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.pager.takeAway

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway.TakeAwayStoreListItemModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.takeAway.TakeAwayAddressesInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.pager.takeAway.TakeAwayAddressesView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakeAwayAddressesPresenterImpl(
    view: TakeAwayAddressesView,
    interactor: TakeAwayAddressesInteractor
) : BasePresenter<TakeAwayAddressesView, TakeAwayAddressesInteractor>(view, interactor),
    TakeAwayAddressesPresenter {

    override fun getStoreList() {
        if (!isViewAttached) return

        // The current id is read once, before launching, so the list order and the id passed to
        // the view come from the same value.
        val selectedStoreId = interactor?.getCurrentStoreId() ?: -2

        uiScope.launch {
            view?.showLoader()
            val response = withContext(bgDispatcher) { interactor?.getStoreHistoryList() }
            if (!isViewAttached) return@launch
            response?.data?.let { items ->
                // Find currently selected store and move it at the top of the list
                val selectedStore = items.firstOrNull { it.id == selectedStoreId }
                if (selectedStore != null) {
                    // Copies the items so the response list is left unchanged; removing and
                    // re-inserting at index 0 keeps the other items in order, e.g. [A, B, C] with
                    // B selected becomes [B, A, C].
                    val itemsWithSelectedStoreFirst = ArrayList(items)
                    itemsWithSelectedStoreFirst.remove(selectedStore)
                    itemsWithSelectedStoreFirst.add(0, selectedStore)

                    view?.setUpStores(itemsWithSelectedStoreFirst, selectedStoreId)
                } else {
                    view?.setUpStores(items, selectedStoreId)
                }
            } ?: response?.throwable?.let {
                // With no data but a throwable, the view gets an empty list instead of an error
                // message.
                view?.setUpStores(listOf(), selectedStoreId)
            }
            view?.hideLoader()
        }
    }

    override fun setSelectedTakeawayStore(takeAwayStoreListItemModel: TakeAwayStoreListItemModel) {
        if (!isViewAttached) return

        val selectedStoreId = interactor?.getCurrentStoreId() ?: -1
        if (takeAwayStoreListItemModel.id == selectedStoreId) {
            // Store is already selected
            view?.alreadyAddedTakeawayStore()
            return
        }

        uiScope.launch {
            view?.showLoader()
            // This launches its own coroutine and is not awaited, so its result and errors are
            // reported separately from the store save below.
            updateDeliveryMethodToTakeAway()
            val response = withContext(bgDispatcher) {
                interactor?.setTakeawayStore(takeAwayStoreListItemModel.id, false)
            }
            if (!isViewAttached) return@launch
            // A true flag means the save failed: the error is shown and the state fetch is
            // skipped.
            response?.data?.let { isError ->
                if (isError) {
                    view?.showGenericError()
                    // Hiding the loader is needed here because the return skips the hideLoader
                    // call at the end.
                    view?.hideLoader()
                    return@launch
                }

                // Clears the already-shown availability flag once the new store is saved, before
                // the state is fetched again.
                interactor?.resetAlreadyShownStoreAvailabilityMessage()
                // Fetch the current delivery state and the store details
                getCurrentState()
            } ?: response?.throwable?.let {
                onErrorThrowable(it, false)
            }
            view?.hideLoader()
        }
    }

    /**
     * Uses its own coroutine and loader, and reaches proceedToFlow only when the delivery state
     * call returns true.
     */
    private fun getCurrentState() {
        if (!isViewAttached) return
        uiScope.launch {
            view?.showLoader()
            val response = withContext(bgDispatcher) { interactor?.getCurrentDeliveryState() }
            if (!isViewAttached) return@launch
            response?.data?.let { hasCurrentDeliveryState ->
                if (!hasCurrentDeliveryState) {
                    view?.showGenericError()
                } else {
                    val storeDetailsResponse = withContext(bgDispatcher) { interactor?.getStoreDetailsAsync() }
                    if (!isViewAttached) return@launch
                    // Passes whatever data the details call returned to the interactor, null
                    // included.
                    interactor?.injectStoreDetailsResponse(storeDetailsResponse?.data)
                    view?.proceedToFlow()
                }
            } ?: response?.throwable?.let {
                onErrorThrowable(it, false)
            }
            view?.hideLoader()
        }
    }

    /**
     * A false result or a throwable only shows an error and does not stop the store selection.
     */
    private fun updateDeliveryMethodToTakeAway() {
        uiScope.launch {
            // 2 is the takeaway delivery method
            val response = withContext(bgDispatcher) { interactor?.setDeliveryMethod(2) }
            if (!isViewAttached) return@launch
            response?.data?.let { isUpdated ->
                if (!isUpdated) {
                    view?.showGenericError()
                }
            } ?: response?.throwable?.let {
                onErrorThrowable(it, false)
            }
        }
    }
}
