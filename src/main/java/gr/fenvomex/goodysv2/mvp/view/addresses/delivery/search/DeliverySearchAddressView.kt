/*
 * Declares the results of a delivery address search: a mutable list of suggestions, the details of
 * a chosen address, or a report that the address or location was not found.
 */
package gr.fenvomex.goodysv2.mvp.view.addresses.delivery.search

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.AddressDeliveryDataModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.SuggestionModel

interface DeliverySearchAddressView : MvpView {

    fun addressNotFound()
    fun locationNotFound()
    fun showSuggestions(suggestionModelList: MutableList<SuggestionModel>)
    /**
     * The model is nullable, so callers may pass no details at all.
     */
    fun showDetails(deliveryAddressDataModel: AddressDeliveryDataModel?)
}
