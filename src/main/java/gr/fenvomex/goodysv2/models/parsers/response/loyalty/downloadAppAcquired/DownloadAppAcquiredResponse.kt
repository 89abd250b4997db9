/*
 * Top-level model for the download-app badge call: Gson parses the "response" object into
 * BadgeAcquiredResponse, next to the fields inherited from CommonResponse.
 */
package gr.fenvomex.goodysv2.models.parsers.response.loyalty.downloadAppAcquired

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class DownloadAppAcquiredResponse (@SerializedName("response")
                                  val badgeAcquiredResponse: BadgeAcquiredResponse? = null) : CommonResponse()
