/*
 * Builds PriceModel values: an all-zero price, a conversion from parsed ProductPrice amounts into
 * rounded cents, and a field-for-field copy.
 */
package gr.fenvomex.goodysv2.models.data.product.price

import gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductPrice

import kotlin.math.roundToInt

fun emptyPrice() = PriceModel(0, 0, 0)

/**
 * A null receiver or any null amount becomes 0 cents; 3.5 becomes 350.
 */
fun ProductPrice?.toModel() = PriceModel(
    originalPriceCents = (this?.originalPrice?.times(100))?.roundToInt() ?: 0,
    discountPriceCents = (this?.discountedPrice?.times(100))?.roundToInt() ?: 0,
    finalPriceCents = (this?.finalPrice?.times(100))?.roundToInt() ?: 0,
)

/**
 * All fields are ints, so the copy shares nothing with the source.
 */
fun PriceModel.deepClone() = this.copy()
