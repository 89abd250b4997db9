/*
 * Gson wrapper that reads the JSON "response" object into a RecentDeliveryState, left null when
 * absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.recentDeliveryState

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class RecentDeliveryStateResponse(
    @SerializedName("response")
    val recentDeliveryState: RecentDeliveryState? = null
) : CommonResponse()
