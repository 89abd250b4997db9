/*
 * Maps a possibly null StoreStateInfo to StoreStateInfoModel. Absent flags become false, and the
 * nested view info and the state code go through their own null handling.
 */
@file:JvmName("StoreStateInfoModelKt")

package gr.fenvomex.goodysv2.models.data.takeAway.stores.finder

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoreStateInfo

fun StoreStateInfo?.toModel() = StoreStateInfoModel(
        storeViewInfo = this?.storeViewInfo.toModel(),
        isOpen = this?.isOpen ?: false,
        isCheckoutOpen = this?.isCheckoutOpen ?: false,
        serviceOffline = this?.serviceOffline ?: false,
        storeState = this?.storeState.nonNull()
)
