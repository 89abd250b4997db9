/*
 * Wraps the missions page that the JSON carries under the key response, next to CommonResponse's
 * fields.
 */
package gr.fenvomex.goodysv2.models.parsers.response.loyalty.missions

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class MissionsResponse (
    @SerializedName("response") var missions: Missions? = null
) : CommonResponse()
