/*
 * Holds brief quick-order entries plus an optional full order; a missing items key leaves an empty
 * list.
 */
package gr.fenvomex.goodysv2.models.parsers.response.quickOrder

import com.google.gson.annotations.SerializedName

class QuickOrderBriefParser(
    @SerializedName("items")
    val items : List<QuickOrderBriefItem> = listOf(),
    @SerializedName("quickOrder")
    val quickOrderParser: QuickOrderParser? = null
)
