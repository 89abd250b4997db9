/*
 * Maps a possibly null StoreViewInfo to StoreViewInfoModel, passing name and id through nonNull().
 */
@file:JvmName("StoreViewInfoModelKt")

package gr.fenvomex.goodysv2.models.data.takeAway.stores.finder

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoreViewInfo

fun StoreViewInfo?.toModel() = StoreViewInfoModel(
        name = this?.name.nonNull(),
        id = this?.id.nonNull()
)
