/*
 * Fetches and deletes the user's saved addresses over the network and reports which address the
 * current delivery state has selected. Both suspend calls await a deferred network response, map
 * it into a model and wrap it in DataResult; a thrown failure is logged and returned as the
 * DataResult's error instead of propagating. The selected id comes from the in-memory delivery
 * state, not the network.
 */
package gr.fenvomex.goodysv2.mvp.interactor.profile.addresses

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.ReturnModelWithError
import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel
import gr.fenvomex.goodysv2.models.data.profile.addresses.toModel
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class ProfileAddressesInteractorImpl(val networkProvider: NetworkProvider, val memoryProvider: MemoryProvider) : BaseInteractor(), ProfileAddressesInteractor {

    override suspend fun getUserAddresses(): DataResult<List<ProfileAddressesModel>> {

        return try {

            val userAddressesDeferred = networkProvider.getUserAddressesAsync()
            val userAddressesResponse = userAddressesDeferred.await()

            // The safe call leaves this null when the response has no parser, and that null still
            // goes to toModel.
            val profileAddressesResponse = userAddressesResponse.profileAddressesParser?.profileAddressesList

            val resultObject = profileAddressesResponse.toModel()

            DataResult(data = resultObject)

        } catch (e: Throwable) {
            // Catching Throwable sends failures from the await and from the mapping alike into the
            // error result.
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun deletePersonalAddressAsync(addressId: Int): DataResult<ReturnModelWithError> {
        return try {

            val deletePersonalAddressDeferred = networkProvider.deletePersonalAddressAsync(addressId)
            val deletePersonalAddressResponse = deletePersonalAddressDeferred.await()

            // A completed request whose response reports failure still lands in data, not error,
            // carrying isSuccess and the response's error.
            val resultObject = ReturnModelWithError(deletePersonalAddressResponse.isSuccess, deletePersonalAddressResponse.error)

            DataResult(data = resultObject)

        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override fun getSelectedAddressID(): Int {
        // Any deliveryMethod other than 1 yields -1; for example, deliveryMethod 2 returns -1
        // whatever address is stored.
        val currentDelState = memoryProvider.provideCurrentDeliveryStateModel()
        // For delivery the selected address is the delivery state's address; its deliveryStoreId is the delivering store.
        return if (currentDelState.deliveryMethod == 1) currentDelState.profileAddressesModel.id else -1
    }
}
