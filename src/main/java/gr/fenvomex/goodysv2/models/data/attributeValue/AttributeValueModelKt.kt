/*
 * Maps a parsed product attribute response into AttributeValueModel and makes deep copies of such
 * models. The @file:JvmName keeps AttributeValueModelKt as the class name that Java callers use.
 */
@file:JvmName("AttributeValueModelKt")

package gr.fenvomex.goodysv2.models.data.attributeValue

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.models.data.attributeValue.icon.AttributeValueIconModel
import gr.fenvomex.goodysv2.models.data.attributeValue.icon.deepClone
import gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductAttribute

/**
 * A null receiver or any null nested field still yields a complete model, because each string goes
 * through nonNull and goDelux falls back to false. The model's title comes from the metadata,
 * while its value comes from the attribute's own title.
 */
fun ProductAttribute?.toModel(): AttributeValueModel {
    val productAttributeMetadata = this?.metadata
    val productAttributeIcon = productAttributeMetadata?.productAttributeIcon
    return AttributeValueModel(
        attributeGroupId = this?.attributeID.nonNull(),
        title = productAttributeMetadata?.title.nonNull(),
        value = this?.title.nonNull(),
        type = productAttributeMetadata?.typeConfiguration?.type.nonNull(),
        goDelux = productAttributeMetadata?.goDelux ?: false,
        attributeValueIconModel = AttributeValueIconModel(
            title = productAttributeIcon?.title.nonNull(),
            description = productAttributeIcon?.description.nonNull(),
            subIcon = ImageModel(productAttributeIcon?.subIcon.nonNull()),
            url = ImageModel(productAttributeIcon?.url.nonNull())
        )
    )
}

/**
 * Strings and primitives are immutable and are shared; only the icon model is copied, through its
 * own deepClone.
 */
fun AttributeValueModel.deepClone(): AttributeValueModel {
    return AttributeValueModel(
        attributeGroupId = attributeGroupId,
        title = title,
        value = value,
        type = type,
        goDelux = goDelux,
        attributeValueIconModel = attributeValueIconModel.deepClone()
    )
}
