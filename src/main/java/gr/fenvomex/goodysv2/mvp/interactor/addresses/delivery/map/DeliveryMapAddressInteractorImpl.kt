/*
 * Implements the map address contract by awaiting the deferred calls that NetworkProvider returns
 * and packing each outcome into a DataResult. On success the result holds the data and a null
 * error; on failure it holds null data and the error. The provider is injected once through the
 * constructor and shared by both calls. Thrown exceptions are caught, logged with Timber and
 * returned inside the result rather than rethrown.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.map

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details.AddressDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.ReverseGeocodeResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class DeliveryMapAddressInteractorImpl: BaseInteractor,DeliveryMapAddressInteractor {
    private val networkProvider: NetworkProvider

    constructor(networkProvider: NetworkProvider){
        this.networkProvider = networkProvider
    }
    override suspend fun getReverseGeocode(latitude: Double, longitude: Double): DataResult<ReverseGeocodeResponse> {
        try {
            // Unlike getGeocode, this response is not checked with isSuccess, so any body that
            // arrives counts as success.
            val result = networkProvider.getReverseGeocodeAsync(latitude, longitude).await()
            return DataResult(result,null)
        } catch (e:Throwable){
            Timber.d(e)
           return DataResult(null,e)
        }
    }

    override suspend fun getGeocode(
        latitude: Double,
        longitude: Double,
        queryText: String
    ): DataResult<AddressDetailsResponse> {
        try {
            val response = networkProvider.getGeocodeAsync(latitude, longitude,queryText).await()
            // A response that arrives but reports failure becomes an error result via
            // toResponseErrorException, instead of being passed on as data.
            if (!response.isSuccess()) {
                return DataResult(null,response.toResponseErrorException())
            }
            return DataResult(response,null)
        } catch (e:Throwable){
            Timber.d(e)
            return DataResult(null,e)
        }
    }
}
