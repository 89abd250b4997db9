/*
 * Converts a possibly null parsed DrivingDistance into a DrivingDistanceModel; a null receiver
 * makes this?.text null before nonNull() is applied.
 */
@file:JvmName("DrivingDistanceModelKt")

package gr.fenvomex.goodysv2.models.data.takeAway.stores.directions

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.stores.directions.DrivingDistance

fun DrivingDistance?.toModel(): DrivingDistanceModel {
    return DrivingDistanceModel(
        this?.text.nonNull(),
    )
}
