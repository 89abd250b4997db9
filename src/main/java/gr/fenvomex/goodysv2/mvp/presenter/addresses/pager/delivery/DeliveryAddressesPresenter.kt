/*
 * Declares the presenter for the delivery tab of the addresses pager, pairing
 * DeliveryAddressesView with DeliveryAddressesInteractor through MvpPresenter.
 */
package gr.fenvomex.goodysv2.mvp.presenter.addresses.pager.delivery

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel
import gr.fenvomex.goodysv2.mvp.interactor.addresses.pager.delivery.DeliveryAddressesInteractor
import gr.fenvomex.goodysv2.mvp.view.addresses.pager.delivery.DeliveryAddressesView

/**
 * DeliveryAddressesPresenter
 */
interface DeliveryAddressesPresenter : MvpPresenter<DeliveryAddressesView, DeliveryAddressesInteractor> {

    /**
     * The argument is a ProfileAddressesModel, a profile address, even though the method name says
     * store.
     */
    fun setSelectedDeliveryStore(profileAddressesModel: ProfileAddressesModel)

    fun addNewAddresses()

    fun getUserAddresses()
}
