package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.quickOrder

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderParser

/**
 * One page of quick orders, named like OrderListItems.
 */
class QuickOrderListItems(
    @SerializedName("pagedList")
    val quickOrderParserList: List<QuickOrderParser>? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = 0,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean? = false
)
