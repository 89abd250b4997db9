/*
 * Response that extends CommonResponse and holds the active tracker order read from the "response"
 * object.
 */
package gr.fenvomex.goodysv2.models.parsers.response.trackOrder

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class ActiveTrackerOrderResponse(
    @SerializedName("response")
    var activeTrackerOrder: ActiveTrackerOrder? = null
): CommonResponse()
