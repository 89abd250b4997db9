/*
 * Converts a possibly null parsed DrivingDuration into a DrivingDurationModel, passing
 * this?.valueInSec, which is null for a null receiver, through nonNull().
 */
@file:JvmName("DrivingDurationModelKt")

package gr.fenvomex.goodysv2.models.data.takeAway.stores.directions

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.stores.directions.DrivingDuration

fun DrivingDuration?.toModel(): DrivingDurationModel {
    return DrivingDurationModel(
        this?.valueInSec.nonNull(),
    )
}
