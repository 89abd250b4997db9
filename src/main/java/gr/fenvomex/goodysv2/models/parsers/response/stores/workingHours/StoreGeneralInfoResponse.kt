/*
 * Gson wrapper that maps the JSON "response" object to StoreGeneralInfo and extends
 * CommonResponse; a missing object leaves it null.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.workingHours

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class StoreGeneralInfoResponse (
    @SerializedName("response") val storeGeneralInfo: StoreGeneralInfo? = null) : CommonResponse()
