/*
 * Top-level model for the winners call: Gson parses the "response" array into a list of
 * AllStarClubWinner, next to the fields CommonResponse declares.
 */
package gr.fenvomex.goodysv2.models.parsers.response.loyalty.allStarClubWinners

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class AllStarClubWinnersResponse (@SerializedName("response")
                                       val allStarClubWinnersResponse: List<AllStarClubWinner>? = null) : CommonResponse()
