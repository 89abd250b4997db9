package gr.fenvomex.goodysv2.models.data.product.variant

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.models.data.attributeValue.deepClone
import gr.fenvomex.goodysv2.models.data.attributeValue.toModel
import gr.fenvomex.goodysv2.models.data.product.extraGroup.deepClone
import gr.fenvomex.goodysv2.models.data.product.extraGroup.toModel
import gr.fenvomex.goodysv2.models.data.product.extraGroup.updateOnTheSideGroup
import gr.fenvomex.goodysv2.models.data.product.extraGroup.updateSelectedOptions
import gr.fenvomex.goodysv2.models.data.product.price.deepClone
import gr.fenvomex.goodysv2.models.data.product.price.toModel
import gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductVariant

/**
 * A null receiver or null fields give empty strings, empty lists and false flags. isDefault and
 * stock are true only when the source value is exactly true.
 */
fun ProductVariant?.toModel(): VariantModel {
    return VariantModel(
        imageVariant = ImageModel(this?.imageVariant.nonNull()),
        title = this?.title.nonNull(),
        sku = this?.sku.nonNull(),
        price = this?.price.toModel(),
        attributeModels = ArrayList(this?.attributes?.map { it.toModel() }.orEmpty()),
        extraGroupModels = ArrayList(this?.extras?.map { it.toModel() }.orEmpty()),
        isDefault = this?.isDefault == true,
        stock = this?.stock == true
    )
}

/**
 * Returns a new variant. Price and attributes are deep-cloned, so the original's copies are left
 * as they were. The extra groups are rebuilt by updateSelectedOptions for the given sku.
 */
fun VariantModel.updateSelectedSku(optionModelSku: String = ""): VariantModel {
    return VariantModel(
        imageVariant = this.imageVariant,
        title = this.title,
        sku = this.sku,
        price = this.price.deepClone(),
        attributeModels = ArrayList(this.attributeModels.map { it.deepClone() }),
        extraGroupModels = this.extraGroupModels.updateSelectedOptions(optionModelSku), //update each option selected
        isDefault = this.isDefault,
        stock = this.stock
    )
}

/**
 * Same copy as updateSelectedSku, but the extra groups are rebuilt by updateOnTheSideGroup for the
 * given title.
 */
fun VariantModel.updateOnTheSide(onTheSideTitle: String = ""): VariantModel {
    return VariantModel(
        imageVariant = this.imageVariant,
        title = this.title,
        sku = this.sku,
        price = this.price.deepClone(),
        attributeModels = ArrayList(this.attributeModels.map { it.deepClone() }),
        extraGroupModels = this.extraGroupModels.updateOnTheSideGroup(onTheSideTitle),
        isDefault = this.isDefault,
        stock = this.stock
    )
}

/**
 * The image model is shared with the source, not copied. Price, attributes and every extra group
 * get fresh copies.
 */
fun VariantModel.deepClone(): VariantModel {
    return VariantModel(
        imageVariant = this.imageVariant,
        title = this.title,
        sku = this.sku,
        price = this.price.deepClone(),
        attributeModels = ArrayList(this.attributeModels.map { it.deepClone() }),
        extraGroupModels = ArrayList(this.extraGroupModels.map { it.deepClone() }),
        isDefault = this.isDefault,
        stock = this.stock
    )
}

/**
 * Attributes with goDelux set are ignored on both sides. The list comparison is order-sensitive,
 * and elements are matched with the attribute model's equals.
 */
fun VariantModel.isSelectedWithCurrentVariant(currentVariantModel: VariantModel): Boolean {
    return this.attributeModels.filter { !it.goDelux } == currentVariantModel.attributeModels.filter { !it.goDelux }
}
