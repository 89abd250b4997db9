/*
 * Maps parsed multi-content entries to MultiContentItemModel, either one entry at a time or a
 * whole list.
 */
@file:JvmName("MultiContentItemModelKt")

package gr.fenvomex.goodysv2.models.data.home.loyalty

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.home.loyalty.MultiContentItem

fun MultiContentItem?.toModel(): MultiContentItemModel {
    return MultiContentItemModel(
            title = this?.title.nonNull(),
            heading = this?.heading.nonNull()
    )
}

/**
 * A null list becomes an empty list. Otherwise each entry is mapped in order, so the size and
 * order are kept.
 */
fun List<MultiContentItem>?.toModel(): List<MultiContentItemModel> {
    var list = emptyList<MultiContentItemModel>()

    if (this != null) {
        list = this.map { it.toModel() }
    }

    return list
}
