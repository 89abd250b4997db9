/*
 * Envelope whose "response" key holds the PhoneValidation rules alongside the CommonResponse
 * fields. It is null by default.
 */
package gr.fenvomex.goodysv2.models.parsers.response.phoneValidation

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class PhoneValidationResponse(
    @SerializedName("response")
    var response: PhoneValidation? = null,
) : CommonResponse()
