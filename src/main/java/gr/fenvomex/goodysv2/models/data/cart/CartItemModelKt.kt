/*
 * Maps between the request-side CartItem and the parcelable CartItemModel, both singly and for
 * lists. toModel accepts a null source, and toCartItem swaps null string lists for empty ones.
 * getQuantity adds up the quantities of a list and gives 0 when the list is null.
 */
@file:JvmName("CartItemModelKt")

package gr.fenvomex.goodysv2.models.data.cart

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.data.cart.combo.toComboItem
import gr.fenvomex.goodysv2.models.data.cart.combo.toModel
import gr.fenvomex.goodysv2.models.parsers.request.cart.CartItem

/**
 * Even a null receiver yields a model, built with every field from a null source.
 */
fun CartItem?.toModel() =
        CartItemModel(comboItems = this?.comboItems?.toModel(),
                id = this?.id.nonNull(),
                sku = this?.sku.nonNull(),
                quantity = this?.quantity.nonNull(),
                appliedOfferID = this?.appliedOfferID,
                extras = this?.extras,
                onTheSide = this?.onTheSide,
                remove = this?.remove
        )

fun CartItemModel.toCartItem() =
        CartItem(comboItems = this.comboItems.toComboItem(),
                id = this@toCartItem.id.nonNull(),
                sku = this@toCartItem.sku.nonNull(),
                quantity = this@toCartItem.quantity.nonNull(),
                appliedOfferID = this@toCartItem.appliedOfferID,
                extras = this@toCartItem.extras ?: emptyList(),
                onTheSide = this@toCartItem.onTheSide ?: emptyList(),
                remove = this@toCartItem.remove ?: emptyList()
        )

/**
 * A null list maps to null, not to an empty list.
 */
fun List<CartItem>?.toModel() = this?.map { it.toModel() }

/**
 * For example, items with quantities 2 and 3 give 5.
 */
fun List<CartItemModel>?.getQuantity() = this?.sumBy { it.quantity } ?: 0

fun List<CartItemModel>.toCartItem() = this.map { it.toCartItem() }
