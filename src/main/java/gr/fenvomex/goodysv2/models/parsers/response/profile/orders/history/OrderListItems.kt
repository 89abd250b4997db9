/*
 * Describes one page of order history: the orders on it plus paging counters such as page size,
 * current and next page, item totals, and whether another page follows.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.history

import com.google.gson.annotations.SerializedName

class OrderListItems(
    @SerializedName("pagedList")
    val pagedList: List<OrderItem>,
    @SerializedName("pageSize")
    val pageSize: Int? = 0,
    @SerializedName("itemsCount")
    val itemsCount: Int? = 0,
    @SerializedName("currentPage")
    val currentPage: Int? = 0,
    @SerializedName("nextPage")
    val nextPage: Int? = 0,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean? = false,
    @SerializedName("totalItemsCount")
    val totalItemsCount: Int? = 0
)
