/*
 * Top-level response that extends CommonResponse and reads the text constants list from the
 * "response" object.
 */
package gr.fenvomex.goodysv2.models.parsers.response.textConstant

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class TextConstantsResponse(
    @SerializedName("response")
    var textConstantsList: TextConstantsList? = null
): CommonResponse()
