/*
 * Wraps a NeighborhoodResponse read from the JSON key response and extends CommonResponse, so it
 * also gets the members that base class declares.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.neighborhood

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class NeighborhoodsByPageResponse(

    @SerializedName("response")
    val neighborhoodResponse: NeighborhoodResponse? = null

): CommonResponse()
