/*
 * Converts response order items into models, then turns them into a flat list of month headers,
 * each followed by that month's orders. toModel maps nulls to defaults, and
 * getOrderHistoryModelListToShow calls groupDataIntoHashMap, which buckets orders by month label
 * and sorts the months newest first.
 */
@file:JvmName("OrderHistoryModelKt")

package gr.fenvomex.goodysv2.models.data.profile.order.history

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.common.extensions.toTimestamp
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.history.OrderItem

import java.util.SortedMap

fun OrderItem.toModel() = OrderHistoryModel(
	orderNumber = orderNumber.nonNull(),
	date = date.nonNull(),
	status = status.nonNull(),
	totalAmount = totalAmount.nonNull(),
	deliveryMethod = deliveryMethod.nonNull(),
	deliveryMethodDisplayText = deliveryMethodDisplayText.nonNull(),
	statusDisplayText = statusDisplayText.nonNull(),
	successIndicator = successIndicator.nonNull(),
	completedRating = completedRating ?: false,
	activeForRating = activeForRating ?: false,
	dateOfRate = dateOfRate.nonNull(),
	deliveryMethodClass = deliveryMethodClass.nonNull()
)

fun List<OrderItem>.toModel() = map { it.toModel() }

/**
 * Each bucket keeps input order within its month; keys are parsed back into timestamps only for
 * sorting, so months iterate by date rather than alphabetically.
 */
fun List<OrderHistoryModel>.groupDataIntoHashMap(): SortedMap<String, MutableList<OrderHistoryModel>> {
	val orderHistoryHashMap: HashMap<String, MutableList<OrderHistoryModel>> = hashMapOf()
	for (orderHistoryModel in this) {
		val orderDate = orderHistoryModel.orderDateFormattedForHistoryHeader
		if (orderHistoryHashMap.containsKey(orderDate)) {
			orderHistoryHashMap[orderDate]?.add(orderHistoryModel)
		} else {
			val list: MutableList<OrderHistoryModel> = ArrayList()
			list.add(orderHistoryModel)
			orderHistoryHashMap[orderDate] = list
		}
	}
	
	// Most recent month first
	return orderHistoryHashMap.toSortedMap(compareByDescending { it.toTimestamp("MMM yyyy") })
}

/**
 * Each header comes before its orders, so two orders in one month yield three rows.
 */
fun List<OrderHistoryModel>.getOrderHistoryModelListToShow(): MutableList<OrderHistoryItemModel> {
	val orderHistoryModelList = mutableListOf<OrderHistoryItemModel>()
	val orderHashMap: SortedMap<String, MutableList<OrderHistoryModel>> = groupDataIntoHashMap()
	for (date in orderHashMap.keys) {
		orderHistoryModelList.add(OrderHistoryDateModel(date))
		// The key comes from this map's own key set, so the lookup returns a list.
		orderHashMap[date]!!.forEach {
			orderHistoryModelList.add(it)
		}
	}
	
	return orderHistoryModelList
}
