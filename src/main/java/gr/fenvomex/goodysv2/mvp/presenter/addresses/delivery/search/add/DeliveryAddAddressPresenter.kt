/*
 * Declares what a presenter for adding a delivery address must handle: recording a chosen
 * prefecture, municipality and neighborhood, each as an AddressLocationModel, refreshing the
 * view's enabled controls through updateViews, and proceeding with onNext.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.delivery.search.add

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.location.AddressLocationModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.add.DeliveryAddAddressInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.delivery.search.add.DeliveryAddAddressView

interface DeliveryAddAddressPresenter : MvpPresenter<DeliveryAddAddressView, DeliveryAddAddressInteractor> {

    fun updateViews()

    fun updateSelectedPrefecture(addressLocationModel: AddressLocationModel)

    fun updateSelectedMunicipality(addressLocationModel: AddressLocationModel)

    fun updateSelectedNeighborhood(addressLocationModel: AddressLocationModel)

    fun onNext()

}
