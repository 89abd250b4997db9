/*
 * Drives a store-picker screen for takeaway and dine-in orders: it loads stores around the device
 * location, or without one, gives each a map marker and, where possible, directions, puts open
 * stores first and filters them by search text. storeList and location are the shared state:
 * getCurrentLocation fills location before calling getStores, and the search, map and favourite
 * methods all read or replace the same list. Choosing a store sends it to the interactor, then
 * getCurrentState reloads the delivery state and store details and tells the view which kind of
 * store was added. Every coroutine checks isViewAttached again after background work before it
 * touches the view.
 */
package gr.fenvomex.goodysv2.mvp.presenter.takeAway

import android.Manifest
import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import gr.fenvomex.core.common.delegates.permissions.PermissionAction
import gr.fenvomex.core.common.delegates.permissions.PermissionDelegate
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.delegate.location.AvailableDeviceLocationDelegate
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.models.data.takeAway.TakeAwayInstanceModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.deepClone
import gr.fenvomex.goodysv2.mvp.interactor.takeAway.TakeAwayInteractor
import gr.fenvomex.goodysv2.mvp.view.takeAway.TakeAwayView

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakeAwayPresenterImpl(
    view: TakeAwayView,
    interactor: TakeAwayInteractor,
    private val takeAwayInstanceModel: TakeAwayInstanceModel,
    private val locationDelegate: LocationDelegate?
) : BasePresenter<TakeAwayView, TakeAwayInteractor>(view, interactor), TakeAwayPresenter {

    /**
     * getStores, updateFavouriteStore and updateStore replace this whole list, and searchStores
     * only reads it; getStores builds it with map, which returns an ArrayList, so the cast there
     * can sort it in place.
     */
    private var storeList: List<StoreItemModel> = ArrayList()

    /**
     * Stays null until getCurrentLocation gets a fix; while null, stores are built with location
     * disabled.
     */
    private var location: Location? = null

    private var queryText = ""

    override fun setSelectedTakeawayStore(storeItemModel: StoreItemModel) {
        if (!isViewAttached()) return
        // Stores whose view id is -1 are ignored before the loader is shown, so no loader is left
        // open for them.
        if (storeItemModel.storeStateInfo.storeViewInfo.id == -1) return

        view?.showLoader()

        uiScope.launch {
            val result = withContext(bgDispatcher) {
                interactor?.setTakeawayStore(storeItemModel.storeStateInfo.storeViewInfo.id,
                        takeAwayInstanceModel.offer)
            }
            if (!isViewAttached()) return@launch
            // data is an error flag, not a success flag; when it is null the throwable goes to
            // onErrorThrowable, and with no throwable the generic error is shown and the loader
            // hidden.
            val error = result?.data ?: return@launch run {
                result?.throwable?.run { onErrorThrowable(this, false) } ?: kotlin.run {
                    view?.showGenericError()
                    view?.hideLoader()
                }
            }
            if (error) {
                view?.showGenericError()
                view?.hideLoader()
            } else {
                // Clears the shown-availability flag before state is reloaded for the new takeaway
                // store.
                interactor?.resetAlreadyShownStoreAvailabilityMessage()
                // 2 is the takeaway delivery method
                getCurrentState(2)
            }
        }
    }

    /**
     * Returns the launched Job so setSelectedDineInStore can join it; a false result shows the
     * generic error, a true result ends once a current delivery state exists, and anything else
     * reports the throwable if there is one.
     */
    private fun updateDeliveryMethodToDineIn(): Job {
        return uiScope.launch {
            val result = withContext(bgDispatcher) {
                // 4 is the dine-in delivery method
                interactor?.setDeliveryMethod(4)
            }
            if (!isViewAttached()) return@launch
            val success = result?.data
            if (success != null) {
                if (!success) {
                    view?.showGenericError()
                    return@launch
                }
                if (interactor?.getCurrentDeliveryState() != null) return@launch
            }
            result?.throwable?.run { onErrorThrowable(this, false) }
        }
    }

    override fun setSelectedDineInStore(storeItemModel: StoreItemModel) {
        if (!isViewAttached()) return
        if (storeItemModel.storeStateInfo.storeViewInfo.id == -1) return
        view?.showLoader()
        uiScope.launch {
            // This launches its own coroutine and waits for it, so the delivery method is set
            // before the dine-in store is set.
            updateDeliveryMethodToDineIn().join()
            val result = withContext(bgDispatcher) {
                interactor?.setDineInStore(storeItemModel.storeStateInfo.storeViewInfo.id,
                        takeAwayInstanceModel.offer)
            }
            if (!isViewAttached()) return@launch
            // Same error-flag handling as the takeaway path: a null flag means the call failed
            // outright.
            val error = result?.data ?: return@launch run {
                result?.throwable?.run { onErrorThrowable(this, false) } ?: kotlin.run {
                    view?.showGenericError()
                    view?.hideLoader()
                }
            }
            if (error) {
                view?.showGenericError()
                view?.hideLoader()
            } else {
                // 4 makes getCurrentState call addedSuccessDineInStore.
                getCurrentState(4)
            }
        }
    }

    override fun openStoreMapActivity() {
        if (!isViewAttached()) return
        // Builds the map centre from the stored location through nonNull, so it can be called
        // before any fix exists.
        view?.showStoreMapActivity(storeList, com.google.android.gms.maps.model.LatLng(
            location?.latitude.nonNull(),
            location?.longitude.nonNull())
        )
    }

    override fun getStores(deliveryMethod: Int) {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()
            val result = withContext(bgDispatcher) {
                interactor?.getStores(location?.latitude.nonNull(),
                        location?.longitude.nonNull(),
                        takeAwayInstanceModel.onlineStores, deliveryMethod)
            }
            if (!isViewAttached()) return@launch
            val data = result?.data
            // A null list reports the throwable with true as the flag; the loader is still hidden
            // after the if.
            if (data == null) {
                result?.throwable?.run { onErrorThrowable(this, true) }
            } else {
                storeList = data
                        .map {
                            // Only stores with Google info and an id other than -1 get directions,
                            // one call per store in turn, since map is inline and allows
                            // suspension; the request uses the view id, not it.id.
                            if (it.hasGoogleInfo && it.id != -1) {
                                val directionResult = withContext(bgDispatcher) {
                                    interactor?.getDirections(it.storeStateInfo.storeViewInfo.id,
                                        location?.latitude.nonNull(), location?.longitude.nonNull())
                                }
                                // Each store becomes a fresh copy with the location flag and a
                                // marker at its own lat and lng; stores without directions get no
                                // direction model.
                                it.deepClone(
                                    newLocationEnabled = location != null,
                                    newStoreDirectionModel = directionResult?.data,
                                    newMarkerOptions = MarkerOptions().position(LatLng(it.lat, it.lng))
                                )
                            } else it.deepClone(
                                newLocationEnabled = location != null,
                                newMarkerOptions = MarkerOptions().position(LatLng(it.lat, it.lng))
                            )
                        }

                // Reorders storeList itself, so the view receives open stores first.
                sortStoreListByOpenStatus(storeList as ArrayList<StoreItemModel>)
                view?.showTakeAwayStores(storeItemModelList = storeList,
                    totalItemsFound = storeList.size,
                    noResultsFound = false)
            }
            view?.hideLoader()
        }
    }

    /**
     * Stable split into open then closed: for [A closed, B open, C closed, D open] the list
     * becomes [B, D, A, C].
     */
    private fun sortStoreListByOpenStatus(storeItemModelList: ArrayList<StoreItemModel>) {
        val openedStores = storeItemModelList.filter {
            it.storeStateInfo.isOpen
        } as ArrayList

        val closedStores = storeItemModelList.filter {
            !it.storeStateInfo.isOpen
        } as ArrayList

        // Both filter calls made copies, so clearing the list does not lose their contents.
        storeItemModelList.clear()

        storeItemModelList.addAll(openedStores)
        storeItemModelList.addAll(closedStores)
    }

    override fun searchStores(queryText: String) {
        if (!isViewAttached()) return
        // An empty query shows the full list here, and the filter below matches everything too,
        // because contains of an empty string is true, so the view is updated twice.
        if (queryText.isEmpty()) view?.showTakeAwayStores(storeList, storeList.size, false)
        this.queryText = queryText
        val filteredList = storeList.filter {
            // The query is trimmed and both sides upper-cased: " ath " becomes "ATH" and matches
            // any store whose name, region or address contains "ath" in any case.
            it.name.toUpperCase().contains(queryText.trim().toUpperCase()) ||
                    it.region.toUpperCase().contains(queryText.trim().toUpperCase()) ||
                    it.address.toUpperCase().contains(queryText.trim().toUpperCase()) }
        // With no match the full list stays visible, while the count of 0 and noResultsFound true
        // let the view say nothing was found.
        view?.showTakeAwayStores(storeItemModelList = filteredList.ifEmpty { storeList },
            totalItemsFound = filteredList.size,
            noResultsFound = filteredList.isEmpty())
    }

    override fun checkLocationServicesAreEnabled(availableDeviceLocationDelegate: AvailableDeviceLocationDelegate?) {
        if (!isViewAttached()) return
        availableDeviceLocationDelegate?.showEnableLocationPopup()
    }

    override fun checkForRuntimePermission(
        permissionDelegate: PermissionDelegate?,
        deliveryMethod: Int
    ) {
        // A rejected permission still loads stores, with a null location; a granted one fetches
        // the location first.
        permissionDelegate?.executeActionWithPermission(object : PermissionAction {
            override fun onPermissionRejected() {
                getStores(deliveryMethod)
            }

            override fun onPermissionGranted() {
                getCurrentLocation(deliveryMethod)
            }

            override fun getRequestedPermissions(): Array<String> =
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

            override fun getPermissionRequestCode(): Int = 5

            // Never-ask-again does nothing, so no stores are loaded on that path.
            override fun onPermissionNeverAskAgainChecked() {
            }
        })
    }

    override fun updateFavouriteStore(storeItemModel: StoreItemModel) {
        if (!isViewAttached()) return
        view?.showLoader()
        uiScope.launch {
            val result = withContext(bgDispatcher) {
                interactor?.setFavouriteStore(storeItemModel.id)
            }
            if (!isViewAttached()) return@launch
            // Unlike the selection methods, data here is a success flag; a null flag is handled as
            // in the other calls.
            val success = result?.data ?: return@launch run {
                result?.throwable?.run { onErrorThrowable(this, false) } ?: kotlin.run {
                    view?.showGenericError()
                    view?.hideLoader()
                }
            }
            // The loader is hidden before the flag is checked, so both branches end with it
            // closed.
            view?.hideLoader()
            if (!success) {
                view?.showGenericError()
            } else {
                // Only the matching store's favourite is flipped, but every entry is deep-cloned,
                // so the view gets all new instances.
                storeList = storeList.map {
                    if (it.id == storeItemModel.id) {
                        it.deepClone(newFavorite = !it.favorite)
                    } else it.deepClone()
                }
                view?.showSuccessUpdateFavourite(storeList)
            }
        }
    }

    /**
     * Flips the favourite locally, the same way updateFavouriteStore does after a successful call,
     * without asking the interactor.
     */
    override fun updateStore(storeItemModel: StoreItemModel) {
        if (!isViewAttached()) return
        storeList = storeList.map {
            if (it.id == storeItemModel.id) {
                it.deepClone(newFavorite = !it.favorite)
            } else it.deepClone()
        }
        view?.showSuccessUpdateFavourite(storeList)
    }

    private fun getCurrentLocation(deliveryMethod: Int) {
        if (!isViewAttached()) return
        view?.showLoader()
        // With no location delegate, the loader is shown and nothing else happens.
        locationDelegate?.let { locationDelegate ->
            uiScope.launch {
                val location = async { interactor?.getCurrentLocation(locationDelegate) }.await()
                // Location updates are stopped on both paths, including when the view has gone.
                if (!isViewAttached()) {
                    locationDelegate.stopLocationUpdates()
                    return@launch
                }
                // A failed lookup leaves location null, so stores load without location.
                this@TakeAwayPresenterImpl.location = location?.data
                // getStores starts its own coroutine, so stopLocationUpdates runs right after it
                // starts, not after the stores arrive.
                getStores(deliveryMethod)
                locationDelegate.stopLocationUpdates()
            }
        }
    }

    private fun getCurrentState(deliveryMethod: Int) {
        if (!isViewAttached()) return
        uiScope.launch {
            view?.showLoader()

            val result = withContext(bgDispatcher) {
                interactor?.getCurrentDeliveryState()
            }

            if (!isViewAttached()) return@launch
            val success = result?.data

            // A null state reports the throwable, false shows the generic error, and true goes on
            // to load the store details.
            if (success == null) {
                result?.throwable?.run { onErrorThrowable(this, false) }
            } else if (!success) {
                view?.showGenericError()
            } else {

                val result = withContext(bgDispatcher) {
                    interactor?.getStoreDetailsAsync()
                }

                if (!isViewAttached()) return@launch

                val storeDetails = result?.data

                // The details are passed on even when null, and the view is told only for methods
                // 4 and 2; other values notify nothing.
                interactor?.injectStoreDetailsResponse(storeDetails)

                when (deliveryMethod) {
                    4 -> view?.addedSuccessDineInStore()
                    2 -> view?.addedSuccessTakeawayStore()
                }
            }

            // Runs for every branch except an early return on a detached view.
            view?.hideLoader()
        }
    }
}
