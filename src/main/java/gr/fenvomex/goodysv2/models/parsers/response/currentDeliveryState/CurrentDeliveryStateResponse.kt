/*
 * Wraps an optional CurrentDeliveryState under "response". It stays null when the reply leaves it
 * out, so callers must check for null.
 */
package gr.fenvomex.goodysv2.models.parsers.response.currentDeliveryState

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class CurrentDeliveryStateResponse(
    @SerializedName("response") val currentDeliveryState: CurrentDeliveryState? = null
) : CommonResponse()
