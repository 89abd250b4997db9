/*
 * Implements the add-address contract by sending the two lookups to NetworkProvider and returning
 * the address list it was constructed with. Each network method awaits the provider's deferred
 * call and turns any thrown error into an error DataResult, so the caller gets a value in every
 * case.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.add

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.ReverseGeocodeResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.specialIndication.SpecialIndicationResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider

import java.util.ArrayList

import timber.log.Timber

class DeliveryAddAddressInteractorImpl(
    private val networkProvider: NetworkProvider, private val addressesArrayList: ArrayList<ProfileAddresses>
) : BaseInteractor(), DeliveryAddAddressInteractor {

    override suspend fun getReverseGeocode(latitude: Double, longitude: Double): DataResult<ReverseGeocodeResponse> {
        return try {
            // await suspends until the provider's request finishes, and a failed request surfaces
            // here as an exception, which the catch below handles.
            DataResult(data = networkProvider.getReverseGeocodeAsync(latitude, longitude).await())
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getSpecialIndication(): DataResult<SpecialIndicationResponse> {
        return try {
            DataResult(data = networkProvider.getSpecialIndicationAsync().await())
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    /**
     * Returns the list instance passed to the constructor, not a copy, so changes a caller makes
     * are seen by later calls.
     */
    override fun getAddressList(): ArrayList<ProfileAddresses> {
        return addressesArrayList
    }
}
