/*
 * Maps possibly-null parsed store items to TakeAwayStoreListItemModel. A null item still yields a
 * model, with favorite falling back to false.
 */
package gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.takeAway.storeList.TakeAwayStoreListItem

fun TakeAwayStoreListItem?.toModel() =
    TakeAwayStoreListItemModel(
        address = this?.address.nonNull(),
        lat = this?.lat.nonNull(),
        lng = this?.lng.nonNull(),
        name = this?.name.nonNull(),
        id = this?.id.nonNull(),
        region = this?.region.nonNull(),
        favorite = this?.favorite ?: false
    )

/**
 * A null list gives an empty list. Null elements are kept as models, so three inputs always give
 * three outputs.
 */
fun List<TakeAwayStoreListItem?>?.toModel() =
    this?.map { it.toModel() } ?: listOf()
