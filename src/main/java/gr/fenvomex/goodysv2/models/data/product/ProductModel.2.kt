package gr.fenvomex.goodysv2.models.data.product

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.deepClone
import gr.fenvomex.core.models.image.nonNullImage
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.product.attributeGroup.deepClone
import gr.fenvomex.goodysv2.models.data.product.attributeGroup.deriveAttributeGroups
import gr.fenvomex.goodysv2.models.data.product.extraGroup.toModel
import gr.fenvomex.goodysv2.models.data.product.price.PriceModel
import gr.fenvomex.goodysv2.models.data.product.price.toModel
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel
import gr.fenvomex.goodysv2.models.data.product.variant.deepClone
import gr.fenvomex.goodysv2.models.data.product.variant.toModel
import gr.fenvomex.goodysv2.models.parsers.response.product.details.Product

/**
 * Copies the product with optional overrides. Images, variants, attribute groups and the current
 * variant are always deep-cloned, even when overridden; newPriceModel and a passed
 * newCustomizationModel are stored as given.
 */
fun ProductModel.deepClone(newQuantity: Int = quantity,
                           newFavoriteValue: Boolean = isFavorite,
                           newCurrentVariant: VariantModel = currentVariant,
                           newVariants: ArrayList<VariantModel> = variants,
                           newPriceModel: PriceModel = price,
                           newStock: Boolean = stock,
                           newIsCombo: Boolean = isCombo,
                           newIsLoyalty: Boolean = isLoyalty,
                           newCustomizationModel: CustomizationModel = customizationModel.deepClone(),
                           newCartItemId: String = cartItemId,
                           cartLimitation: Int? = this.cartLimitation): ProductModel {
    return ProductModel(
            id = id,
            sku = sku,
            title = title,
            description = description,
            image = image.deepClone(),
            backgroundImage = backgroundImage.deepClone(),
            isFavorite = newFavoriteValue,
            quantity = newQuantity,
            currentVariant = newCurrentVariant.deepClone(),
            variants = ArrayList(newVariants.map { it.deepClone() }),
            attributeGroupModels = ArrayList(attributeGroupModels.map { it.deepClone() }),
            isJunior = isJunior,
            isCustomizable = isCustomizable,
            price = newPriceModel,
            stock = newStock,
            isCombo = newIsCombo,
            isLoyalty = newIsLoyalty,
            isBundle = isBundle,
            customizationModel = newCustomizationModel,
            cartItemId = newCartItemId,
            cartLimitation = cartLimitation)
}

fun Product.toModel(): ProductModel {
    val price: PriceModel = price.toModel()
    // A null variant list becomes an empty list.
    val variantModels = (variants?.map { it.toModel() } ?: emptyList()).run { ArrayList(this) }
    // Picks the variant flagged as default, else the first, else an empty variant. It is only used
    // when variants exist.
    val defaultVariant = variantModels.firstOrNull { it.isDefault } ?: variantModels.firstOrNull() ?: VariantModel.emptyVariant()
    // Empty when there are no variants.
    val attributeGroupModels = variantModels.deriveAttributeGroups()
    // With no variants, a single variant carrying the product-level price, extras and stock is
    // built, so currentVariant is always filled.
    val variantModels2 = if (variantModels.isEmpty()) {
        // Junior extras are ordered with the gender-specific groups first
        val extraModels = (extras?.map { it.toModel() } ?: emptyList()).run {
            // sortedByDescending is stable, so extras with equal juniorGender keep their response
            // order.
            ArrayList(if (isJunior == true) sortedByDescending { it.juniorGender } else this)
        }
        VariantModel(totalPrice = price,
                extraGroupModels = extraModels,
                stock = stock ?: false)
    } else defaultVariant
    // Without variants the product price is a fresh copy of the response price; otherwise it is
    // the default variant's own totalPrice.
    val productPrice = if (variantModels.isEmpty()) PriceModel(price.originalPriceCents, price.discountPriceCents, price.finalPriceCents) else variantModels2.totalPrice
    // Favorite state always starts as false.
    return ProductModel(
            id.nonNull(),
            sku.nonNull(),
            title.nonNull(),
            description.nonNull(),
            productPrice,
            (mobileImage ?: image).nonNullImage(),
            backgroundImage.nonNullImage(defaultDrawable = R.mipmap.ic_default_background),
            false,
            quantity,
            currentVariant = variantModels2,
            variants = variantModels,
            attributeGroupModels = attributeGroupModels,
            isJunior = isJunior ?: false,
            isCustomizable = isCustomizable ?: false,
            stock = stock ?: false,
            isCombo = isCombo ?: false,
            isBundle = isBundle ?: false,
            isLoyalty = isLoyalty ?: false,
            customizationModel = customization.toModel(),
            cartLimitation = cartLimitation)
}

/**
 * A null list maps to an empty list.
 */
fun List<Product>?.toModelList(): List<ProductModel> {
    return this?.let { it.map { it.toModel() } } ?: emptyList()
}
