/*
 * Top-level model for a paged points-history call, where "response" holds HistoryPointsResponse
 * and its items carry the pages.
 */
package gr.fenvomex.goodysv2.models.parsers.response.loyalty.historyPoints

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class PointsHistoryByPageResponse (@SerializedName("response")
                                        val historyPointsResponse: HistoryPointsResponse? = null) : CommonResponse()
