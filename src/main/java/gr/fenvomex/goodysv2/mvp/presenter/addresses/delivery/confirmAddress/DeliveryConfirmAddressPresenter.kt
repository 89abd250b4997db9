/*
 * Contract for confirming a delivery address: the address type, comments and other text are each
 * set through their own call, while the door bell, phone number and floor are passed together to
 * submitAddress with a Context.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.confirmAddress

import android.content.Context
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.confirmAddress.DeliveryConfirmAddressInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.confirmAddress.DeliveryConfirmAddressView

interface DeliveryConfirmAddressPresenter : MvpPresenter<DeliveryConfirmAddressView, DeliveryConfirmAddressInteractor> {

    fun submitAddress(context: Context, doorBell: String, phoneNumber: String, floor: String, )

    fun setAddressType(addressType: Int)

    fun setCommentText(comments: String)

    fun setOtherText(addressTitleSuggestionText: String)

    fun showAddressDetails()

}
