/*
 * Response wrapper extending CommonResponse; the "response" JSON object is parsed into the
 * LoyaltyItemTypes group.
 */
package gr.fenvomex.goodysv2.models.parsers.response.home.loyalty

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class LoyaltyResponse(
    @SerializedName("response")
    var loyaltyItemTypes: LoyaltyItemTypes? = null
) : CommonResponse()
