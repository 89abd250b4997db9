/*
 * Builds ActiveTrackOrderModel values in two ways: from a parsed ActiveTrackerOrder, with the
 * active-order flag passed in separately, or by rebuilding an existing model field by field.
 */
package gr.fenvomex.goodysv2.models.data.trackOrder

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.trackOrder.ActiveTrackerOrder

/**
 * Missing booleans become false. The other fields go through nonNull with no explicit fallback, so
 * their fallback is whatever nonNull supplies, not the model's constructor defaults.
 */
fun ActiveTrackerOrder.toModel(hasActiveOrder: Boolean) =
    ActiveTrackOrderModel(
        hasActiveOrder = hasActiveOrder,
        isCompleted = isCompleted ?: false,
        orderNumber = orderNumber.nonNull(),
        isFailed = isFailed ?: false,
        createdDate = createdDate.nonNull(),
        modificationDate = modificationDate.nonNull(),
        method = method.nonNull(),
        servingTime = servingTime.nonNull(),
        orderStatus = orderStatus.nonNull(),
        orderStatusStr = orderStatusStr.nonNull(),
        orderTracker = orderTracker ?: false
    )


/**
 * Returns a new instance with all eleven values carried over; strings and Ints pass through
 * nonNull even though the model declares them non-null.
 */
fun ActiveTrackOrderModel.deepClone() =
    ActiveTrackOrderModel(
        hasActiveOrder = hasActiveOrder,
        isCompleted = isCompleted,
        orderNumber = orderNumber.nonNull(),
        isFailed = isFailed,
        createdDate = createdDate.nonNull(),
        modificationDate = modificationDate.nonNull(),
        method = method.nonNull(),
        servingTime = servingTime.nonNull(),
        orderStatus = orderStatus.nonNull(),
        orderStatusStr = orderStatusStr.nonNull(),
        orderTracker = orderTracker
    )
