/*
 * Wraps the network calls for posting a delivery contact, clearing a temporary address and
 * promoting it to main, awaiting each async result and turning any thrown error into a DataResult.
 * Loyalty status is read from stored preferences, not the network. The methods share no state
 * beyond the two injected providers and need no call order.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.unavailable

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.parsers.request.profile.addresses.DeliveryAddressRequest
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import timber.log.Timber

class DeliveryUnavailableAddressInteractorImpl(
    private val networkProvider: NetworkProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseInteractor(), DeliveryUnavailableAddressInteractor {

    /**
     * Post delivery contact address
     * */
    override suspend fun postDeliveryContact(deliveryAddressRequest: DeliveryAddressRequest): DataResult<CommonResponse> {
        // Any failure, including one raised by await, is caught and returned as
        // DataResult(error = e) rather than thrown to the caller.
        return try {
            DataResult(networkProvider.postDeliveryContactAsync(deliveryAddressRequest).await())
        } catch (e: Throwable) {
            // The error is only logged at debug level; the caller learns of it solely through the
            // returned DataResult.
            Timber.d(e)
            DataResult(error = e)
        }
    }

    /**
     * Clear temporary address
     * */
    override suspend fun clearTemporaryAddress(): DataResult<CommonResponse> {
        return try {
            DataResult(networkProvider.clearTemporaryAddressAsync().await())
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    /**
     * Set temporary address as main
     * */
    override suspend fun setTempAddressAsMain(): DataResult<CommonResponse> {
        return try {
            // Caught errors are returned the same way as in the other two network calls.
            DataResult(networkProvider.setTempAddressAsMainAsync().await())
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    /**
     * Returns if user is loyalty member
     * */
    override fun isUserLoyaltyMember(): Boolean {
        // True if either source says so, and a null profile or status counts as false for that
        // side, e.g. a null profile with a loyalty-only status gives true.
        return (sharedPreferencesProvider.profileItemModel?.isLoyaltyMember == true) || (sharedPreferencesProvider.customerStatus?.isUserLoyaltyOnly() == true)
    }
}
