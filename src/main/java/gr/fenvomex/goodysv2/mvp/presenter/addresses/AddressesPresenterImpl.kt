/*
 * Presenter for an addresses screen: after a location permission is granted it reads the device
 * location, uses it to find the nearest dine-in store, and commits a chosen dine-in store. The
 * fetched location is kept in the location field, which getNearestStore reads later. Each
 * coroutine checks that the view is still attached after background work and before it touches the
 * view. Choosing a store flows through setDineInStore, then getCurrentState, then a store-details
 * fetch, and finally view.proceedToFlow.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses

import android.Manifest
import android.location.Location
import gr.fenvomex.core.common.delegates.permissions.PermissionAction
import gr.fenvomex.core.common.delegates.permissions.PermissionDelegate
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.delegate.location.AvailableDeviceLocationDelegate
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.AddressesInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.AddressesView
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressesPresenterImpl(view: AddressesView,
	interactor: AddressesInteractor,
	private val locationDelegate: LocationDelegate?) : BasePresenter<AddressesView, AddressesInteractor>(view, interactor), AddressesPresenter {

	/**
	 * Only getCurrentLocation sets this. Until then getNearestStore queries at latitude and
	 * longitude 0.0.
	 */
	private var location: Location? = null

	override fun updateSelectedTab() {
		if (!isViewAttached) return
		// Uses tab 0 when the interactor is missing or returns null.
		view?.setCurrentTabItem(interactor?.getDeliveryMethodTab() ?: 0)
	}

	override fun autoClosePopUp() {
		if (!isViewAttached) return
		uiScope.launch {
			// The popup fades after 6000 ms. Attachment is checked again because the view may
			// detach during the delay.
			delay(6000)
			if (!isViewAttached) return@launch
			view?.fadeOutClosedPopUp()
		}
	}

	override fun isDineInEnabled() = interactor?.isDineInEnabled() ?: false

	override fun getNearestStore() {
		if (!isViewAttached) return
		uiScope.launch {
			view?.showLoader()
			val result = withContext(bgDispatcher) {
				interactor?.getStores(location?.latitude ?: 0.0, location?.longitude ?: 0.0, true, 4)
			}
			if (!isViewAttached) return@launch
			val data = result?.data
			if (data != null){
				val closestStore = data.nearestStore
				data.stores
				if (closestStore != null) {
					view?.showDineNearestStore(closestStore)
				}
			} else if (result != null) {
				// If the result has neither data nor a throwable, nothing is reported, and the
				// loader is still hidden below.
				result.throwable?.let { onErrorThrowable(it, true) }
			}
			view?.hideLoader()
		}
	}

	override fun checkForRuntimePermission(permissionDelegate: PermissionDelegate?) {
		// Only a grant starts the location fetch. Rejection and never-ask-again do nothing.
		permissionDelegate?.executeActionWithPermission(object : PermissionAction{
			override fun onPermissionGranted() {
				getCurrentLocation()
			}

			override fun getRequestedPermissions(): Array<String> {
				return arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
			}

			override fun getPermissionRequestCode(): Int {
				return 5
			}

			override fun onPermissionRejected() {}

			override fun onPermissionNeverAskAgainChecked() {}
		})
	}

	override fun checkLocationServicesAreEnabled(availableDeviceLocationDelegate: AvailableDeviceLocationDelegate?) {
		if (!isViewAttached) return
		availableDeviceLocationDelegate?.showEnableLocationPopup()
	}

	override fun setSelectedDineInStore(storeItemModel: StoreItemModel) {
		// Returns before showing the loader when the store id is -1.
		if (!isViewAttached || storeItemModel.storeStateInfo.storeViewInfo.id == -1) return
		view?.showLoader()
		uiScope.launch {
			// This starts its own coroutine and returns at once, so the delivery-method update and
			// setDineInStore run with no ordering between them.
			updateDeliveryMethodToDineIn()
			val result = withContext(bgDispatcher) {
				interactor?.setDineInStore(storeItemModel.storeStateInfo.storeViewInfo.id, false)
			}
			if (!isViewAttached) return@launch
			val data = result?.data
			if (data != null) {
				// A true result shows the generic error and hides the loader. A false result
				// continues to getCurrentState, which takes over the loader.
				if (data) {
					view?.showGenericError()
					view?.hideLoader()
				} else {
					getCurrentState()
				}
			} else {
				if (result != null && result.throwable != null) {
					result.throwable?.let { onErrorThrowable(it, false) }
				} else {
					view?.showGenericError()
					view?.hideLoader()
				}
			}
		}
	}

	private fun getCurrentState() {
		if (!isViewAttached) return
		uiScope.launch {
			view?.showLoader()
			val result = withContext(bgDispatcher){
				interactor?.getCurrentDeliveryState()
			}
			if (!isViewAttached) return@launch
			// Falls back to the error path when the view call below yields null
			result?.data?.let { data ->
				if (data) {
					// Store details are fetched only when the delivery state is true. They are
					// handed to the interactor even when null, before proceeding.
					val response = withContext(bgDispatcher){
						interactor?.getStoreDetailsAsync()
					}
					if (!isViewAttached) return@launch
					val storeDetailsResponse = response?.data
					interactor?.injectStoreDetailsResponse(storeDetailsResponse)
					view?.proceedToFlow()
				} else {
					view?.showGenericError()
				}
			} ?: result?.throwable?.let { onErrorThrowable(it, false) }
			view?.hideLoader()
		}
	}

	private fun getCurrentLocation() {
		if (!isViewAttached) return
		view?.showLoader()
		locationDelegate?.let {
			uiScope.launch {
				// async with an immediate await runs in uiScope's context, not on bgDispatcher.
				val result = async { interactor?.getCurrentLocation(it)}.await()
				if (!isViewAttached) {
					// Location updates are stopped whether or not the view is still attached.
					locationDelegate?.stopLocationUpdates()
					return@launch
				}
				location = result?.data
				locationDelegate?.stopLocationUpdates()
				if (location != null) {
					view?.hideLoader()
					view?.onGetCurrentLocationSuccess()
				} else {
					view?.locationNotFound()
				}
			}
		}
	}

	private fun updateDeliveryMethodToDineIn() {
		uiScope.launch {
			val result = withContext(bgDispatcher) {
				interactor?.setDeliveryMethod(4)
			}
			if (!isViewAttached) return@launch
			val data = result?.data
			if (data != null) {
				// Only a false result shows an error here. This coroutine never changes the
				// loader.
				if (!data) {
					view?.showGenericError()
					return@launch
				}
			} else {
				result?.throwable?.let { onErrorThrowable(it, false) }
			}
		}
	}
}
