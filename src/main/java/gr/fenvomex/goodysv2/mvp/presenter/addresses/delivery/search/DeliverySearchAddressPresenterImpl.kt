/*
 * Drives an address search screen: typed text becomes suggestions, a picked suggestion becomes
 * full address details, and the device location can be reverse-geocoded into the same details.
 * Each step shows the loader, runs interactor calls on the background dispatcher, checks again
 * that the view is attached, then hides the loader on a result or an error. The suggestion path
 * (getAddressDetails) and the location path (permission grant, getCurrentLocation,
 * getReverseGeocode) both end in getSpecialList. getSpecialList fetches special indications and
 * builds the AddressDeliveryDataModel passed to showDetails.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.search

import android.Manifest
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import gr.fenvomex.core.common.delegates.permissions.PermissionAction
import gr.fenvomex.core.common.delegates.permissions.PermissionDelegate
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.delegate.location.AvailableDeviceLocationDelegate
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.common.extensions.format
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.SuggestionModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.CandidatesItem
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.DeliverySearchAddressInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.search.DeliverySearchAddressView
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliverySearchAddressPresenterImpl(
    view: DeliverySearchAddressView,
    interactor: DeliverySearchAddressInteractor,
    private var sharedPreferencesProvider: SharedPreferencesProvider,
    private val locationDelegate: LocationDelegate?,
) :
    BasePresenter<DeliverySearchAddressView, DeliverySearchAddressInteractor>(view, interactor),
    DeliverySearchAddressPresenter {

    companion object {
        /**
         * Counted after trimming, so "  ab " (trimmed length 2) sends no request, while "abc"
         * does.
         */
        private const val MIN_QUERY_LENGTH = 3
    }

    /**
     * Holds the latest fix from getCurrentLocation and is overwritten on every fetch; it stays
     * null when the interactor returns no data.
     */
    private var location: Location? = null

    override fun getSuggestions(query: String) {
        if (!isViewAttached()) return

        // Queries that are too short or only whitespace return silently, without showing the
        // loader or changing the view.
        if (query.isNotEmpty() && query.trim().length >= MIN_QUERY_LENGTH) {
            getView()?.showLoader()
            getUiScope().launch {
                val response =
                    withContext(getBgDispatcher()) {
                        getInteractor()?.getSuggestions(query)
                    }

                // The view may detach while the background call runs; returning here skips every
                // view update for that response.
                if (!isViewAttached()) return@launch
                // Non-null data, even an empty list, counts as success; only null data reaches the
                // error branch below.
                response?.data?.let { suggestions ->
                    getView()?.hideLoader()
                    if (suggestions.isEmpty()) getView()?.showEmpty() else getView()?.showSuggestions(suggestions.toMutableList())
                } ?: run {
                    val throwable = response?.throwable
                    // A throwable from the interactor takes precedence over the generic error;
                    // onErrorThrowable gets true here but false on the detail paths.
                    if (throwable != null)
                        onErrorThrowable(throwable, true)
                    else {
                        getView()?.showGenericError()
                        getView()?.hideLoader()
                    }
                }
            }
        }
    }

    override fun getAddressDetails(suggestionModel: SuggestionModel) {
        if (!isViewAttached()) return

        // Both magicKey and text must be non-empty, otherwise the call does nothing.
        if (suggestionModel.magicKey.isNotEmpty() && suggestionModel.text.isNotEmpty()) {
            getView()?.showLoader()
            getUiScope().launch {
                val response = withContext(getBgDispatcher()) {
                    getInteractor()?.getDetails(
                        suggestionModel.magicKey,
                        suggestionModel.text,
                    )
                }

                if (!isViewAttached()) return@launch
                val candidatesItem =
                    response?.data?.addressDetails?.candidates?.firstOrNull()
                if (candidatesItem != null) {
                    // The loader stays visible here because getSpecialList hides it once the
                    // special indications arrive.
                    getSpecialList(candidatesItem)
                } else {
                    getView()?.showGenericError()
                    getView()?.hideLoader()
                }
            }
        }
    }

    /**
     * Shared end of both the suggestion and reverse-geocode paths; it expects the caller to have
     * shown the loader.
     */
    private fun getSpecialList(candidatesItem: CandidatesItem?) {
        if (isViewAttached() && candidatesItem != null) {
            getUiScope().launch {
                val response = withContext(getBgDispatcher()) {
                    getInteractor()?.getSpecialIndication()
                }
                response?.data?.let { data ->
                    getView()?.hideLoader()

                    // addressList comes from the interactor inside the UI coroutine, not on the
                    // background dispatcher.
                    getView()?.showDetails(
                        AddressDeliveryDataModel(
                            addressDetails = candidatesItem,
                            specialIndicationList = getSpecialIndicationListFormatted(data.specialIndicationList?.filterNotNull()?.toMutableList()),
                            latLng = calculateLocation(candidatesItem.location),
                            isLoggedIn = sharedPreferencesProvider.isUserLoggedIn(),
                            addressList = getInteractor()?.getAddressList(),
                        ),
                    )
                } ?: run {
                    val throwable = response?.throwable
                    if (throwable != null)
                        onErrorThrowable(throwable, false)
                    else {
                        getView()?.showGenericError()
                        getView()?.hideLoader()
                    }
                }
            }
        }
    }

    // Puts a "-" entry at the top of the list as the empty choice
    private fun getSpecialIndicationListFormatted(specialIndicationList: MutableList<String>?): MutableList<String> {
        // Inserts into the caller's list in place. For example, ["A","B"] becomes ["-","A","B"],
        // while null yields an empty list with no "-" entry.
        specialIndicationList?.add(0, "-")
        return specialIndicationList ?: mutableListOf()
    }

    private fun calculateLocation(location: gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details.Location?): LatLng {
        val latitude = location?.latitude
        val longitude = location?.longitude
        // If either coordinate is missing, the result is LatLng(0.0, 0.0) rather than null.
        return if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else {
            LatLng(0.0, 0.0)
        }
    }

    override fun checkForRuntimePermission(permissionDelegate: PermissionDelegate?) {
        permissionDelegate?.executeActionWithPermission(object : PermissionAction {
            // Coarse and fine location are requested together in one permission request.
            override fun getRequestedPermissions(): Array<String> =
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )

            override fun getPermissionRequestCode(): Int =
                5

            override fun onPermissionGranted() {
                // Only a grant leads anywhere; rejection and never-ask-again leave the view
                // unchanged.
                getCurrentLocation()
            }

            override fun onPermissionRejected() {
            }

            override fun onPermissionNeverAskAgainChecked() {
            }
        })
    }

    override fun checkLocationServicesAreEnabled(availableDeviceLocationDelegate: AvailableDeviceLocationDelegate?) {
        if (!isViewAttached()) return
        // Only shows the popup when the view is attached; the popup's outcome is handled
        // elsewhere.
        availableDeviceLocationDelegate?.showEnableLocationPopup()
    }

    private fun getCurrentLocation() {
        if (!isViewAttached()) return
        getView()?.showLoader()

        // With no location delegate, the loader shown above is never hidden by this method.
        locationDelegate?.let {
            getUiScope().launch {
                // The async block runs in the UI scope and is awaited at once, so this is a plain
                // sequential call, not a background one.
                val response = async {
                    getInteractor()?.getCurrentLocation(it)
                }.await()

                // Location updates are stopped on both the detached path and the normal path, so
                // no listener outlives this request.
                if (!isViewAttached()) {
                    locationDelegate.stopLocationUpdates()
                    return@launch
                }
                location = response?.data
                locationDelegate.stopLocationUpdates()

                location?.let {
                    // The fix was just checked to be non-null, so the 0.0 fallbacks only satisfy
                    // the nullable type.
                    getReverseGeocode(LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0))
                } ?: run {
                    getView()?.locationNotFound()
                    getView()?.hideLoader()
                }
            }
        }
    }

    private fun getReverseGeocode(latLng: LatLng) {
        if (!isViewAttached()) return
        getView()?.showLoader()

        getUiScope().launch {
            val response = withContext(getBgDispatcher()) {
                getInteractor()?.getReverseGeocode(
                    latLng.latitude.format(6),
                    latLng.longitude.format(6),
                )
            }

            if (!isViewAttached()) return@launch
            val data = response?.data
            if (data != null) {
                // The loader is hidden before branching. On success, getSpecialList therefore runs
                // with the loader already gone.
                getView()?.hideLoader()
                // When the lookup reports failure or has no candidate, the view shows
                // address-not-found instead of the generic error.
                if (data.isSuccess && data.candidateItem != null) {
                    getSpecialList(data.candidateItem)
                } else {
                    getView()?.addressNotFound()
                }
            } else {
                val throwable = response?.throwable
                if (throwable != null)
                    onErrorThrowable(throwable, false)
                else {
                    getView()?.showGenericError()
                    getView()?.hideLoader()
                }
            }
        }
    }
}
