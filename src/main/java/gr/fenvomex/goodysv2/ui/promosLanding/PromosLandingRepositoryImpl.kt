/*
 * Fetches landing screens through NetworkProvider and wraps the outcome in a DataResult, so
 * failures come back as values instead of thrown exceptions.
 */
package gr.fenvomex.goodysv2.ui.promosLanding

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.goodysv2.models.data.common.toResponseErrorException
import gr.fenvomex.goodysv2.models.data.promoScreensModel.PromoScreensModel
import gr.fenvomex.goodysv2.models.data.promoScreensModel.transform
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class PromosLandingRepositoryImpl (
    private val networkProvider: NetworkProvider
) : PromosLandingRepository {
    override suspend fun getPromosLanding(): DataResult<ArrayList<PromoScreensModel>?> {
        return try {
            val result = networkProvider.getLandingScreens()
            // On success the response is mapped by transform, and a null response yields null data
            // with no error. Otherwise the response's own error is converted to an exception.
            if (result.isSuccess) {
                DataResult(result.promoScreensResponse?.transform())
            } else {
                DataResult(null, result.toResponseErrorException())
            }
        } catch(exception: Throwable) {
            // Any Throwable is logged at debug level and returned as the result's error.
            Timber.d(exception)
            DataResult(null, exception)
        }
    }
}
