/*
 * Declares the map-screen contract for turning coordinates into address data: reverse geocoding a
 * point, and geocoding a query text near a point, with both calls suspending and wrapping their
 * outcome in a DataResult.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.map

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details.AddressDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.ReverseGeocodeResponse

interface DeliveryMapAddressInteractor: MvpInteractor {
    suspend fun getReverseGeocode(latitude: Double, longitude: Double):DataResult<ReverseGeocodeResponse>
    suspend fun getGeocode(latitude: Double, longitude: Double,queryText: String):DataResult<AddressDetailsResponse>
}
