/*
 * Contract for the profile addresses data: suspend calls that fetch the user's addresses and
 * delete one by id, each wrapped in DataResult, plus the selected address id.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.addresses

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.data.common.ReturnModelWithError
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel

interface ProfileAddressesInteractor : MvpInteractor {
    suspend fun getUserAddresses(): DataResult<List<ProfileAddressesModel>>
    suspend fun deletePersonalAddressAsync(addressId: Int): DataResult<ReturnModelWithError>
    fun getSelectedAddressID(): Int
}
