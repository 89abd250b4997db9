/*
 * Session rate info reply: Gson reads its "response" object into an OrderNumberParser, null when
 * absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.sessionRateInfo

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class SessionRateInfoResponse(
    @SerializedName("response")
    val orderNumberParser: OrderNumberParser? = null
) : CommonResponse()
