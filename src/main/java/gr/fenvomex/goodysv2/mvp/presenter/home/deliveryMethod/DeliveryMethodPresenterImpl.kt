/*
 * Drives the delivery-method screen by sending the user's choice of method and store to the
 * interactor on a background dispatcher, then telling the attached view which screen or error to
 * show. Location moves from the permission grant through getCurrentLocation into the location
 * field, which getStores later reads as coordinates. Store selection runs setStore or
 * setSelectedStore; each also starts updateDeliveryMethod and can go on to getCurrentState, which
 * loads store details before opening the product categories. getRecentDeliveryState caches the
 * last known state in mRecentDeliveryState, which the getters at the end read with "" or -1
 * fallbacks. Every coroutine rechecks isViewAttached after its background call before touching the
 * view.
 */
package gr.fenvomex.goodysv2.mvp.presenter.home.deliveryMethod

import android.Manifest
import android.location.Location
import gr.fenvomex.core.common.delegates.permissions.PermissionAction
import gr.fenvomex.core.common.delegates.permissions.PermissionDelegate
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.delegate.location.AvailableDeviceLocationDelegate
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.models.parsers.response.recentDeliveryState.RecentDeliveryState
import gr.fenvomex.goodysv2.models.parsers.response.recentDeliveryState.RecentDeliveryStateResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.delivery.StoresDeliveryResponse
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoreFinderList
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoresItem
import gr.fenvomex.goodysv2.mvp.interactor.home.deliveryMethod.DeliveryMethodInteractor
import gr.fenvomex.goodysv2.mvp.view.home.deliveryMethod.DeliveryMethodView
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveryMethodPresenterImpl(
    view: DeliveryMethodView,
    interactor: DeliveryMethodInteractor,
    private val locationDelegate: LocationDelegate?
) : BasePresenter<DeliveryMethodView, DeliveryMethodInteractor>(view, interactor), DeliveryMethodPresenter {

    /**
     * Null until getCurrentLocation receives a fix; until then getStores sends 0.0 for both
     * latitude and longitude.
     */
    private var location: Location? = null
    /**
     * Set only by getRecentDeliveryState when the response succeeds and carries a state; the
     * getRecent methods fall back to "" or -1 while it is null.
     */
    private var mRecentDeliveryState: RecentDeliveryState? = null

    /**
     * A method of 0 is ignored entirely. Only 1, 2 and 4 map to view callbacks (delivery,
     * takeaway, dine-in); any other non-zero value is still sent to setDeliveryMethod but then
     * ends the coroutine with no callback and no hideLoader.
     */
    override fun onMethodSelection(method: Int) {
        if (isViewAttached() && method != 0) {
            getView()?.showLoader()

            getUiScope().launch {
                val result = withContext(getBgDispatcher()) {
                    interactor?.setDeliveryMethod(method)
                }

                if (!isViewAttached()) {
                    return@launch
                }

                // handled records whether a view callback ran; while it stays false, a throwable
                // on the result, if present, is reported through onErrorThrowable.
                var handled = false

                if (result?.data is Boolean) {
                    // A false result shows the generic error and returns before hideLoader runs.
                    if (true != result.data) {
                        getView()?.showGenericError()
                        return@launch
                    } else {
                        handled = when (method) {
                            // run yields true only when the view is non-null, so a view lost after
                            // the attach check leaves handled false.
                            1 -> getView()?.run {
                                onDeliverySelected()
                                return@run true
                            } ?: false

                            2 -> getView()?.run {
                                onTakeAwaySelected()
                                return@run true
                            } ?: false

                            4 -> getView()?.run {
                                onDineInSelected()
                                return@run true
                            } ?: false

                            else -> return@launch
                        }
                    }
                }

                if (!handled) {
                    result?.throwable?.let {
                        onErrorThrowable(it, false)
                    }
                }

                getView()?.hideLoader()
            }
        }
    }

    /**
     * Each of these pass-throughs falls back to a neutral value (false, 0 or "") when the
     * interactor is null.
     */
    override fun isDineInEnabled() = interactor?.isDineInEnabled() ?: false

    override fun getDeliveryMethod(): Int =
        interactor?.getDeliveryMethod() ?: 0

    override fun getDeliveryName(): String =
        interactor?.getDeliveryName() ?: ""

    override fun isUserLoggedIn() = interactor?.isUserLoggedIn() ?: false

    /**
     * Requests coarse and fine location together with request code 5; only a grant leads anywhere,
     * to getCurrentLocation, while rejection and never-ask-again leave the screen unchanged.
     */
    override fun checkForRuntimePermission(permissionDelegate: PermissionDelegate?) {
        permissionDelegate?.executeActionWithPermission(object : PermissionAction {
            override fun onPermissionGranted() {
                getCurrentLocation()
            }

            override fun onPermissionRejected() {
            }

            override fun onPermissionNeverAskAgainChecked() {
            }

            override fun getRequestedPermissions() = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

            override fun getPermissionRequestCode() = 5
        })
    }

    /**
     * Nothing is shown unless the view is attached and a delegate is given.
     */
    override fun checkLocationServicesAreEnabled(availableDeviceLocationDelegate: AvailableDeviceLocationDelegate?) {
        if (!isViewAttached()) {
            return
        }

        availableDeviceLocationDelegate?.showEnableLocationPopup()
    }

    /**
     * The loader is shown before locationDelegate is checked, so with a null delegate the loader
     * appears and no lookup starts.
     */
    private fun getCurrentLocation() {
        if (!isViewAttached()) {
            return
        }

        getView()?.showLoader()

        locationDelegate?.let { delegate ->
            getUiScope().launch {
                // async on the UI scope, awaited right away, runs the interactor call in that
                // scope rather than on getBgDispatcher.
                val getLocationDeferred = async {
                    interactor?.getCurrentLocation(delegate)
                }

                val getLocationResponse = getLocationDeferred.await()

                // Location updates are stopped on both the detached path and the normal path, so
                // the delegate stops listening once this lookup ends.
                if (!isViewAttached()) {
                    delegate.stopLocationUpdates()
                    return@launch
                }

                location = getLocationResponse?.data
                delegate.stopLocationUpdates()

                // locationNotFound is the only view call on this path; hideLoader is not called
                // here.
                if (location == null) {
                    getView()?.locationNotFound()
                    return@launch
                }

                getView()?.hideLoader()
                // The stored location is what getStores later reads as its coordinates.
                getView()?.onGetStoresSuccess()
            }
        }
    }

    override fun getStores(deliveryMethod: Int) {
        if (!isViewAttached()) {
            return
        }

        getUiScope().launch {
            getView()?.showLoader()

            val result = withContext(getBgDispatcher()) {
                // Example: with no location fetched, the call becomes getStores(0.0, 0.0, true,
                // deliveryMethod).
                interactor?.getStores(location?.latitude ?: 0.0, location?.longitude ?: 0.0, true, deliveryMethod)
            }

            if (!isViewAttached()) {
                return@launch
            }

            var handled = false

            // Any other data type, including null, skips straight to the throwable check.
            if (result?.data is StoreFinderList) {
                result.data.let { response ->
                    val nearestStore: StoresItem? = response?.nearestStore
                    val stores: List<StoresItem?>? = response?.stores

                    // Only the nearest store is passed on. A null nearestStore is not forwarded
                    // and leaves handled false.
                    handled = getView()?.run {
                        openDineIn(nearestStore ?: return@run false)
                        return@run true
                    } ?: false
                }
            }

            // Reached both when the response was not a StoreFinderList and when nearestStore was
            // null; errors here pass true as the second argument, while the other methods pass
            // false.
            if (!handled) {
                result?.throwable?.let {
                    onErrorThrowable(it, true)
                }
            }

            getView()?.hideLoader()
        }
    }

    /**
     * updateDeliveryMethod launches its own coroutine and is not awaited, so the method update and
     * setDeliveryAddress run side by side in no fixed order.
     */
    override fun setStore(storeId: Int, deliveryMethod: Int) {
        if (!isViewAttached()) {
            return
        }

        getView()?.showLoader()

        getUiScope().launch {
            updateDeliveryMethod(deliveryMethod)
            val result = withContext(getBgDispatcher()) {
                interactor?.setDeliveryAddress(storeId)
            }

            if (!isViewAttached()) {
                return@launch
            }

            if (result?.data is StoresDeliveryResponse) {
                val setDeliveryAddressResponse = result.data

                // A null isSuccess skips both branches, so no view call happens on that path.
                setDeliveryAddressResponse?.isSuccess?.let { isSuccess ->
                    if (isSuccess) {
                        // On success control passes to getCurrentState, which loads store details
                        // and opens the product categories.
                        getCurrentState()
                    } else {
                        getView()?.showGenericError()
                        getView()?.hideLoader()
                        return@launch
                    }
                }
            } else {
                // When the data is of another type, a throwable goes to onErrorThrowable; with
                // neither data nor throwable the generic error is shown and the loader hidden.
                result?.throwable?.let {
                    onErrorThrowable(it, false)
                } ?: kotlin.run {
                    getView()?.showGenericError()
                    getView()?.hideLoader()
                    return@launch
                }
            }
        }
    }

    /**
     * Like setStore, starts updateDeliveryMethod without waiting for it, then calls setStore on
     * the interactor with false as its second argument.
     */
    override fun setSelectedStore(storeId: Int, deliveryMethod: Int) {
        if (!isViewAttached()) {
            return
        }

        getView()?.showLoader()
        getUiScope().launch {
            updateDeliveryMethod(deliveryMethod)
            val result = withContext(getBgDispatcher()) {
                interactor?.setStore(storeId, false, deliveryMethod)
            }

            if (!isViewAttached()) {
                return@launch
            }

            result?.data?.let { setStoreResult ->
                if (setStoreResult) {
                    getView()?.showGenericError()
                    getView()?.hideLoader()
                    return@launch
                } else {
                    getCurrentState()
                }
            } ?: kotlin.run {
                result?.throwable?.let {
                    onErrorThrowable(it, false)
                } ?: kotlin.run {
                    getView()?.showGenericError()
                    getView()?.hideLoader()
                }
            }
        }
    }

    override fun getRecentDeliveryState() {
        if (!isViewAttached()) {
            return
        }

        // No loader is shown here, and the success path ends at updateResources without calling
        // hideLoader.
        getUiScope().launch {
            val result = withContext(getBgDispatcher()) {
                interactor?.getRecentDeliveryState()
            }

            if (!isViewAttached()) {
                return@launch
            }

            var handled = false

            if (result?.data is RecentDeliveryStateResponse) {
                result.data?.let { response ->
                    if (!response.isSuccess) {
                        getView()?.showGenericError()
                        getView()?.hideLoader()
                        return@launch
                    }

                    response.recentDeliveryState?.let { recentDeliveryState ->
                        mRecentDeliveryState = recentDeliveryState

                        // The state is cached before the view is told to refresh, so any getter
                        // called after this point returns the new values.
                        handled = getView()?.run {
                            updateResources()
                            return@run true
                        } ?: false
                    }
                }
            }

            if (!handled) {
                result?.throwable?.let {
                    onErrorThrowable(it, false)
                } ?: kotlin.run {
                    getView()?.showGenericError()
                    getView()?.hideLoader()
                }
            }
        }
    }

    /**
     * Fetches the current delivery state and, when it is valid,
     * the store details before opening the product categories
     */
    private fun getCurrentState() {
        // Runs after a store was set; it is the only path here that reaches goToProductCategory.
        if (!isViewAttached()) {
            return
        }

        getUiScope().launch {
            getView()?.showLoader()
            val result = withContext(getBgDispatcher()) {
                interactor?.getCurrentDeliveryState()
            }

            if (!isViewAttached()) {
                return@launch
            }

            var handled = false

            // A false state is shown as a generic error and counts as handled, so the throwable
            // check below is skipped.
            if (result?.data is Boolean) {
                if (true != result.data) {
                    handled = getView()?.run {
                        showGenericError()
                        return@run true
                    } ?: false
                } else {
                    // This second background call runs only when the delivery state is valid, and
                    // the view is checked again afterwards since either call can outlive it.
                    val detailsResult = withContext(getBgDispatcher()) {
                        interactor?.getStoreDetailsAsync()
                    }

                    if (!isViewAttached()) {
                        return@launch
                    }

                    // let is applied to the nullable data rather than ?.let, so
                    // injectStoreDetailsResponse is called even when the details call returned no
                    // data.
                    detailsResult?.data.let {
                        interactor?.injectStoreDetailsResponse(it)
                    }

                    handled = getView()?.run {
                        goToProductCategory()
                        return@run true
                    } ?: false
                }
            }

            if (!handled) {
                result?.throwable?.let {
                    onErrorThrowable(it, false)
                }
            }

            getView()?.hideLoader()
        }
    }

    /**
     * Fire-and-forget: callers do not wait for it, it shows no loader, and a false result or a
     * throwable is reported to the view on its own.
     */
    private fun updateDeliveryMethod(deliveryMethod: Int) {
        getUiScope().launch {
            val result = withContext(getBgDispatcher()) {
                interactor?.setDeliveryMethod(deliveryMethod)
            }

            if (!isViewAttached()) {
                return@launch
            }

            if (result?.data is Boolean) {
                if (true != result.data) {
                    getView()?.showGenericError()
                    return@launch
                }
            } else result?.throwable?.let {
                onErrorThrowable(it, false)
            }
        }
    }

    /**
     * Each name lookup walks the cached state and returns "" when the state or the name is
     * missing.
     */
    override fun getRecentDeliveryAddressDisplayedName(): String {
        mRecentDeliveryState?.let { recentDeliveryState ->
            recentDeliveryState.getDeliveryAddressDisplayedName()?.let {
                return it
            }
        }

        return ""
    }

    override fun getRecentTakeawayStoreDisplayedName(): String {
        mRecentDeliveryState?.let { recentDeliveryState ->
            recentDeliveryState.getTakeawayStoreDisplayedName()?.let {
                return it
            }
        }

        return ""
    }

    override fun getRecentDineInStoreDisplayedName(): String {
        mRecentDeliveryState?.let { recentDeliveryState ->
            recentDeliveryState.getDineInStoreDisplayedName()?.let {
                return it
            }
        }

        return ""
    }

    /**
     * The id getters work the same way but return -1 when the state, the address or store, or its
     * id is null.
     */
    override fun getRecentDeliveryAddressId(): Int {
        mRecentDeliveryState?.let { recentDeliveryState ->
            recentDeliveryState.deliveryAddress?.let { deliveryAddress ->
                deliveryAddress.id?.let {
                    return it
                }
            }
        }

        return -1
    }

    override fun getRecentTakeawayStoreId(): Int {
        mRecentDeliveryState?.let { recentDeliveryState ->
            recentDeliveryState.takeawayStore?.let { takeawayStore ->
                takeawayStore.id?.let {
                    return it
                }
            }
        }

        return -1
    }

    override fun getRecentDineInStoreId(): Int {
        mRecentDeliveryState?.let { recentDeliveryState ->
            recentDeliveryState.dineInStore?.let { dineInStore ->
                dineInStore.id?.let {
                    return it
                }
            }
        }

        return -1
    }
}
