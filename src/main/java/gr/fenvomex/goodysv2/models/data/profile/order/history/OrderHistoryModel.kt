/*
 * Parcelable order row for the history list, built from a response item, that derives flags and
 * display strings from raw fields; its month label drives the grouping in OrderHistoryModelKt.
 */
package gr.fenvomex.goodysv2.models.data.profile.order.history

import android.os.Parcelable

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.common.extensions.getFormattedDate
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderHistoryModel(
	val orderNumber: String = "",
	val date: String = "",
	val status: String = "",
	val totalAmount: Double = 0.00,
	val deliveryMethod: Int = -1,
	val deliveryMethodDisplayText: String = "",
	val statusDisplayText: String = "",
	val successIndicator: Int = -1,
	val successIndicatorDisplayText: String = "",
	val completedRating: Boolean? = false,
	val activeForRating: Boolean? = false,
	val dateOfRate: String? = "",
	val deliveryMethodClass: String = ""
): OrderHistoryItemModel(), Parcelable, Model {
	@IgnoredOnParcel
	override val type: Int get() = TYPE_ORDER_GENERAL
	
	val isOrderTakeAway: Boolean get() = deliveryMethod == 2
	
	val isOrderDineIn: Boolean get() = deliveryMethod == 4
	
	/**
	 * Reparses the millisecond ISO-style date into day/month/year with time.
	 */
	val orderDateFormatted: String get() = date.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSS", "dd/MM/yyyy, HH:mm")
	
	/**
	 * Month-and-year label, used both as the grouping key and as the header text.
	 */
	val orderDateFormattedForHistoryHeader: String get() = date.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSS", "MMM yyyy")
	
	/**
	 * A null from the response counts as not rated.
	 */
	val isCompletedRating: Boolean get() = completedRating ?: false
	
	val isActiveForRating: Boolean get() = activeForRating ?: false
	
	/**
	 * A missing rate date gives an empty string rather than null.
	 */
	val dateOfRateFormatted: String get() = dateOfRate?.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSS", "dd/MM/yyyy") ?: ""
}
