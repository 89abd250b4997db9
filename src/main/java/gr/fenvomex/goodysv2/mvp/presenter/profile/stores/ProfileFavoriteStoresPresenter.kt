package gr.fenvomex.goodysv2.mvp.presenter.profile.stores

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.stores.ProfileFavoriteStoresInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.stores.ProfileFavoriteStoresView

/**
 * Profile stores presenter
 *
 */
interface ProfileFavoriteStoresPresenter: MvpPresenter<ProfileFavoriteStoresView, ProfileFavoriteStoresInteractor> {

    /**
     * Gets favorite stores.
     *
     */
    fun getFavoriteStores()

    /**
     * Update favorite store.
     *
     * @param storeItemModel store item model
     */
    fun updateFavoriteStore(storeItemModel: StoreItemModel)
}
