/*
 * Declares paged, text-filtered suggestion lookups for three address levels: prefecture,
 * municipality and neighborhood. A municipality query takes a prefecture id, and a neighborhood
 * query takes a municipality id. Callers therefore fetch them in that order, each selection
 * narrowing the next lookup.
 */
package gr.fenvomex.goodysv2.mvp.interactor.addresses.delivery.serach.add.details

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.municipality.MunicipalitiesByPageResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.neighborhood.NeighborhoodsByPageResponse
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.prefecture.PrefectureByPageResponse

interface DeliveryAddAddressSearchDetailsInteractor : MvpInteractor {
    suspend fun getPrefectureSuggestions(text: String, page: Int): DataResult<PrefectureByPageResponse>
    suspend fun getMunicipalitySuggestions(selectedPrefectureId: Int, text: String, page: Int): DataResult<MunicipalitiesByPageResponse>
    suspend fun getNeighborhoodSuggestions(selectedMunicipalityId: Int, text: String, page: Int): DataResult<NeighborhoodsByPageResponse>
}
