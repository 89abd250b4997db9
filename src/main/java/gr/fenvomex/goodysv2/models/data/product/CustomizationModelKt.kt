/*
 * Builds a CustomizationModel from a customization response, or from null, keeping only the SKU of
 * each entry.
 */
package gr.fenvomex.goodysv2.models.data.product

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductCustomization

/**
 * A null receiver or a null list gives an empty list. A null SKU goes through nonNull.
 */
fun ProductCustomization?.toModel() =
        CustomizationModel(
                this?.extras?.map { it.sku.nonNull() } ?: emptyList(),
                this?.remove?.map { it.sku.nonNull() } ?: emptyList(),
                this?.onTheSide?.map { it.sku.nonNull() } ?: emptyList()
        )

/**
 * The new instance reuses the same list references.
 */
fun CustomizationModel.deepClone() = CustomizationModel(extras, remove, onTheSide)
