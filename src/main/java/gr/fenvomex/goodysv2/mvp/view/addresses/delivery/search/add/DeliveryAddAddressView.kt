/*
 * Declares the add-address form with its map: details, a marker, a not-found state and the next
 * button. It also drives a picker that works through prefecture, municipality and neighbourhood.
 */
package gr.fenvomex.goodysv2.mvp.view.addresses.delivery.search.add

import com.google.android.gms.maps.model.LatLng
import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.location.AddressLocationModel

interface DeliveryAddAddressView : MvpView {
    fun showDetails(deliveryAddressDataModel: AddressDeliveryDataModel?)
    fun addressNotFound()
    fun enableNextButton()
    fun showMarker(latLng: LatLng)
    /**
     * Each level's selected value arrives as an AddressLocationModel. Municipality and
     * neighbourhood selection each have their own enable call, but prefecture has none.
     */
    fun updateSelectedPrefecture(addressLocationModel: AddressLocationModel)
    fun enableMunicipalitySelection()
    fun enableNeighborHoodSelection()
    fun updateSelectedMunicipality(addressLocationModel: AddressLocationModel)
    fun updateSelectedNeighborhood(addressLocationModel: AddressLocationModel)
}
