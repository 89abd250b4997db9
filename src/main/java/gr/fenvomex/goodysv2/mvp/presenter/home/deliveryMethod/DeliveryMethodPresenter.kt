/*
 * Declares the presenter contract for choosing how an order is fulfilled, such as delivery,
 * take-away or dine-in, with the method always passed as an Int code. It reads recently used
 * stores and addresses, fetches stores, and checks location services and runtime permissions
 * through delegates.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.deliveryMethod

import gr.fenvomex.core.common.delegates.permissions.PermissionDelegate
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.common.delegate.location.AvailableDeviceLocationDelegate
import gr.fenvomex.goodysv2.mvp.interactor.home.deliveryMethod.DeliveryMethodInteractor
import gr.fenvomex.goodysv2.mvp.view.home.deliveryMethod.DeliveryMethodView

interface DeliveryMethodPresenter : MvpPresenter<DeliveryMethodView, DeliveryMethodInteractor> {

    /**
     * Stores are requested per delivery method, using the same Int code as setStore and
     * onMethodSelection.
     */
    fun getStores(deliveryMethod: Int)
    /**
     * The delegate parameter is nullable, so callers may pass null.
     */
    fun checkLocationServicesAreEnabled(availableDeviceLocationDelegate: AvailableDeviceLocationDelegate?)
    fun getDeliveryName(): String
    fun getRecentTakeawayStoreId(): Int
    fun getRecentTakeawayStoreDisplayedName(): String
    fun getRecentDineInStoreId(): Int
    fun getRecentDineInStoreDisplayedName(): String
    fun setStore(storeId:Int, deliveryMethod: Int)
    fun getRecentDeliveryAddressId(): Int
    fun getRecentDeliveryAddressDisplayedName(): String
    fun getDeliveryMethod():Int
    fun getRecentDeliveryState()
    fun onMethodSelection(method:Int)
    fun isDineInEnabled(): Boolean
    /**
     * The permission delegate is nullable here as well.
     */
    fun checkForRuntimePermission(permissionDelegate: PermissionDelegate?)
    fun setSelectedStore(storeId: Int, deliveryMethod: Int)
    fun isUserLoggedIn(): Boolean

}
