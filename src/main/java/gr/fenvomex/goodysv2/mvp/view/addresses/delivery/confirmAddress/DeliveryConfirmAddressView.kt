/*
 * Declares what the delivery address confirmation screen shows: the address to confirm, an address
 * that is unavailable, submit success or failure, and whether the confirm button is enabled.
 */
package gr.fenvomex.goodysv2.mvp.view.addresses.delivery.confirmAddress

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel

interface DeliveryConfirmAddressView : MvpView {
    fun changeStateConfirmButton(isEnabled: Boolean)
    fun initUi(addressDeliveryDataModel: AddressDeliveryDataModel)
    fun showUnavailableAddress(addressDeliveryDataModel: AddressDeliveryDataModel)
    fun showSuccessSubmit(isGuest: Boolean)
    fun showUnSuccessSubmit(message: String)
    /**
     * Each missing-field callback from here down names one field, so validation can flag fields
     * one at a time.
     */
    fun showMissingFloor()
    fun showMissingDoorBell()
    fun showMissingPhoneNumber()
    fun showMissingComments()
    fun showMissingAddressTypeSelection()
}
