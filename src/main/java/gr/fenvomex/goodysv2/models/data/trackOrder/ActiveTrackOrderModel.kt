/*
 * A Parcelable snapshot of a tracked order's state. Every field has a default of false, empty text
 * or -1, so an instance can be built with no arguments.
 */
package gr.fenvomex.goodysv2.models.data.trackOrder

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import kotlinx.parcelize.Parcelize

/**
 * As a data class, its equality, hashCode and copy cover all eleven constructor fields.
 */
@Parcelize
data class ActiveTrackOrderModel(
    val hasActiveOrder: Boolean = false,
    val isCompleted: Boolean = false,
    val orderNumber: String = "",
    val isFailed: Boolean = false,
    val createdDate: String = "",
    val modificationDate: String = "",
    val method: Int = -1,
    val servingTime: Int = -1,
    val orderStatus: Int = -1,
    val orderStatusStr: String = "",
    val orderTracker: Boolean = false
) : Model, Parcelable
