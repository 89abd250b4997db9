/*
 * Response wrapper extending CommonResponse; the "response" JSON object becomes a CustomerStatus,
 * null when absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.customerStatus

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class CustomerStatusResponse(
    @SerializedName("response")
    val customerStatus: CustomerStatus? = null
) : CommonResponse()
