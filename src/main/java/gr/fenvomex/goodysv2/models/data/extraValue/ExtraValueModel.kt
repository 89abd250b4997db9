/*
 * Holds one configurable extra with its list of quantity options and derives selection and pricing
 * figures from that list. The configuration string, compared against the companion constants,
 * decides which is... check holds. Prices are summed in cents from each option's finalPriceCents,
 * and selection comes from each option's isSelected flag, so no selection state lives outside the
 * list. Parceling writes the fields in a fixed order that Creator.createFromParcel reads back in
 * the same order.
 */
package gr.fenvomex.goodysv2.models.data.extraValue

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.option.OptionModel
import gr.fenvomex.goodysv2.models.data.product.price.PriceModel
import gr.fenvomex.goodysv2.models.data.product.price.emptyPrice
import kotlinx.parcelize.parcelableCreator

data class ExtraValueModel(
    val title: String = "",
    val type: Long = -1,
    val typeDescription: String = "",
    val configuration: String = "",
    val image: ImageModel = ImageModel(null, R.mipmap.ic_launcher, null),
    val hasStock: Boolean = false,
    val priceModel: PriceModel = emptyPrice(),
    val optionsList: List<OptionModel> = ArrayList(),
    val onTheSide: Boolean = false,
    val isOnTheSideSelected: Boolean = false,
    val unique: Boolean = false,
    val mobileDescription: String = ""
) : Parcelable, Model {

    companion object {
        const val CONFIGURATION_QUANTITY_ON_THE_SIDE = "QuantityWithOnTheSide"
        const val CONFIGURATION_SINGLE = "Single"
        const val CONFIGURATION_JUNIOR = "Junior"
        const val CONFIGURATION_MULTIPLE_TOGGLE = "MultipleToggle"
        const val CONFIGURATION_DROPDOWN_TITLE = "DropdownTile"

        @JvmField
        val CREATOR: Parcelable.Creator<ExtraValueModel> = Creator()
    }

    class Creator : Parcelable.Creator<ExtraValueModel> {

        override fun createFromParcel(parcel: Parcel): ExtraValueModel {
            val title = parcel.readString()!!
            val type = parcel.readLong()
            val typeDescription = parcel.readString()!!
            val configuration = parcel.readString()!!
            // Written with writeParcelable, which also records the class, so it needs a class
            // loader here; priceModel and each option are written inline without that header and
            // are rebuilt directly through their creators.
            val image = parcel.readParcelable<ImageModel>(ExtraValueModel::class.java.classLoader)!!
            // Booleans travel as ints, 1 for true and 0 for false, so any non-zero value reads as
            // true.
            val hasStock = parcel.readInt() != 0
            val priceModel = PriceModel.CREATOR.createFromParcel(parcel)
            // The option count comes before the options, so the loop rebuilds exactly that many in
            // their original order.
            val optionsSize = parcel.readInt()
            val options = ArrayList<OptionModel>(optionsSize)
            repeat(optionsSize) {
                options.add(parcelableCreator<OptionModel>().createFromParcel(parcel))
            }

            val onTheSide = parcel.readInt() != 0
            val isOnTheSideSelected = parcel.readInt() != 0
            val unique = parcel.readInt() != 0
            val mobileDescription = parcel.readString()!!

            return ExtraValueModel(
                title, type, typeDescription, configuration, image, hasStock, priceModel,
                options, onTheSide, isOnTheSideSelected, unique, mobileDescription
            )
        }

        override fun newArray(size: Int): Array<ExtraValueModel?> = arrayOfNulls(size)
    }

    fun getOptionSkuBasedOnQuantity(quantity: Long): String {
        // Takes the sku of the first option whose quantity matches; with no match, null is passed
        // into nonNull.
        return nonNull(optionsList.find { it.quantity == quantity }?.sku)
    }

    fun isSingle() = configuration == CONFIGURATION_SINGLE

    fun isJunior() = configuration == CONFIGURATION_JUNIOR

    fun isOnTheSide() = configuration == CONFIGURATION_QUANTITY_ON_THE_SIDE && onTheSide

    fun isMultipleToggle() = configuration == CONFIGURATION_MULTIPLE_TOGGLE

    fun isDropDownTitle() = configuration == CONFIGURATION_DROPDOWN_TITLE

    /**
     * Sums finalPriceCents over selected options only; with options priced 50 and 90 and only the
     * first selected, the result is 50.
     */
    fun getPriceModelWithOptions(): Int {
        return optionsList.filter {
            it.isSelected
        }.sumOf {
            it.priceModel.finalPriceCents
        }
    }

    fun getNextPriceExtraWithOptions(): Int {
        // A selection with positive quantity returns the current selected total. Otherwise the
        // price of the first option in list order with a quantity above the selected one is
        // returned, which is 0 when nothing is selected. For example, no selection and quantities
        // 1 and 2 priced 50 and 90 gives 50. The result is 0 when no option qualifies.
        val quantity = getSelectedQuantity()
        if (quantity > 0) {
            return getPriceModelWithOptions()
        }

        for (item in optionsList) {
            if (item.quantity > quantity) {
                return item.priceModel.finalPriceCents
            }
        }
        return 0
    }

    fun getPriceOfAllOptions(): Int {
        return optionsList.sumOf {
            it.priceModel.finalPriceCents
        }
    }

    /**
     * Option quantities are Long and narrowed to Int; an empty list gives 0.
     */
    fun getMaxQuantity() = optionsList.map { it.quantity }.maxOrNull()?.toInt()?:0

    fun getMinQuantity() = optionsList.map { it.quantity }.minOrNull()?.toInt()?:0

    fun getSelectedQuantity() = optionsList.firstOrNull { it.isSelected }?.quantity?.toInt() ?: 0

    fun hasFirstOptionSelected(): Boolean {
        // Only unique extras can report a selected first option; other extras give false, as does
        // an empty list.
        if (!unique) {
            return false
        }

        return optionsList.getOrNull(0)?.isSelected ?: false
    }

    fun getFirstOptionSku(): String {
        return optionsList.getOrNull(0)?.sku ?: ""
    }

    fun isSkuSelected(sku: String): Boolean {
        return optionsList.any { it.sku == sku && it.isSelected }
    }

    fun hasExtraThisSku(sku: String): Boolean {
        return optionsList.any { it.sku == sku }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must match Creator.createFromParcel exactly; adding or reordering a
        // field means changing both.
        dest.writeString(title)
        dest.writeLong(type)
        dest.writeString(typeDescription)
        dest.writeString(configuration)
        dest.writeParcelable(image, flags)
        dest.writeInt(if (hasStock) 1 else 0)
        priceModel.writeToParcel(dest, flags)
        dest.writeInt(optionsList.size)
        for (item in optionsList) {
            item.writeToParcel(dest, flags)
        }

        dest.writeInt(if (onTheSide) 1 else 0)
        dest.writeInt(if (isOnTheSideSelected) 1 else 0)
        dest.writeInt(if (unique) 1 else 0)
        dest.writeString(mobileDescription)
    }
}
