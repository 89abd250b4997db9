/*
 * One row of the points history, where Gson fills every nullable field from its annotated key and
 * leaves null for an absent key; date and parsedDate both stay the strings as sent.
 */
package gr.fenvomex.goodysv2.models.parsers.response.loyalty.historyPoints

import com.google.gson.annotations.SerializedName

data class HistoryPoint (@SerializedName("date")
                         val date: String? = null,
                         @SerializedName("points")
                         val points: Int? = null,
                         @SerializedName("action")
                         val action: String? = null,
                         @SerializedName("parsedDate")
                         val parsedDate: String? = null)
