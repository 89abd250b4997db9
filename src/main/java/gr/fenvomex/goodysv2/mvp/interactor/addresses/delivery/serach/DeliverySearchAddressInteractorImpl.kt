/*
 * Turns address-search network calls and a callback-based location lookup into suspend functions
 * that return a DataResult. Each network method awaits the deferred from NetworkProvider and
 * returns the response as data only when isSuccess() holds. Otherwise it converts the response
 * with toResponseErrorException. Any Throwable thrown along the way is logged with Timber and
 * returned as the error instead of propagating. The address list given to the constructor is
 * handed back as the same instance.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach

import android.location.Location
import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.common.delegate.location.LocationDelegate
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.SuggestionModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.toModelList
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details.AddressDetailsResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode.ReverseGeocodeResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.specialIndication.SpecialIndicationResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class DeliverySearchAddressInteractorImpl(
    private val networkProvider: NetworkProvider,
    private val addressesArrayList: ArrayList<ProfileAddresses>
) :
    BaseInteractor(), DeliverySearchAddressInteractor {

    /**
     * The safe calls mean a successful response without a suggestion or suggestionsList gives a
     * result whose data is null, not an empty list.
     */
    override suspend fun getSuggestions(text: String): DataResult<List<SuggestionModel>?> {
        try {
            val response = networkProvider.getSuggestionsAsync(text).await()

            if (!response.isSuccess()) return DataResult(error = response.toResponseErrorException())

            return DataResult(data = response.suggestion?.suggestionsList?.toModelList())
        } catch (t: Throwable) {
            Timber.d(t)
            return DataResult(error = t)
        }
    }

    override suspend fun getReverseGeocode(latitude: Double, longitude: Double): DataResult<ReverseGeocodeResponse> {
        try {
            val response = networkProvider.getReverseGeocodeAsync(latitude, longitude).await()

            if (response.isSuccess().not()) return DataResult(error = response.toResponseErrorException())

            return DataResult(data = response)
        } catch (t: Throwable) {
            Timber.d(t)
            return DataResult(error = t)
        }
    }

    /**
     * The magicKey and address are passed to getDetailsAsync unchanged, in that order, so the
     * caller must supply the values the details endpoint expects.
     */
    override suspend fun getDetails(magicKey: String, address: String): DataResult<AddressDetailsResponse> {
        try {
            val response = networkProvider.getDetailsAsync(magicKey, address).await()

            if (response.isSuccess().not()) return DataResult(error = response.toResponseErrorException())

            return DataResult(data = response)
        } catch (t: Throwable) {
            Timber.d(t)
            return DataResult(error = t)
        }
    }

    /**
     * Takes no input and follows the same three outcomes: data on success, a converted response
     * error, or the caught Throwable.
     */
    override suspend fun getSpecialIndication(): DataResult<SpecialIndicationResponse> {
        try {
            val response = networkProvider.getSpecialIndicationAsync().await()

            if (response.isSuccess().not()) return DataResult(error = response.toResponseErrorException())

            return DataResult(data = response)
        } catch (t: Throwable) {
            Timber.d(t)
            return DataResult(error = t)
        }
    }

    /**
     * Returns the constructor's mutable ArrayList itself, so any change a caller makes to it is
     * seen by every other holder.
     */
    override fun getAddressList() = addressesArrayList

    override suspend fun getCurrentLocation(locationDelegate: LocationDelegate): DataResult<Location?> {
        // Suspends until one of the delegate's callbacks fires and resumes the continuation.
        return suspendCancellableCoroutine {
            try {
                // The isActive checks stop a late or repeated callback from resuming a
                // continuation that has already finished, which would throw. A failed lookup
                // resumes with null data rather than an error.
                locationDelegate.getCurrentLocation(onRetrievedLocationUpdated = { location ->
                    if (it.isActive) it.resume(DataResult(data = location))
                }, onFailedRetrievedLocation = {
                    if (it.isActive) it.resume(DataResult(data = null))
                })
            } catch (t: Throwable) {
                // This catch only sees exceptions thrown while getCurrentLocation is being called;
                // failures reported later arrive through onFailedRetrievedLocation.
                it.resume(DataResult(error = t))
            }
        }
    }
}
