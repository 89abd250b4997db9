/*
 * Declares the operations a take-away store screen's presenter offers, and binds them through
 * MvpPresenter to TakeAwayView and TakeAwayInteractor. Its entry points cover choosing a store,
 * marking a favourite, checking permissions and location, loading stores by delivery method and
 * searching by text. The order in which callers use them rests with the implementations.
 */
package gr.fenvomex.goodysv2.mvp.presenter.takeAway

import gr.fenvomex.core.common.delegates.permissions.PermissionDelegate
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.common.delegate.location.AvailableDeviceLocationDelegate
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.mvp.interactor.takeAway.TakeAwayInteractor
import gr.fenvomex.goodysv2.mvp.view.takeAway.TakeAwayView

interface TakeAwayPresenter : MvpPresenter<TakeAwayView, TakeAwayInteractor> {

    fun updateFavouriteStore(storeItemModel: StoreItemModel)
    fun openStoreMapActivity()
    fun updateStore(storeItemModel: StoreItemModel)
    fun setSelectedTakeawayStore(storeItemModel: StoreItemModel)
    fun setSelectedDineInStore(storeItemModel: StoreItemModel)
    /**
     * Both delegates arrive nullable, so each implementation decides what a null delegate means.
     * deliveryMethod is the same plain Int code that getStores takes.
     */
    fun checkForRuntimePermission(permissionDelegate: PermissionDelegate?, deliveryMethod: Int)
    fun checkLocationServicesAreEnabled(availableDeviceLocationDelegate: AvailableDeviceLocationDelegate?)
    fun getStores(deliveryMethod: Int)
    fun searchStores(queryText: String)
}
