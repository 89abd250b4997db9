/*
 * Builds a CurrentDeliveryStateModel from a parsed response that may be null; a null response
 * still produces a model, with the offline flag falling back to false.
 */
@file:JvmName("CurrentDeliveryStateModelKt")

package gr.fenvomex.goodysv2.models.data.currentDeliveryState

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.data.profile.addresses.toModel
import gr.fenvomex.goodysv2.models.parsers.response.currentDeliveryState.CurrentDeliveryState

fun CurrentDeliveryState?.toModel(): CurrentDeliveryStateModel {
	return CurrentDeliveryStateModel(this?.address.toModel(), nonNull(this?.deliveryMethod), this?.store.toModel(), this?.serviceOffline ?: false)
}
