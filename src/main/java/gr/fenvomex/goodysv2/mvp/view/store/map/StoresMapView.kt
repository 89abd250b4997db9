/*
 * Callbacks for the stores map: draw the stores, hand back a store whose favourite flag changed,
 * and replace the whole list.
 */
package gr.fenvomex.goodysv2.mvp.view.store.map

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel

interface StoresMapView : MvpView {

    fun showStoresInMap()
    fun showSuccessUpdateFavourite(updatedStoreItemModel : StoreItemModel)
    fun updateStoreItemModelList(storeItemModelList: List<StoreItemModel>)
}
