/*
 * Store-map presenter contract binding StoresMapView to StoresMapInteractor: loads stores and
 * takes a StoreItemModel in two update calls, one for the favourite store and one for the store
 * itself.
 */
package gr.fenvomex.goodysv2.mvp.presenter.store.maps

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.mvp.interactor.store.maps.StoresMapInteractor
import gr.fenvomex.goodysv2.mvp.view.store.map.StoresMapView

interface StoresMapPresenter : MvpPresenter<StoresMapView, StoresMapInteractor> {

    fun getStores()

    fun updateFavouriteStore(storeItemModel: StoreItemModel)

    fun updateStore(storeItemModel: StoreItemModel)

}
