/*
 * Declares the map step of adding a delivery address: a marker at a LatLng, the pin info view, the
 * next button and its screen, a not-found state and the bottom panel.
 */
package gr.fenvomex.goodysv2.mvp.view.addresses.delivery.map

import com.google.android.gms.maps.model.LatLng
import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel

interface DeliveryMapAddressView : MvpView {

    fun hidePinInfoView()
    fun enableNextButton(isEnabled: Boolean)
    fun showNextScreen(addressDeliveryDataModel: AddressDeliveryDataModel)
    fun addressNotFound()
    fun showMarker(latLng: LatLng)
    fun updateSpecialIndication(selectedSpecialIndicationItem: String)
    /**
     * The model is nullable, so the bottom view can be set up before any address is known.
     */
    fun initBottomView(addressDataModel: AddressDeliveryDataModel?)
}
