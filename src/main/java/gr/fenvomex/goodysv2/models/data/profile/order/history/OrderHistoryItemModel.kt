/*
 * Common base for history rows, where type separates month headers from order rows.
 */
package gr.fenvomex.goodysv2.models.data.profile.order.history

abstract class OrderHistoryItemModel {
	abstract val type: Int
	
	companion object {
		const val TYPE_ORDER_DATE = 0
		const val TYPE_ORDER_GENERAL = 1
	}
}
