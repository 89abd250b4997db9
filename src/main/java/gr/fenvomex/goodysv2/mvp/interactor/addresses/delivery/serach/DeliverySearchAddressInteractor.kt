/*
 * Declares the contract behind the delivery address search: text suggestions, the stored address
 * list, special indications, the device location through a supplied LocationDelegate, reverse
 * geocoding, and a details lookup by magic key and address. Every call except getAddressList
 * suspends and returns a DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach

import android.location.Location
import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.SuggestionModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details.AddressDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.ReverseGeocodeResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.specialIndication.SpecialIndicationResponse

interface DeliverySearchAddressInteractor:MvpInteractor{
    /**
     * The payload list itself is nullable, so a successful result may still carry no suggestions.
     */
    suspend fun getSuggestions(text:String):DataResult<List<SuggestionModel>?>
    /**
     * Returns synchronously and without a DataResult, so callers get no error channel for this
     * list.
     */
    fun getAddressList():ArrayList<ProfileAddresses>
    suspend fun getSpecialIndication():DataResult<SpecialIndicationResponse>
    suspend fun getCurrentLocation(locationDelegate:LocationDelegate):DataResult<Location?>
    suspend fun getReverseGeocode(latitude: Double, longitude: Double):DataResult<ReverseGeocodeResponse>
    suspend fun getDetails(magicKey:String,address: String):DataResult<AddressDetailsResponse>
}
