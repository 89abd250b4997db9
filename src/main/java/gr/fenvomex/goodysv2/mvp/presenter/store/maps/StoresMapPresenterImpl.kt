/*
 * Shows stores on a map: getStores pulls the list from the shared TakeAwayInstanceModel into
 * storeList, updateStore rebuilds that list with one item's favourite flag flipped, and
 * updateFavouriteStore sends the change through the interactor on bgDispatcher. Each method
 * returns at once when no view is attached.
 */
package gr.fenvomex.goodysv2.mvp.presenter.store.maps

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.takeAway.TakeAwayInstanceModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.deepClone
import gr.fenvomex.goodysv2.mvp.interactor.store.maps.StoresMapInteractor
import gr.fenvomex.goodysv2.mvp.view.store.map.StoresMapView

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoresMapPresenterImpl(
    view: StoresMapView,
    interactor: StoresMapInteractor,
    private val takeAwayInstanceModel: TakeAwayInstanceModel
) : BasePresenter<StoresMapView, StoresMapInteractor>(view, interactor),
    StoresMapPresenter {

    /**
     * Holds the current stores; starts empty, so updateStore before getStores yields an empty
     * list.
     */
    private var storeList: List<StoreItemModel> = ArrayList()

    override fun getStores() {
        if (!isViewAttached) return
        storeList = takeAwayInstanceModel.storeItemModelList
        view?.showStoresInMap()
    }

    override fun updateFavouriteStore(storeItemModel: StoreItemModel) {
        if (!isViewAttached) return
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.setFavouriteStore(storeItemModel.id)
            }
            // The view may have detached while the background call ran.
            if (!isViewAttached) return@launch
            result?.data?.let { isSuccess ->
                view?.hideLoader()
                if (!isSuccess) {
                    view?.showGenericError()
                    return@launch
                }
                view?.showSuccessUpdateFavourite(storeItemModel)
            } ?: result?.throwable?.let {
                onErrorThrowable(it, false)
            } ?: run {
                view?.showGenericError()
                view?.hideLoader()
            }
            view?.hideLoader()
        }
    }

    override fun updateStore(storeItemModel: StoreItemModel) {
        if (!isViewAttached) return
        // E.g. ids [1, 2], a storeItemModel with id 2, and list item 2 having favorite false: item
        // 1 is cloned unchanged and item 2 is cloned with favorite true.
        val newList =
            ArrayList(storeList.map {
                if (it.id == storeItemModel.id)
                    it.deepClone(newFavorite = !it.favorite)
                else
                    it.deepClone()
            })
        storeList = newList
        view?.updateStoreItemModelList(storeList)
    }

}
