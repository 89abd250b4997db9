/*
 * Converts a possibly null parsed WalkingDuration into a WalkingDurationModel, passing
 * this?.valueInSec, which is null for a null receiver, through nonNull().
 */
@file:JvmName("WalkingDurationModelKt")

package gr.fenvomex.goodysv2.models.data.takeAway.stores.directions

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.stores.directions.WalkingDuration

fun WalkingDuration?.toModel(): WalkingDurationModel {
    return WalkingDurationModel(
        this?.valueInSec.nonNull(),
    )
}
