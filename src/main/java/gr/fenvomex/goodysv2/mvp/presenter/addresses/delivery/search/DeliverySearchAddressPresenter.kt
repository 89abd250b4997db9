/*
 * Declares the presenter contract for the delivery address search screen: turning a typed query
 * into suggestions, resolving a chosen SuggestionModel into details, and checking location
 * services and a runtime permission through delegates.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.search

import gr.fenvomex.core.common.delegates.permissions.PermissionDelegate
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.common.delegate.location.AvailableDeviceLocationDelegate
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.SuggestionModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.DeliverySearchAddressInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.search.DeliverySearchAddressView

interface DeliverySearchAddressPresenter : MvpPresenter<DeliverySearchAddressView, DeliverySearchAddressInteractor> {

    fun getSuggestions(query: String)

    fun getAddressDetails(suggestionModel: SuggestionModel)

    /**
     * Both delegate parameters are nullable, so an implementation has to handle a caller that
     * passes no delegate.
     */
    fun checkLocationServicesAreEnabled(availableDeviceLocationDelegate: AvailableDeviceLocationDelegate?)

    fun checkForRuntimePermission(permissionDelegate: PermissionDelegate?)
}
