/*
 * Pairs an order number with its description for one brief quick-order entry.
 */
package gr.fenvomex.goodysv2.models.parsers.response.quickOrder

import com.google.gson.annotations.SerializedName

class QuickOrderBriefItem(
    @SerializedName("description")
    val description : String,
    @SerializedName("orderNumber")
    val orderNumber : String
)
