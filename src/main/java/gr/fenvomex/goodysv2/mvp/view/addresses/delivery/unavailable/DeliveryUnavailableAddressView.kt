/*
 * Declares what the screen for an unavailable delivery address can do: show the address, confirm
 * an e-mail submit, move on, or open the loyalty or basic terms.
 */
package gr.fenvomex.goodysv2.mvp.view.addresses.delivery.unavailable

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel

interface DeliveryUnavailableAddressView : MvpView {

    fun proceedToNextScreen()
    fun showData(deliveryAddressDataModel: AddressDeliveryDataModel)
    fun showSuccessEmailSubmit()
    fun goToLoyaltyTerms()
    fun goToBasicTerms()
}
