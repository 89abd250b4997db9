/*
 * Middle layer that maps the JSON key coupons to one nullable Coupons page.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.rewards

import com.google.gson.annotations.SerializedName

data class RewardResponse(
        @SerializedName("coupons")
        val coupons: Coupons? = null
)
