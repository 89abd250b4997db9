package gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.map

import com.google.android.gms.maps.model.LatLng
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.map.DeliveryMapAddressInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.map.DeliveryMapAddressView

/**
 * Map address picker contract. Geocoding runs from a house number, and reverse geocoding runs from
 * a dragged map position.
 */
interface DeliveryMapAddressPresenter : MvpPresenter<DeliveryMapAddressView, DeliveryMapAddressInteractor>{

    /**
     * In case of user drags the map.
     * Setting the current LatLng for future use.
     */
    fun getReverseGeocode(latLng: LatLng)

    fun isUserMovingMap(isUserMovingMap: Boolean)

    fun setAddressNumber(addressNumber: String)

    /**
     * The result is nullable, so callers must handle having no address model.
     */
    fun getAddressModel(): AddressDeliveryDataModel?

    /**
     * @param addressNumber the address number to geocode
     */
    fun getGeocode(addressNumber: String)

    /**
     * Proceed to confirming the address details.
     */
    fun proceedToConfirmDetails()

    /**
     * This mutable selection is part of the contract, so views may read and write it directly.
     */
    var selectedSpecialIndicationItem: Int
}
