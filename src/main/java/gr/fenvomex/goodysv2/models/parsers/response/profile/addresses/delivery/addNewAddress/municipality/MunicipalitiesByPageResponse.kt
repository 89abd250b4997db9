/*
 * One page of municipalities: the "response" object maps to MunicipalityResponse, which carries
 * the entries and paging counters, alongside the CommonResponse fields.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.municipality

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class MunicipalitiesByPageResponse(
        @SerializedName("response")
        val municipalityResponse: MunicipalityResponse? = null
) : CommonResponse()
