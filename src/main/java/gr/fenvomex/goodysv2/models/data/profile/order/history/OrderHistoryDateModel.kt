/*
 * Month header row for the order history list; it reports TYPE_ORDER_DATE and parcels only its
 * date label.
 */
package gr.fenvomex.goodysv2.models.data.profile.order.history

import android.os.Parcelable

import gr.fenvomex.core.models.common.Model
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderHistoryDateModel (
	val date: String = ""
): OrderHistoryItemModel(), Parcelable, Model {
	@IgnoredOnParcel
	override val type: Int get() = TYPE_ORDER_DATE
}
