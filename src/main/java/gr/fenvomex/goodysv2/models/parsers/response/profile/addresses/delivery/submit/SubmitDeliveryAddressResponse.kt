/*
 * Wraps the payload read from the JSON "response" key, inheriting the shared fields of
 * CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.submit

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class SubmitDeliveryAddressResponse(
        @SerializedName("response") val submitDeliveryAddress: SubmitDeliveryAddress? = null
) : CommonResponse()
