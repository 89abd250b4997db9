/*
 * Holds one group of product extras, with its values and flags, and can be passed between Android
 * components as a Parcel. The description shown to the user is rebuilt from the values' options
 * each time it is read, and the price adds up a figure from each value. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them, with the value list stored as a
 * count followed by each value's own parcel data.
 */
package gr.fenvomex.goodysv2.models.data.product.extraGroup

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.models.data.extraValue.ExtraValueModel
import gr.fenvomex.goodysv2.models.data.extraValue.getDescriptionFromOptions

data class ExtraGroupModel(
        val id: Long = -1,
        val title: String = "",
        val unique: Boolean = false,
        val extraValuesList: List<ExtraValueModel> = arrayListOf(),
        val mobileDescription: String = "",
        val appliedSelectionLimit: Int = -1,
        val goDelux: Boolean = false,
        val juniorGender: Boolean = false
) : Model, Parcelable {
    val displayedDescription: String
        get() {
            // The description is rebuilt from a copy of the value list on every read, so it
            // follows the current values; a blank result falls back to mobileDescription.
            val descriptionFromOptions = ArrayList(extraValuesList).getDescriptionFromOptions()
            return descriptionFromOptions.ifBlank { mobileDescription }
        }

    fun getPriceOfExtras(): Int {
        // Adds the Int that each value returns, so an empty list gives 0.
        return extraValuesList.sumBy { it.getPriceModelWithOptions() }
    }

    /**
     * Returns true as soon as any option of any value has exactly this SKU by string equality; an
     * empty list gives false.
     */
    fun isSkuReferredToThisExtra(sku: String): Boolean {
        for (extraValue in extraValuesList) {
            for (option in extraValue.optionsList)
                if (option.sku == sku)
                    return true
        }

        return false
    }


    /**
     * Reads in the same order as writeToParcel: id, title, unique as 0 or 1, the value count
     * followed by that many values, description, limit, then both flags as 0 or 1. Any mismatch
     * shifts every later read, and !! throws if a null string was read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt().let { size ->
                ArrayList<ExtraValueModel>(size).apply {
                    for (i in 0 until size) {
                        add(ExtraValueModel.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(if (unique) 1 else 0)
        // The count written first tells the Parcel constructor how many values to read back.
        parcel.writeInt(extraValuesList.size)
        for (model in extraValuesList)
            model.writeToParcel(parcel, flags)

        parcel.writeString(mobileDescription)
        parcel.writeInt(appliedSelectionLimit)
        parcel.writeInt(if (goDelux) 1 else 0)
        parcel.writeInt(if (juniorGender) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ExtraGroupModel> {
        override fun createFromParcel(parcel: Parcel): ExtraGroupModel {
            return ExtraGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<ExtraGroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
