/*
 * Fetches country codes from NetworkProvider and wraps the outcome in a DataResult. A successful
 * response is transformed into a list of CountryModel, and a failed one becomes a response error.
 * Any exception thrown during the call is logged and returned as the error.
 */
package gr.fenvomex.goodysv2.data.countryCodesRepo

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.countryCodes.CountryModel
import gr.fenvomex.goodysv2.models.data.countryCodes.transform
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class CountryCodesRepositoryImpl(
    private val networkProvider: NetworkProvider
) : CountryCodesRepository {
    override suspend fun getCountryCodes(): DataResult<ArrayList<CountryModel>> {
        return try {
            val response = networkProvider.getCountryCodes()
            if (response.isSuccess) {
                // A successful response without countryCodeResponse gives a DataResult whose data
                // is null.
                val model = response.countryCodeResponse?.transform()
                DataResult(data = model)
            } else {
                DataResult(error = response.toResponseErrorException())
            }
        } catch (exception: Throwable) {
            Timber.d(exception)
            return DataResult(error = exception)
        }
    }
}
