/*
 * Declares one callback that hands the search details screen a list of location suggestions, along
 * with a flag saying whether pagination has finished.
 */
package gr.fenvomex.goodysv2.mvp.view.addresses.delivery.search.add.details

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.location.AddressLocationModel

interface DeliveryAddAddressSearchDetailsView : MvpView {
    fun showSuggestions(suggestionsList: List<AddressLocationModel>, finishPagination: Boolean)
}
