/*
 * Extends CommonResponse with the delivery payload read from the JSON response key, null when that
 * key is absent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.delivery

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class StoresDeliveryResponse (

    @SerializedName("response")
    val response: DeliveryParser? = null

    ) : CommonResponse()
