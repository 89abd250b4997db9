/*
 * Turns a parsed Product into a ProductModel, copies one with deepClone, and carries it between
 * Android components through a hand-written Parcelable. Most derived getters walk the same tree:
 * the current variant's extra groups, then each group's extra values, then each value's options.
 * They pick SKUs from that tree by the flags quantity, isSelected, preselected,
 * isOnTheSideSelected, productSKU and goDelux. writeToParcel and Creator.createFromParcel share
 * one positional field order, so a change to either must be made in both.
 */
package gr.fenvomex.goodysv2.models.data.product

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.core.models.image.deepClone
import gr.fenvomex.core.models.image.nonNullImage
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.attributeValue.AttributeValueModel
import gr.fenvomex.goodysv2.models.data.option.OptionModel
import gr.fenvomex.goodysv2.models.data.product.attributeGroup.AttributeGroupModel
import gr.fenvomex.goodysv2.models.data.product.attributeGroup.deepClone
import gr.fenvomex.goodysv2.models.data.product.attributeGroup.deriveAttributeGroups
import gr.fenvomex.goodysv2.models.data.product.extraGroup.toModel
import gr.fenvomex.goodysv2.models.data.product.price.PriceModel
import gr.fenvomex.goodysv2.models.data.product.price.emptyPrice
import gr.fenvomex.goodysv2.models.data.product.price.toModel
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel
import gr.fenvomex.goodysv2.models.data.product.variant.deepClone
import gr.fenvomex.goodysv2.models.data.product.variant.toModel
import gr.fenvomex.goodysv2.models.data.settings.SettingsItemModel
import gr.fenvomex.goodysv2.models.parsers.response.product.details.Product
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so ProductModel() gives an empty product with id -1, quantity 1
 * and the default background mipmap. The lists are mutable ArrayLists; deepClone builds new lists
 * instead of sharing these.
 */
