package gr.fenvomex.goodysv2.models.data.product.variant

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.models.data.attributeValue.AttributeValueModel
import gr.fenvomex.goodysv2.models.data.attributeValue.icon.AttributeValueIconModel
import gr.fenvomex.goodysv2.models.data.extraValue.isAnyOptionSelected
import gr.fenvomex.goodysv2.models.data.option.isJuniorBoy
import gr.fenvomex.goodysv2.models.data.product.extraGroup.ExtraGroupModel
import gr.fenvomex.goodysv2.models.data.product.price.PriceModel
import gr.fenvomex.goodysv2.models.data.product.price.emptyPrice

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
     * Only the first attribute is used; with no attributes a default icon model is returned.
     */
    fun getAttributeValueIconModel(): AttributeValueIconModel {
        return attributeModels.firstOrNull()?.attributeValueIconModel ?: AttributeValueIconModel()
    }

    fun getTitleFromMetaData(): String {
        return attributeModels.firstOrNull()?.title ?: ""
    }

    /**
     * Adds every extra value's priceModelWithOptions to the variant's final price; 500 cents with
     * extras of 150 and 50 gives PriceModel(700, 0, 700), with no discount kept.
     */
    fun getTotalPrice(): PriceModel {
        var totalPriceCents = this.price.finalPriceCents
        for (extraGroupModel in this.extraGroupModels) {
            totalPriceCents += extraGroupModel.extraValuesList.sumOf {
                it.priceModelWithOptions
            }
        }
        return PriceModel(totalPriceCents, 0, totalPriceCents)
    }

    fun isProductDelux(): Boolean {
        // The string match is exact, so a value of "true" or "TRUE" does not count.
        return (this.attributeModels.any { it.goDelux && it.value == "True" })
    }

    fun hasAnyDeluxOptionSelected(): Boolean {
        return (this.extraGroupModels.any { it.goDelux && it.extraValuesList.isAnyOptionSelected() })
    }

    /**
     * A junior-boy option counts only when it is also selected.
     */
    fun isJuniorBoySelected(): Boolean {
        return this.extraGroupModels.any { extraGroupModel ->
            extraGroupModel.extraValuesList.any { extraValueModel ->
                extraValueModel.optionsList.any { option -> option.isJuniorBoy() && option.isSelected }
            }
        }
    }

    fun hasJuniorGender(): Boolean {
        return this.extraGroupModels.any { it.juniorGender }
    }

    fun isVariantSizeSelectionType(): Boolean {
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

        fun emptyVariant() = VariantModel(sku = "")
    }

    // Lists are stored as their size followed by each item's own parcel data
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<ImageModel>(VariantModel::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        PriceModel.CREATOR.createFromParcel(parcel),
        ArrayList<AttributeValueModel>().apply {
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
        // Write order must mirror the private constructor field for field. The image goes through
        // writeParcelable with its class name, but the price is written inline and read back
        // straight through PriceModel.CREATOR.
        parcel.writeParcelable(imageVariant, i)
        parcel.writeString(title)
        parcel.writeString(sku)
        price.writeToParcel(parcel, i)
        parcel.writeInt(attributeModels.size)
        for (attributeModel in attributeModels) {
            attributeModel.writeToParcel(parcel, i)
        }
        parcel.writeInt(extraGroupModels.size)
        for (extraGroupModel in extraGroupModels) {
            extraGroupModel.writeToParcel(parcel, i)
        }
        // Booleans travel as 1 or 0; reading treats any non-zero as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (stock) 1 else 0)
    }
}
