/*
 * Converts a possibly null parsed WalkingDistance into a WalkingDistanceModel; a null receiver
 * makes this?.text null before nonNull() is applied.
 */
@file:JvmName("WalkingDistanceModelKt")

package gr.fenvomex.goodysv2.models.data.takeAway.stores.directions

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.stores.directions.WalkingDistance

fun WalkingDistance?.toModel(): WalkingDistanceModel {
    return WalkingDistanceModel(
        this?.text.nonNull()
    )
}
