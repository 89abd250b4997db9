/*
 * Fetches prefecture, municipality and neighborhood suggestions from NetworkProvider for the
 * address details search. All three methods follow one pattern: await the paged request, check the
 * response's isSuccess flag, and wrap either the response or an error in DataResult. An error can
 * come from two sources. One is a response the server marked unsuccessful, converted by
 * toResponseErrorException. The other is any exception thrown during the request, logged with
 * Timber at debug level. Callers receive a DataResult in both cases and never see the exception
 * itself.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.add.details

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.municipality.MunicipalitiesByPageResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.neighborhood.NeighborhoodsByPageResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.prefecture.PrefectureByPageResponse
import gr.fenvomex.goodysv2.providers.network.NetworkProvider

import timber.log.Timber

class DeliveryAddAddressSearchDetailsInteractorImpl(
    private val networkProvider: NetworkProvider
) : BaseInteractor(), DeliveryAddAddressSearchDetailsInteractor {

    override suspend fun getPrefectureSuggestions(text: String, page: Int): DataResult<PrefectureByPageResponse> {
        return try {
            // text and page are passed to the provider unchanged.
            val response = networkProvider.getPrefecturesAsync(text, page).await()
            when {
                // A response that arrives with isSuccess set to false becomes an error result, so
                // a caller that reads only the data never receives an unsuccessful body.
                !response.isSuccess -> DataResult( error = response.toResponseErrorException() )
                else -> DataResult(data = response)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getMunicipalitySuggestions(
        selectedPrefectureId: Int, text: String, page: Int
    ): DataResult<MunicipalitiesByPageResponse> {
        return try {
            // The selected prefecture id limits the municipality query, and the text filter and
            // page are forwarded as given.
            val response = networkProvider.getMunicipalitiesByPrefectureAsync(selectedPrefectureId, text, page).await()
            when {
                !response.isSuccess -> DataResult( error = response.toResponseErrorException() )
                else -> DataResult(data = response)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }

    override suspend fun getNeighborhoodSuggestions(selectedMunicipalityId: Int, text: String, page: Int)
            : DataResult<NeighborhoodsByPageResponse> {
        return try {
            val response = networkProvider.getNeighborhoodsByMunicipalityAsync(selectedMunicipalityId, text, page).await()
            when {
                !response.isSuccess -> DataResult( error = response.toResponseErrorException() )
                else -> DataResult(data = response)
            }
        } catch (e: Throwable) {
            Timber.d(e)
            DataResult(error = e)
        }
    }
}
