/*
 * Converts combo items between the request type ComboItem and ComboItemModel, both singly and as
 * lists. A null ComboItem still yields a model, with empty lists in place of missing ones.
 */
@file:JvmName("ComboItemModelKt")

package gr.fenvomex.goodysv2.models.data.cart.combo

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.request.cart.combo.ComboItem

fun ComboItem?.toModel(): ComboItemModel = ComboItemModel(
    this?.position.nonNull(),
    this?.id.nonNull(),
    this?.sku.nonNull(),
    this?.quantity.nonNull(),
    this?.appliedOfferID.nonNull(),
    this?.extras ?: ArrayList(),
    this?.onTheSide ?: ArrayList(),
    this?.remove ?: ArrayList()
)

fun ComboItemModel.toComboItem(): ComboItem = ComboItem(
    position.nonNull(0),
    id.nonNull(),
    sku.nonNull(),
    quantity.nonNull(0),
    // an empty offer id is sent as no offer at all
    if (appliedOfferID.isNullOrEmpty()) null else appliedOfferID,
    extras,
    onTheSide,
    remove
)

fun List<ComboItem>.toModel(): List<ComboItemModel> = map { it.toModel() }

/**
 * A null list maps to an empty list rather than failing.
 */
fun List<ComboItemModel>?.toComboItem(): List<ComboItem> = this?.map { it.toComboItem() } ?: emptyList()
