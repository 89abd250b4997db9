/*
 * Gson wrapper that maps the JSON "response" object to a mutable VersionCheck and extends
 * CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.systemVersion

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class VersionCheckResponse(
    @SerializedName("response") var versionCheck: VersionCheck? = null
):CommonResponse()
