/*
 * Nested Gson models for the path response, orderListItems, pagedList. Every level is nullable, so
 * callers null-check three times to reach the orders.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.quickOrder

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

/**
 * The page sits under "response", like OrderHistoryResponse.
 */
class QuickOrderResponse(
    @SerializedName("response")
    val quickOrderPaginationParser: QuickOrderPaginationParser? = null
) : CommonResponse()

/**
 * Holds only the page object; null when orderListItems is absent.
 */
class QuickOrderPaginationParser(
    @SerializedName("orderListItems")
    val quickOrderListItems: QuickOrderListItems? = null
)
