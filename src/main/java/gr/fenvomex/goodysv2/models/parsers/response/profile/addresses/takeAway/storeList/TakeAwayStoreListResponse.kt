/*
 * Wraps the take-away store list that Gson reads from the JSON "response" key, on top of the
 * shared CommonResponse base.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.takeAway.storeList

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class TakeAwayStoreListResponse(
    @SerializedName("response") val takeAwayStoreList: List<TakeAwayStoreListItem>? = null
) : CommonResponse()
