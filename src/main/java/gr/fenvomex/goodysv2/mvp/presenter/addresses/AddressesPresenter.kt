/*
 * Contract for the addresses presenter, which links AddressesView with AddressesInteractor and
 * covers dine-in availability, permission and location-service checks, finding the nearest store,
 * choosing a dine-in store, closing a pop-up and updating the selected tab.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses

import gr.fenvomex.core.common.delegates.permissions.PermissionDelegate
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.common.delegate.location.AvailableDeviceLocationDelegate
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.AddressesInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.AddressesView

interface AddressesPresenter : MvpPresenter<AddressesView, AddressesInteractor> {

    fun isDineInEnabled(): Boolean

    /**
     * Both delegate parameters are nullable, so implementations must cope with a missing delegate.
     */
    fun checkForRuntimePermission(permissionDelegate: PermissionDelegate?)

    fun checkLocationServicesAreEnabled(availableDeviceLocationDelegate: AvailableDeviceLocationDelegate?)

    fun getNearestStore()

    fun setSelectedDineInStore(storeItemModel: StoreItemModel)

    fun autoClosePopUp()

    fun updateSelectedTab()
}
