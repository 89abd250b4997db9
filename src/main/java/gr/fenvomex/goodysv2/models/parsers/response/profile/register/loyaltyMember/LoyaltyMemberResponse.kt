/*
 * Wraps the LoyaltyMember that Gson reads from the JSON key response, extending CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.register.loyaltyMember

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class LoyaltyMemberResponse(
    @SerializedName("response")
    val loyaltyMember: LoyaltyMember
) : CommonResponse()
