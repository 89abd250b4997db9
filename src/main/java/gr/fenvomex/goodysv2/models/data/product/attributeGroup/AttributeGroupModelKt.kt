/*
 * Builds attribute groups from a list of variants and deep-copies a group. The grouping works
 * because values are first sorted by group id, so values with the same id sit next to each other.
 */
package gr.fenvomex.goodysv2.models.data.product.attributeGroup

import gr.fenvomex.goodysv2.models.data.attributeValue.AttributeValueModel
import gr.fenvomex.goodysv2.models.data.attributeValue.deepClone
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel

// Groups the distinct attribute values of all variants by their attribute group, ordered by group id.
fun ArrayList<VariantModel>.deriveAttributeGroups(): ArrayList<AttributeGroupModel> {
    // Duplicates are dropped using equals, and sortedBy is stable, so values in a group keep their
    // first-seen order.
    val attributeValueModels: List<AttributeValueModel> = map { it.attributeModels }.flatten().distinct().sortedBy { it.attributeGroupId }

    val attributeGroupModels: ArrayList<AttributeGroupModel> = arrayListOf()
    for (attributeValueModel: AttributeValueModel in attributeValueModels) {
        val currentAttributeGroupModel: AttributeGroupModel? = attributeGroupModels.lastOrNull()
        // Checking only the last group is enough once values are sorted; for example, ids 2, 2, 5
        // give groups 2 and 5.
        if (currentAttributeGroupModel != null && currentAttributeGroupModel.id == attributeValueModel.attributeGroupId) {
            currentAttributeGroupModel.valueModelList.add(attributeValueModel)
            continue
        }
        attributeGroupModels.add(AttributeGroupModel(attributeValueModel.attributeGroupId, arrayListOf(attributeValueModel)))
    }

    return attributeGroupModels
}

/**
 * A new list holds each value's deepClone result, so changing the copy's list leaves the source
 * list unchanged.
 */
fun AttributeGroupModel.deepClone(): AttributeGroupModel = AttributeGroupModel(id = id, valueModelList = ArrayList(valueModelList.map { it.deepClone() }))
