/*
 * Maps a possibly null parsed Store to a StoreModel, passing each field through nonNull and
 * defaulting a missing favorite to false.
 */
@file:JvmName("StoreModelKt")

package gr.fenvomex.goodysv2.models.data.currentDeliveryState

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.currentDeliveryState.Store

fun Store?.toModel(): StoreModel {
	return StoreModel(nonNull(this?.address), nonNull(this?.lng), nonNull(this?.name), nonNull(this?.id), nonNull(this?.region), this?.favorite ?: false, nonNull(this?.lat))
}
