/*
 * Gson-decoded quick-order details reply: the JSON "response" object is read into a
 * QuickOrderParser, which stays null when absent, alongside the CommonResponse base.
 */
package gr.fenvomex.goodysv2.models.parsers.response.quickOrder.details

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse
import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderParser

class QuickOrderDetailsResponse(
    @SerializedName("response")
    val quickOrderParser: QuickOrderParser? = null
) : CommonResponse()
