/*
 * Declares a suspending fetch of country codes, returning data or an error in a DataResult.
 */
package gr.fenvomex.goodysv2.data.countryCodesRepo

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.goodysv2.models.data.countryCodes.CountryModel

interface CountryCodesRepository {
    suspend fun getCountryCodes(): DataResult<ArrayList<CountryModel>>
}
