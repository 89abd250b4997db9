/*
 * Declares the delivery tab of the addresses pager. It sets up or updates the saved address list
 * with a selected store id, proceeds with the flow, or reports a store that was already added.
 */
package gr.fenvomex.goodysv2.mvp.view.addresses.pager.delivery

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses

interface DeliveryAddressesView : MvpView {
    fun setUpStores(profileAddressesModelList: List<ProfileAddressesModel>, selectedStoreId: Int)
    fun updateStores(profileAddressesModelList: List<ProfileAddressesModel>, selectedStoreId: Int)
    /**
     * Takes the raw ProfileAddresses response list rather than the ProfileAddressesModel list, and
     * that list may be null.
     */
    fun addDeliveryAddress(listProfileAddresses: ArrayList<ProfileAddresses>?)
    fun proceedToFlow()
    fun alreadyAddedTakeawayStore()
}
