/*
 * Top-level reply for paged rewards: the JSON key response holds the coupons, beside what
 * CommonResponse declares.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.rewards

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class RewardByPageResponse(
        @SerializedName("response")
        val rewardResponse: RewardResponse? = null
) : CommonResponse()
