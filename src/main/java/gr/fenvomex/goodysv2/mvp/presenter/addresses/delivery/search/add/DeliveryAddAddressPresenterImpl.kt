/*
 * Drives the add-delivery-address flow. The chosen prefecture, municipality and neighborhood are
 * kept as ids, and updateViews enables each next control once the earlier choice exists. The
 * neighborhood choice also fixes the map point, which onNext sends to reverse geocoding on a
 * background dispatcher. For a successful candidate it then loads special indications and gives
 * the view an AddressDeliveryDataModel built from the candidate, the indication list, the
 * coordinates, the login flag and the interactor's address list. Every step returns early when no
 * view is attached.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.search.add

import com.google.android.gms.maps.model.LatLng

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.extensions.format
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.location.AddressLocationModel
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details.Location
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.CandidatesItem
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.ReverseGeocodeResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.specialIndication.SpecialIndicationResponse
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.add.DeliveryAddAddressInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.search.add.DeliveryAddAddressView

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveryAddAddressPresenterImpl(
    view: DeliveryAddAddressView, interactor: DeliveryAddAddressInteractor,
    private val isLoggedIn: Boolean
) :
    BasePresenter<DeliveryAddAddressView, DeliveryAddAddressInteractor>(view, interactor), DeliveryAddAddressPresenter {

    /**
     * This is set only by updateSelectedNeighborhood, so onNext must run after a neighborhood is
     * chosen, or reading this lateinit property throws.
     */
    private lateinit var selectedLatLng: LatLng
    /**
     * -1 marks "not selected yet" for all three ids, so a model whose id is -1 reads as no
     * selection.
     */
    private var selectedPrefectureId: Int = -1
    private var selectedMunicipalityId: Int = -1
    private var selectedNeighborhoodId: Int = -1

    /**
     * Controls are only ever enabled here, never disabled. For example, with prefecture 5,
     * municipality -1 and neighborhood -1, only municipality selection is enabled.
     */
    override fun updateViews() {
        if (!isViewAttached())
            return

        // Check if prefecture has been selected
        // Enable municipality selection
        if (selectedPrefectureId != -1)
            getView()?.enableMunicipalitySelection()

        // Check if municipality has been selected
        // Enable neighborhood selection
        if (selectedMunicipalityId != -1)
            getView()?.enableNeighborHoodSelection()

        // Check if all have been selected
        // Enable next button
        if (selectedPrefectureId != -1 && selectedMunicipalityId != -1
            && selectedNeighborhoodId != -1
        )
            getView()?.enableNextButton()

    }

    override fun updateSelectedPrefecture(addressLocationModel: AddressLocationModel) {

        if (!isViewAttached())
            return

        selectedPrefectureId = addressLocationModel.id

        getView()?.updateSelectedPrefecture(addressLocationModel)
    }

    override fun updateSelectedMunicipality(addressLocationModel: AddressLocationModel) {
        if (!isViewAttached())
            return

        selectedMunicipalityId = addressLocationModel.id

        getView()?.updateSelectedMunicipality(addressLocationModel)
    }

    override fun updateSelectedNeighborhood(addressLocationModel: AddressLocationModel) {
        if (!isViewAttached())
            return

        selectedNeighborhoodId = addressLocationModel.id

        getView()?.updateSelectedNeighborhood(addressLocationModel)

        // Call this for the first marker on map
        getView()?.showMarker(LatLng(addressLocationModel.lat, addressLocationModel.lng))

        // This stores the same point the marker shows, and it is the coordinate that onNext later
        // reverse-geocodes.
        this.selectedLatLng = LatLng(addressLocationModel.lat, addressLocationModel.lng)
    }

    override fun onNext() {
        if (!isViewAttached())
            return

        getReverseGeocode(this.selectedLatLng)
    }

    /**
     * The loader shown here is hidden on every path that reaches the view's hideLoader. On the
     * success path that happens before getSpecialList runs, and getSpecialList does not show the
     * loader again.
     */
    private fun getReverseGeocode(latLng: LatLng) {
        if (!isViewAttached())
            return

        getView()?.showLoader()

        getUiScope().launch {
            val response: DataResult<ReverseGeocodeResponse>? = withContext(getBgDispatcher()) {
                getInteractor()?.getReverseGeocode(
                    latLng.latitude.format(6),
                    latLng.longitude.format(6)
                )
            }

            // The view may detach while the background request runs, so results are dropped rather
            // than delivered to a missing view.
            if (!isViewAttached())
                return@launch

            val reverseGeocodeResponse = response?.data
            if (reverseGeocodeResponse != null) {
                getView()?.hideLoader()

                // A response with data counts as a miss if it reports failure or carries no
                // candidate; both cases end in addressNotFound with the loader already hidden.
                if (!reverseGeocodeResponse.isSuccess || reverseGeocodeResponse.candidateItem == null) {
                    getView()?.addressNotFound()

                    return@launch
                }

                getSpecialList(reverseGeocodeResponse.candidateItem)
            } else if (response?.throwable != null) {
                // Only reached when there is no data but an error was captured; that error is
                // handed to the base presenter's onErrorThrowable.
                onErrorThrowable(response.throwable as Throwable, false)
            } else {
                // This also covers a missing interactor, because the safe call then yields a null
                // response with neither data nor throwable.
                getView()?.showGenericError()
                getView()?.hideLoader()
            }
        }
    }

    // Load the special indications and show the address details
    private fun getSpecialList(candidatesItem: CandidatesItem?) {
        // The null check lets the launched block treat candidatesItem as non-null when building
        // the data model.
        if (!isViewAttached() || candidatesItem == null) return

        getUiScope().launch {
            val response: DataResult<SpecialIndicationResponse>? = withContext(getBgDispatcher()) {
                getInteractor()?.getSpecialIndication()
            }

            val specialIndicationResponse = response?.data
            if (specialIndicationResponse != null) {

                getView()?.hideLoader()

                // isNotSuccess has already shown the generic error, so the block just stops here.
                if (isNotSuccess(specialIndicationResponse)) {
                    return@launch
                }

                // filterNotNull().toMutableList() builds a new list, so the "-" prepended below
                // never changes the response's own list.
                getView()?.showDetails(
                    AddressDeliveryDataModel(
                        candidatesItem,
                        getSpecialIndicationListFormatted(specialIndicationResponse.specialIndicationList?.filterNotNull()?.toMutableList()),
                        calculateLocation(candidatesItem.location),
                        isLoggedIn,
                        addressList = getInteractor()?.getAddressList()
                    )
                )

            } else if (response?.throwable != null) {
                onErrorThrowable(response.throwable as Throwable, false)
            } else {
                getView()?.showGenericError()
                getView()?.hideLoader()
            }

        }
    }

    // Return a formatted list
    // First item --> "-"
    private fun getSpecialIndicationListFormatted(specialIndicationList: MutableList<String>?): List<String> {

        // This prepends in place. For example, ["A","B"] becomes ["-","A","B"], while a null input
        // yields an empty list with no "-".
        specialIndicationList?.add(0, "-")

        return if (specialIndicationList != null) specialIndicationList else ArrayList()
    }

    // Get geolocation from response
    private fun calculateLocation(location: Location?): LatLng {
        val latitude = location?.latitude
        val longitude = location?.longitude

        return if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else {
            // If either coordinate is missing, the fallback is (0.0, 0.0) rather than a partial
            // point.
            LatLng(0.0, 0.0)
        }
    }

    /**
     * Returns true after showing the generic error and hiding the loader, so callers only need to
     * stop; false means no view call was made.
     */
    private fun isNotSuccess(response: CommonResponse): Boolean {
        if (!response.isSuccess) {
            getView()?.showGenericError()
            getView()?.hideLoader()

            return true
        }

        return false
    }

}
