/*
 * Wraps the JSON "response" object into OrderHistoryDetailParser on top of CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class OrderHistoryDetailResponse(
    @SerializedName("response")
    val response: OrderHistoryDetailParser? = null
) : CommonResponse()
