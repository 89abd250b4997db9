/*
 * Models one selectable product variant: its image, price, attribute values and extra groups.
 * Display values, delux, junior and size flags, and a total price are all derived from those
 * lists. ProductVariant.toModel builds a variant from parsed response data and replaces nulls with
 * defaults. updateSelectedSku, updateOnTheSide and deepClone each return a new VariantModel rather
 * than changing this one. Parceling writes the nested models in a fixed order, and the private
 * constructor must read them back in the same sequence.
 */
package gr.fenvomex.goodysv2.models.data.product.variant

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.models.data.attributeValue.AttributeValueModel
import gr.fenvomex.goodysv2.models.data.attributeValue.deepClone
import gr.fenvomex.goodysv2.models.data.attributeValue.icon.AttributeValueIconModel
import gr.fenvomex.goodysv2.models.data.attributeValue.toModel
import gr.fenvomex.goodysv2.models.data.extraValue.isAnyOptionSelected
import gr.fenvomex.goodysv2.models.data.option.isJuniorBoy
import gr.fenvomex.goodysv2.models.data.product.extraGroup.ExtraGroupModel
import gr.fenvomex.goodysv2.models.data.product.extraGroup.deepClone
import gr.fenvomex.goodysv2.models.data.product.extraGroup.toModel
import gr.fenvomex.goodysv2.models.data.product.extraGroup.updateOnTheSideGroup
import gr.fenvomex.goodysv2.models.data.product.extraGroup.updateSelectedOptions
import gr.fenvomex.goodysv2.models.data.product.price.PriceModel
import gr.fenvomex.goodysv2.models.data.product.price.deepClone
import gr.fenvomex.goodysv2.models.data.product.price.emptyPrice
import gr.fenvomex.goodysv2.models.data.product.price.toModel
import gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductVariant

data class VariantModel(
    val imageVariant: ImageModel = ImageModel(),
    val title: String = "",
    val sku: String = "",
    val price: PriceModel = emptyPrice(),
    val attributeModels: ArrayList<AttributeValueModel> = arrayListOf(),
    val extraGroupModels: ArrayList<ExtraGroupModel> = arrayListOf(),
    val isDefault: Boolean = false,
    val stock: Boolean = false
) : Parcelable, Model {
    /**
     * Uses only the first attribute and falls back to a default icon when the list is empty.
     */
    val attributeValueIconModel: AttributeValueIconModel get() {
        return attributeModels.firstOrNull()?.attributeValueIconModel ?: AttributeValueIconModel()
    }

    /**
     * Takes the first attribute's title, or an empty string when there are no attributes.
     */
    val titleFromMetaData: String get() {
        return attributeModels.firstOrNull()?.title ?: ""
    }

    val totalPrice: PriceModel get() {
        // Starts from this variant's final price and adds getPriceModelWithOptions for every extra
        // value in every group. For example, 500 cents plus extras of 100 and 50 gives 650.
        var totalPriceCents = this.price.finalPriceCents
        for (extraGroupModel in this.extraGroupModels) {
            totalPriceCents += extraGroupModel.extraValuesList.sumOf {
                it.getPriceModelWithOptions()
            }
        }
        // The total goes into both the original and final fields, and the discount is 0.
        return PriceModel(totalPriceCents, 0, totalPriceCents)
    }

    val isProductDelux: Boolean get() {
        // The match against "True" is case-sensitive, so a value of "true" does not count.
        return (this.attributeModels.any { it.goDelux && it.value == "True" })
    }

    fun hasAnyDeluxOptionSelected(): Boolean {
        // A group counts only when it is marked goDelux and at least one of its extra values has a
        // selected option.
        return (this.extraGroupModels.any { it.goDelux && it.extraValuesList.isAnyOptionSelected() })
    }

    /**
     * Searches every option of every extra value in every group. It is true as soon as one option
     * is both junior boy and selected.
     */
    val isJuniorBoySelected: Boolean get() {
        return this.extraGroupModels.any { extraGroupModel ->
            extraGroupModel.extraValuesList.any { extraValueModel ->
                extraValueModel.optionsList.any { option -> option.isJuniorBoy() && option.isSelected }
            }
        }
    }

    fun hasJuniorGender(): Boolean {
        return this.extraGroupModels.any { it.juniorGender }
    }

    val isVariantSizeSelectionType: Boolean get() {
        return this.attributeModels.any { it.isSizeSelectionType() }
    }

    fun hasVariantStock(): Boolean {
        return this.stock
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VariantModel> {
            override fun createFromParcel(parcel: Parcel): VariantModel {
                return VariantModel(parcel)
            }

            override fun newArray(size: Int): Array<VariantModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Since sku already defaults to "", this equals a variant built with no arguments.
         */
        fun emptyVariant() = VariantModel(sku = "")
    }

    // Lists are stored as their size followed by each item's own parcel data
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<ImageModel>(VariantModel::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        PriceModel.CREATOR.createFromParcel(parcel),
        ArrayList<AttributeValueModel>().apply {
            // Each list is read as a count followed by that many items, matching writeToParcel.
            repeat(parcel.readInt()) { add(AttributeValueModel.CREATOR.createFromParcel(parcel)) }
        },
        ArrayList<ExtraGroupModel>().apply {
            repeat(parcel.readInt()) { add(ExtraGroupModel.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The image goes through writeParcelable, which is why the constructor reads it with
        // readParcelable. The price and lists are written inline and read back through their
        // CREATORs.
        parcel.writeParcelable(imageVariant, i)
        parcel.writeString(title)
        parcel.writeString(sku)
        // Written without a class marker. It is read back directly via PriceModel.CREATOR.
        price.writeToParcel(parcel, i)
        parcel.writeInt(attributeModels.size)
        for (attributeModel in attributeModels) {
            attributeModel.writeToParcel(parcel, i)
        }
        parcel.writeInt(extraGroupModels.size)
        for (extraGroupModel in extraGroupModels) {
            extraGroupModel.writeToParcel(parcel, i)
        }
        // Writes 1 for true and 0 for false, in the same order as the constructor reads them.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (stock) 1 else 0)
    }
}

/**
 * A null receiver, a null list or a null field falls back to a default. The two booleans become
 * true only when the source value is exactly true.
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
 * The image and the strings are reused as is, while the price and attributes go through deepClone.
 * The extra groups are replaced by whatever updateSelectedOptions returns for the given sku.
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
 * Works like updateSelectedSku, except that the extra groups come from updateOnTheSideGroup with
 * the given title.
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
 * The price, attributes and groups each go through deepClone. The image and strings keep the same
 * references.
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

fun VariantModel.isSelectedWithCurrentVariant(currentVariantModel: VariantModel): Boolean {
    // Drops goDelux attributes from both sides, then compares the remaining lists element by
    // element and in order. Two variants that differ only in a delux attribute therefore match.
    return this.attributeModels.filter { !it.goDelux } == currentVariantModel.attributeModels.filter { !it.goDelux }
}
