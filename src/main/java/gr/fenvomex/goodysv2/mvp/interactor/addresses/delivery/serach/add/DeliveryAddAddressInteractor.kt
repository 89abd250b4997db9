/*
 * Declares the add-delivery-address step's contract: reverse-geocoding a latitude and longitude,
 * fetching special indication data, and returning the step's address list. The two network calls
 * are suspend functions that report their outcome through DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.add

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.ReverseGeocodeResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.specialIndication.SpecialIndicationResponse

import java.util.ArrayList

interface DeliveryAddAddressInteractor : MvpInteractor {
    suspend fun getReverseGeocode(latitude: Double, longitude: Double): DataResult<ReverseGeocodeResponse>
    /**
     * This is not a suspend function, so an implementation has to answer from data it already
     * holds.
     */
    fun getAddressList(): ArrayList<ProfileAddresses>
    suspend fun getSpecialIndication(): DataResult<SpecialIndicationResponse>
}
