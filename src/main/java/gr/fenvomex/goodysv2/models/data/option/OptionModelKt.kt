/*
 * Maps parsed extra-option responses into OptionModel and works on lists of options. toModel
 * starts an option selected when it is preselected or default. deepClone copies an option and may
 * set a new selection state. updateSku and the two query helpers use those copies and never change
 * the list they are given.
 */
package gr.fenvomex.goodysv2.models.data.option

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.core.models.image.deepClone
import gr.fenvomex.goodysv2.models.data.product.price.toModel
import gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductExtraOption

/**
 * Null flags become false. The selection is (preSelected ?: false) || (isDefault ?: false),
 * because the elvis operator binds tighter than ||. The mobile image is used in preference to the
 * plain image.
 */
fun ProductExtraOption.toModel() = OptionModel(
        title.nonNull(),
        displayName.nonNull(),
        preSelected ?: false,
        quantity.nonNull(),
        sku.nonNull(),
        isDefault ?: false,
        stock ?: false,
        price.toModel(),
        preSelected ?: false || isDefault ?: false,
        specialIndicator.nonNull(),
        productSKU.nonNull(),
        ImageModel(mobileImage ?: image)
)

/**
 * The only value that can change is isSelected. The image is copied through its own deepClone, and
 * every other field, priceModel included, is passed on as is.
 */
fun OptionModel.deepClone(newIsSelected: Boolean = isSelected) =
        OptionModel(
                title,
                displayName,
                preselected,
                quantity,
                sku,
                isDefault,
                stock,
                priceModel,
                newIsSelected,
                specialIndicator,
                productSKU,
                image.deepClone(),
                ignore,
                isZeroQuantity)

// Toggles the options whose sku is part of the given sku and deselects the rest;
// if no option has exactly that sku, returns plain copies.
fun ArrayList<OptionModel>.updateSku(optionModelSku: String? = "") =
        if (map { it.sku }.contains(optionModelSku)) {
            arrayListOf<OptionModel>().apply {
                this@updateSku.forEach {
                    // The match is substring containment, so "AB12" toggles both the option "AB12"
                    // and an option "AB".
                    if (optionModelSku?.contains(it.sku) == true) {
                        add(it.deepClone(!it.isSelected))
                    } else {
                        add(it.deepClone(false))
                    }
                }
            }
        } else {
            // The copies keep their current selection.
            arrayListOf<OptionModel>().apply { addAll(map { it.deepClone() }) }
        }

/**
 * The check is true only when an option has quantity 0 and is also selected.
 */
fun ArrayList<OptionModel>.isZeroQuantitySelected() =
        firstOrNull { it.quantity == 0L && it.isSelected } != null

fun ArrayList<OptionModel>.isAnySelected() = any { it.isSelected }

/**
 * The indicator must equal the lowercase literal exactly.
 */
fun OptionModel.isJuniorBoy() = specialIndicator == "boy"