data class ProductModel(
    val id: Long = -1,
    val sku: String = "",
    val title: String = "",
    val description: String = "",
    val price: PriceModel = emptyPrice(),
    val image: ImageModel = ImageModel(),
    val backgroundImage: ImageModel = ImageModel("", R.mipmap.ic_default_background, null),
    val isFavorite: Boolean = false,
    val quantity: Int = 1,
    val currentVariant: VariantModel = VariantModel(),
    val variants: ArrayList<VariantModel> = arrayListOf(),
    val attributeGroupModels: ArrayList<AttributeGroupModel> = arrayListOf(),
    val isJunior: Boolean = false,
    val isCustomizable: Boolean = false,
    val stock: Boolean = false,
    val isCombo: Boolean = false,
    val isBundle: Boolean = false,
    val isLoyalty: Boolean = false,
    val customizationModel: CustomizationModel = CustomizationModel(),
    val cartItemId: String = "",
    val cartLimitation: Int? = null
) : Parcelable, Model {

    /**
     * The variant image wins only when a variant is chosen and its URL has at least one character.
     * The elvis binds before the comparison, so a null URL counts as 0 and falls back to the
     * product image.
     */
    val productImageModel: ImageModel get() {
        if (hasVariant() && currentVariant.imageVariant.url?.count() ?: 0 > 0) {
            return currentVariant.imageVariant
        }
        return image
    }

    /**
     * A product counts as simple only when its current variant has no extra groups and no variant
     * SKU is set.
     */
    fun isSimple(): Boolean = currentVariant.extraGroupModels.size == 0 && !hasVariant()

    /**
     * All three price getters are in cents, read straight from the price model.
     */
    val originalPrice: Int get() {
        return price.originalPriceCents
    }

    val discountPrice: Int get() {
        return price.discountPriceCents
    }

    val finalPrice: Int get() {
        return price.finalPriceCents
    }

    /**
     * Whether a variant is chosen is judged only by a non-empty SKU on currentVariant.
     */
    private fun hasVariant(): Boolean = currentVariant.sku != ""

    val productSku: String get() = if (hasVariant()) currentVariant.sku else sku

    fun isProductAvailable(): Boolean = stock

    /**
     * Returns the first attribute value across all groups that has goDelux set and a value exactly
     * equal to "True". The string match is case-sensitive, and the result is null when nothing
     * matches.
     */
    val deluxeAttributeValueModel: AttributeValueModel? get() {
        attributeGroupModels.forEach { attributeGroupModel ->
            attributeGroupModel.valueModelList.forEach { attributeValueModel ->
                if (attributeValueModel.goDelux && attributeValueModel.value == "True") {
                    return attributeValueModel
                }
            }
        }
        return null
    }

    /**
     * Counterpart of the deluxe lookup: the first goDelux value whose value is exactly "False", or
     * null.
     */
    val simpleAttributeValueModel: AttributeValueModel? get() {
        attributeGroupModels.forEach { attributeGroupModel ->
            attributeGroupModel.valueModelList.forEach { attributeValueModel ->
                if (attributeValueModel.goDelux && attributeValueModel.value == "False") {
                    return attributeValueModel
                }
            }
        }
        return null
    }

    /**
     * The argument is an index into currentVariant.extraGroupModels, not into variants, so it must
     * be a valid position in that list.
     */
    fun getVariantAddedExtras(variant: Int): List<String> {
        val extras: MutableList<String> = mutableListOf()
        val extraValuesModels = currentVariant.extraGroupModels[variant].extraValuesList
        for (extraValuesModel in extraValuesModels) {
            for (option in extraValuesModel.optionsList) {
                // Keeps options the user picked beyond the preset ones, with a positive quantity,
                // outside on-the-side values. Unlike addedExtras, options that carry a productSKU
                // are not excluded here.
                if (
                    option.quantity > 0 &&
                    option.isSelected &&
                    !option.preselected &&
                    !extraValuesModel.isOnTheSideSelected
                ) {
                    extras.add(option.sku)
                }
            }
        }
        return extras
    }

    /**
     * Same filter as getVariantAddedExtras, but over every extra group and only for options with
     * an empty productSKU. Options linked to a product are returned by
     * additionalSelectedProductSku instead.
     */
    val addedExtras: List<String> get() {
        val extras: MutableList<String> = mutableListOf()
        currentVariant.extraGroupModels.forEach { extraGroupModel ->
            extraGroupModel.extraValuesList.forEach { extraValuesModel ->
                extraValuesModel.optionsList.forEach { option ->
                    if (
                        option.quantity > 0 &&
                        option.isSelected &&
                        !option.preselected &&
                        !extraValuesModel.isOnTheSideSelected &&
                        option.productSKU == ""
                    ) {
                        extras.add(option.sku)
                    }
                }
            }
        }
        return extras
    }

    /**
     * Drops the quantity check, so a selected option with quantity 0 is still listed, and keeps
     * only groups flagged goDelux.
     */
    val addedExtrasWithZeroQuantityWithDeluxe: List<String> get() {
        val extras: MutableList<String> = mutableListOf()
        currentVariant.extraGroupModels.forEach { extraGroupModel ->
            extraGroupModel.extraValuesList.forEach { extraValuesModel ->
                extraValuesModel.optionsList.forEach { option ->
                    if (
                        option.isSelected &&
                        !option.preselected &&
                        !extraValuesModel.isOnTheSideSelected &&
                        extraGroupModel.goDelux
                    ) {
                        extras.add(option.sku)
                    }
                }
            }
        }
        return extras
    }

    /**
     * Same filter with the goDelux test inverted, so together the two getters split one set of
     * selected, non-preselected options by their group's flag.
     */
    val addedExtrasWithZeroQuantityWithoutDeluxe: List<String> get() {
        val extras: MutableList<String> = mutableListOf()
        currentVariant.extraGroupModels.forEach { extraGroupModel ->
            extraGroupModel.extraValuesList.forEach { extraValuesModel ->
                extraValuesModel.optionsList.forEach { option ->
                    if (
                        option.isSelected &&
                        !option.preselected &&
                        !extraValuesModel.isOnTheSideSelected &&
                        !extraGroupModel.goDelux
                    ) {
                        extras.add(option.sku)
                    }
                }
            }
        }
        return extras
    }

    /**
     * Lists preselected options the user has deselected, while their quantity is still above 0.
     * The on-the-side flag is not checked here.
     */
    val removedExtras: List<String> get() {
        val extras: MutableList<String> = mutableListOf()
        currentVariant.extraGroupModels.forEach { extraGroupModel ->
            extraGroupModel.extraValuesList.forEach { extraValuesModel ->
                extraValuesModel.optionsList.forEach { option ->
                    if (
                        option.quantity > 0 &&
                        !option.isSelected &&
                        option.preselected
                    ) {
                        extras.add(option.sku)
                    }
                }
            }
        }
        return extras
    }

    /**
     * Returns the whole OptionModel, not just its SKU, for selected, non-preselected options that
     * point at another product SKU. Both on-the-side and normal values are included.
     */
    val additionalSelectedProductSku: List<OptionModel> get() {
        val extras: MutableList<OptionModel> = mutableListOf()
        currentVariant.extraGroupModels.forEach { extraGroupModel ->
            extraGroupModel.extraValuesList.forEach { extraValuesModel ->
                extraValuesModel.optionsList.forEach { option ->
                    if (
                        option.quantity > 0 &&
                        option.isSelected &&
                        !option.preselected &&
                        option.productSKU != ""
                    ) {
                        extras.add(option)
                    }
                }
            }
        }
        return extras
    }

    /**
     * The mirror of addedExtras for values marked on the side; the productSKU test is not applied
     * here.
     */
    val onTheSideExtras: List<String> get() {
        val extras: MutableList<String> = mutableListOf()
        currentVariant.extraGroupModels.forEach { extraGroupModel ->
            extraGroupModel.extraValuesList.forEach { extraValuesModel ->
                extraValuesModel.optionsList.forEach { option ->
                    if (
                        option.quantity > 0 &&
                        option.isSelected &&
                        !option.preselected &&
                        extraValuesModel.isOnTheSideSelected
                    ) {
                        extras.add(option.sku)
                    }
                }
            }
        }
        return extras
    }

    /**
     * Returns the title of the first extra value that reports owning the SKU, searching groups in
     * order, or an empty string when no value owns it.
     */
    fun getTitleForSelectedExtraSku(sku: String): String {
        currentVariant.extraGroupModels.forEach { extraGroupModel ->
            extraGroupModel.extraValuesList.forEach { extraValuesModel ->
                if (extraValuesModel.hasExtraThisSku(sku)) {
                    return extraValuesModel.title
                }

            }
        }
        return ""
    }

    /**
     * True when at least one variant is not flagged isProductDelux.
     */
    val shouldShowVariant: Boolean get() = variantListWithoutDelux.isNotEmpty()

    /**
     * Builds a new filtered list on each access, so changes to the result do not reach variants.
     */
    val variantListWithoutDelux: ArrayList<VariantModel> get() {
        return ArrayList(
            variants.filter { !it.isProductDelux }
        )
    }

    fun getPoints(settingsItemModel: SettingsItemModel): Int {
        return price.getPoints(settingsItemModel)
    }

    /**
     * Nested models are written inline through their own writeToParcel, and each list is written
     * as a size followed by its items. Booleans are written as ints, 1 for true and 0 for false.
     * Creator reads all of this back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(sku)
        parcel.writeString(title)
        parcel.writeString(description)
        price.writeToParcel(parcel, flags)
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(backgroundImage, flags)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(quantity)
        currentVariant.writeToParcel(parcel, flags)

        parcel.writeInt(variants.size)
        variants.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(attributeGroupModels.size)
        attributeGroupModels.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(if (isJunior) 1 else 0)
        parcel.writeInt(if (isCustomizable) 1 else 0)
        parcel.writeInt(if (stock) 1 else 0)
        parcel.writeInt(if (isCombo) 1 else 0)
        parcel.writeInt(if (isBundle) 1 else 0)
        parcel.writeInt(if (isLoyalty) 1 else 0)
        customizationModel.writeToParcel(parcel, flags)
        parcel.writeString(cartItemId)
        // A presence flag precedes the optional cart limitation
        cartLimitation?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Reads fields positionally in the order writeToParcel wrote them. The !! on strings matches
     * the writer, which only writes the non-null String properties.
     */
    class Creator : Parcelable.Creator<ProductModel> {
        override fun createFromParcel(parcel: Parcel): ProductModel {
            // The positional arguments are, in order: id, sku, title, description, price, image,
            // backgroundImage, isFavorite, quantity, currentVariant. Each nested model's creator
            // is called directly because its data was written without a class header.
            return ProductModel(parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, PriceModel.CREATOR.createFromParcel(parcel), parcel.readParcelable(ProductModel::class.java.classLoader)!!, parcel.readParcelable(ProductModel::class.java.classLoader)!!, parcel.readInt() != 0, parcel.readInt(), VariantModel.CREATOR.createFromParcel(parcel),
                ArrayList<VariantModel>().apply {
                    // The count written before the variants says how many VariantModel records to
                    // read next; a count of 0 leaves the list empty.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(VariantModel.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<AttributeGroupModel>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // parcelableCreator fetches the CREATOR of AttributeGroupModel, which
                        // reads each group from the same stream.
                        add(parcelableCreator<AttributeGroupModel>().createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                CustomizationModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    // The value is only present when the preceding flag was 1, so a flag of 0
                    // gives null without reading further.
                    parcel.readInt()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ProductModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductModel> = Creator()
    }
}

/**
 * Images, the current variant, each variant and each attribute group are cloned, but newPriceModel
 * is passed in as given. The customizationModel default runs deepClone again on every call. Fields
 * with no parameter, such as id, sku and isBundle, are copied unchanged.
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

/**
 * The default variant is the first with isDefault set, else the first variant, else
 * VariantModel.emptyVariant(). For example, with variants [A, B(isDefault)] the current variant is
 * B, and with [A, B] and no default it is A.
 */
fun Product.toModel(): ProductModel {
    val price: PriceModel = price.toModel()
    val variantModels = (variants?.map { it.toModel() } ?: emptyList()).run { ArrayList(this) }
    val defaultVariant = variantModels.firstOrNull { it.isDefault } ?: variantModels.firstOrNull() ?: VariantModel.emptyVariant()
    // Attribute groups are derived from the whole variant list, not only from the default variant.
    val attributeGroupModels = variantModels.deriveAttributeGroups()
    val currentVariantModel = if (variantModels.isEmpty()) {
        // Junior extras are ordered with the gender-specific groups first
        val extraModels = (extras?.map { it.toModel() } ?: emptyList()).run {
            // isJunior is compared with true, so a null flag keeps the server order.
            // sortedByDescending is stable, so groups with an equal juniorGender keep their
            // relative order.
            ArrayList(if (isJunior == true) sortedByDescending { it.juniorGender } else this)
        }
        // With no variants, a synthetic current variant carries the product's own price, its
        // extras and its stock, with a null stock read as false.
        VariantModel(price = price,
                extraGroupModels = extraModels,
                stock = stock ?: false)
    } else defaultVariant
    // Without variants the price is a fresh PriceModel holding the three parsed cent values.
    // Otherwise it is the default variant's totalPrice, so a product with variant B shows B's
    // total.
    val productPrice = if (variantModels.isEmpty()) PriceModel(price.originalPriceCents, price.discountPriceCents, price.finalPriceCents) else currentVariantModel.totalPrice
    // A new model always starts with isFavorite false and cartItemId left at its default.
    return ProductModel(
            id.nonNull(),
            sku.nonNull(),
            title.nonNull(),
            description.nonNull(),
            productPrice,
            (mobileImage ?: image).nonNullImage(),
            backgroundImage.nonNullImage(defaultValue = R.mipmap.ic_default_background),
            false,
            quantity,
            currentVariant = currentVariantModel,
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
 * A null list, like an empty one, gives an empty result, and each Product is mapped through
 * toModel in order.
 */
fun List<Product>?.toModelList(): List<ProductModel> {
    return this?.let { it.map { it.toModel() } } ?: emptyList()
}
