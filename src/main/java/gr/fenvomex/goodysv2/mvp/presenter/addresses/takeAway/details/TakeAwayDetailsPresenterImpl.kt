/*
 * Drives the take-away store details screen from the store held in the
 * TakeAwayDetailsInstanceModel given at construction. Both network calls launch on uiScope, run
 * the interactor on bgDispatcher and then check isViewAttached again before touching the view,
 * because the view may detach while the call is in flight. Each result arrives as a wrapper whose
 * data or throwable field decides which view callback runs.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.takeAway.details

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.takeAway.details.TakeAwayDetailsInstanceModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.deepClone
import gr.fenvomex.goodysv2.mvp.interactor.addresses.takeAway.details.TakeAwayDetailsInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.takeAway.details.TakeAwayDetailsView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * TakeAwayDetailsPresenterImpl
 *
 */
class TakeAwayDetailsPresenterImpl(
    view: TakeAwayDetailsView,
    interactor: TakeAwayDetailsInteractor,
    private val takeAwayDetailsInstanceModel: TakeAwayDetailsInstanceModel
) : BasePresenter<TakeAwayDetailsView, TakeAwayDetailsInteractor>(
    view,
    interactor
    ),
    TakeAwayDetailsPresenter {

    override fun getStoreItemModel(): StoreItemModel {
        // A detached presenter returns a fresh default StoreItemModel instead of the held one, so
        // the caller still gets a non-null model.
        if (!isViewAttached()) return StoreItemModel()
        return takeAwayDetailsInstanceModel.storeItemModel
    }

    override fun getWorkingHours() {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            val getStoreDetails = withContext(bgDispatcher) {
                interactor?.getStoreDetails(takeAwayDetailsInstanceModel.storeItemModel.id)
            }
            if (!isViewAttached()) return@launch
            // A null interactor, null result or null data still shows the store, with an empty
            // list in place of the details.
            view?.showStoreDetails(takeAwayDetailsInstanceModel.storeItemModel, getStoreDetails?.data?.toMutableList() ?: ArrayList())
            view?.hideLoader()
        }
    }

    override fun updateFavouriteStore(storeItemModel: StoreItemModel) {
        if (!isViewAttached()) return
        view?.showLoader()
        uiScope.launch {
            val favouriteStore = withContext(bgDispatcher) {
                interactor?.setFavouriteStore(storeItemModel.id)
            }
            if (!isViewAttached()) return@launch
            // Three outcomes: data present (true or false), otherwise a throwable passed to
            // onErrorThrowable, otherwise a generic error.
            favouriteStore?.data?.let { isUpdated ->
                view?.hideLoader()
                if (!isUpdated) {
                    view?.showGenericError()
                    return@launch
                }
                // The view gets a deepClone with favorite flipped, for example false becomes true.
                view?.showSuccessUpdateFavourite(storeItemModel.deepClone(newFavorite = !storeItemModel.favorite))
            } ?: favouriteStore?.throwable?.let {
                onErrorThrowable(it, isShowEmptyView = false)
            } ?: run {
                view?.showGenericError()
                // This fallback also hides the loader that was shown before the launch.
                view?.hideLoader()
            }
        }
    }
}
