/*
 * Wraps the "items" object that holds the paged points history.
 */
package gr.fenvomex.goodysv2.models.parsers.response.loyalty.historyPoints

import com.google.gson.annotations.SerializedName

data class HistoryPointsResponse (@SerializedName("items")
                                  val items: Items? = null)
