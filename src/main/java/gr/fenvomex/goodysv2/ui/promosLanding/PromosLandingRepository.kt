package gr.fenvomex.goodysv2.ui.promosLanding

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.goodysv2.models.data.promoScreensModel.PromoScreensModel

/**
 * Source of promo landing screens, returned as a DataResult holding a list or null.
 */
interface PromosLandingRepository {
    suspend fun getPromosLanding(): DataResult<ArrayList<PromoScreensModel>?>
}
