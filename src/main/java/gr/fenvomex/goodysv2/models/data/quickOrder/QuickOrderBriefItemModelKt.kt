/*
 * Builds quick-order rows, either as copies with a changed selection flag or from parsed response
 * items.
 */
package gr.fenvomex.goodysv2.models.data.quickOrder

import gr.fenvomex.goodysv2.models.parsers.response.quickOrder.QuickOrderBriefItem

/**
 * The fields are read-only, so toggling selection means building a new instance; omitting
 * newSelected keeps the current flag.
 */
fun QuickOrderBriefItemModel.deepClone(
    newSelected: Boolean = this.isSelected
): QuickOrderBriefItemModel {
    return QuickOrderBriefItemModel(
        orderNumber = this.orderNumber,
        description = this.description,
        isSelected = newSelected
    )
}

/**
 * A null item still yields a row with empty strings, and selection always starts false.
 */
fun QuickOrderBriefItem?.toModel() = QuickOrderBriefItemModel(
    this?.description ?: "",
    this?.orderNumber ?: "",
    false
)

/**
 * A null list maps to an empty list rather than null.
 */
fun List<QuickOrderBriefItem>?.toModel() =
    this?.run { map { it.toModel() } } ?: emptyList()
