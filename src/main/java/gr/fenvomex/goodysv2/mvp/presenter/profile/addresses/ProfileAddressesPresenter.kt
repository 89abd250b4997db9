/*
 * Declares the operations for a screen of user addresses, tied to ProfileAddressesView and
 * ProfileAddressesInteractor: toggle one address's expanded delete state, start adding an address,
 * load the addresses, and delete one by ID.
 */
package gr.fenvomex.goodysv2.mvp.presenter.profile.addresses

import gr.fenvomex.core.mvp.presenter.base.MvpPresenter
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.addresses.ProfileAddressesInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.addresses.ProfileAddressesView

interface ProfileAddressesPresenter : MvpPresenter<ProfileAddressesView, ProfileAddressesInteractor> {

    fun updateOpenState(profileAddressModel: ProfileAddressesModel)

    fun addAddress()

    fun getUserAddresses()

    fun deleteAddress(addressID: Int)
}
