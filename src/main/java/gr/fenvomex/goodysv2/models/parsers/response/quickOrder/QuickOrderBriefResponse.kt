/*
 * Wraps the brief quick-order reply, mapping its "response" object to quickOrderBriefParser.
 */
package gr.fenvomex.goodysv2.models.parsers.response.quickOrder

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class QuickOrderBriefResponse(
    @SerializedName("response")
    val quickOrderBriefParser : QuickOrderBriefParser
) : CommonResponse()
