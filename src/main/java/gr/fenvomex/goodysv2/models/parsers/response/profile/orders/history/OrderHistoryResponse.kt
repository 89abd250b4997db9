/*
 * Maps the "response" JSON key to an OrderHistoryParser, adding it to whatever CommonResponse
 * declares.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.history

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class OrderHistoryResponse(
    @SerializedName("response")
    val orderHistoryParser: OrderHistoryParser? = null
) : CommonResponse()
