/*
 * Loads the user's favorite stores and marks a store as favorite. Each call starts a coroutine on
 * uiScope that shows the loader, calls the interactor on bgDispatcher, then updates the view from
 * the result's data or throwable. The last loaded list is cached in storeFavoriteList, and whether
 * that list is empty is also passed to onErrorThrowable when an update fails.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.stores

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.stores.ProfileFavoriteStoresInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.stores.ProfileFavoriteStoresView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Profile stores presenter impl
 *
 */
class ProfileFavoriteStoresPresenterImpl(
    view: ProfileFavoriteStoresView,
    interactor: ProfileFavoriteStoresInteractor
): BasePresenter<ProfileFavoriteStoresView, ProfileFavoriteStoresInteractor>(view, interactor), ProfileFavoriteStoresPresenter {

    /**
     * Stays empty until a load returns data, and an empty result is cached as such.
     */
    private var storeFavoriteList: List<StoreItemModel> = emptyList()

    /**
     * Gets favorite stores.
     *
     */
    override fun getFavoriteStores() {
        // When no view is attached, nothing starts, not even the loader.
        if (!isViewAttached())
            return
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.getFavoriteStores()
            }
            // If the view detached during the call, the coroutine ends here without hiding the
            // loader.
            if (!isViewAttached())
                return@launch

            // Falls back to the error when there is no data or no view to show it on
            result?.data?.let {
                storeFavoriteList = it
                if (storeFavoriteList.isEmpty())
                    view?.showNoAddresses()
                else
                    view?.showUserAddresses(storeFavoriteList)
            } ?: result?.throwable?.let { onErrorThrowable(it, storeFavoriteList.isEmpty()) }

            view?.hideLoader()
        }
    }

    /**
     * Update favorite store.
     *
     * @param storeItemModel store item model
     */
    override fun updateFavoriteStore(storeItemModel: StoreItemModel) {
        if (!isViewAttached())
            return
        uiScope.launch {
            if (!isViewAttached())
                return@launch
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.setFavouriteStore(storeItemModel.id)
            }

            result?.data?.let {
                // The interactor reports the outcome as a Boolean, and false means the store was
                // not set.
                if (it.not())
                    view?.showGenericError()
                else
                    view?.showSuccessUpdateFavorite()
            } ?: result?.throwable?.let { onErrorThrowable(it, storeFavoriteList.isEmpty()) }

            view?.hideLoader()
        }
    }
}
