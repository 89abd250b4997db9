/*
 * Wraps the paged order list found under a history response's payload.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.history

import com.google.gson.annotations.SerializedName

class OrderHistoryParser(
    @SerializedName("orderListItems")
    val orderListItems: OrderListItems
)
