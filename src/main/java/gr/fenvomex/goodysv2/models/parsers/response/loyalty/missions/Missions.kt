/*
 * Gson target for one page of missions: the page's items go in missionsList, with paging data such
 * as currentPage, nextPage and hasNextPage beside them, plus CommonResponse's fields.
 */
package gr.fenvomex.goodysv2.models.parsers.response.loyalty.missions

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

class Missions (
    @SerializedName("pagedList") var missionsList: List<MissionItem>? = ArrayList(),
    @SerializedName("pageSize") var pageSize: Int = 0,
    @SerializedName("itemsCount") var itemsCount: Int = 0,
    @SerializedName("currentPage") var currentPage: Int = 0,
    @SerializedName("nextPage") var nextPage: Int = 0,
    @SerializedName("hasNextPage") var hasNextPage: Boolean = false,
    @SerializedName("totalItemsCount") var totalItemsCount: Int = 0
) : CommonResponse()
