/*
 * Saved addresses view. A list and an address id come together both on first show and on update,
 * and an empty state has its own callback. Starting a new address also hands over the current
 * list.
 */
package gr.fenvomex.goodysv2.mvp.view.profile.addresses

import gr.fenvomex.core.mvp.view.base.MvpView
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel

interface ProfileAddressesView : MvpView {

    fun showUserAddresses(profileAddressesList: java.util.ArrayList<ProfileAddressesModel>,
                          addressId: Int)

    fun updateUserAddresses(profileAddressesList: java.util.ArrayList<ProfileAddressesModel>,
                            addressId: Int)
    fun showNoAddresses()
    fun startNewAddressFlow(profileAddressesList: java.util.ArrayList<ProfileAddressesModel>)
}
