/*
 * Builds a StoreDirectionModel from nullable parsed StoreDirections; on a null receiver each
 * this?. part is null, and its toModel() overload still returns a non-null model.
 */
@file:JvmName("StoreDirectionModelKt")

package gr.fenvomex.goodysv2.models.data.takeAway.stores.directions

import gr.fenvomex.goodysv2.models.parsers.response.stores.directions.StoreDirections

fun StoreDirections?.toModel(): StoreDirectionModel {
    return StoreDirectionModel(
        this?.walkingDistance.toModel(),
        this?.walkingDuration.toModel(),
        this?.drivingDistance.toModel(),
        this?.drivingDuration.toModel(),
    )
}
