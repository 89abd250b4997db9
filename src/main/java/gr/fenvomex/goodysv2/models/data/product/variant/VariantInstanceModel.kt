/*
 * Pairs a title with a list of VariantModel entries and carries both through Android Parcels. The
 * title is written first, then the list size, then each variant's fields inline. The private
 * constructor reads them back in that same order. Because no class name is written, the reader
 * depends on VariantModel.CREATOR to rebuild each item.
 */
package gr.fenvomex.goodysv2.models.data.product.variant

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

class VariantInstanceModel(
    val variantTitle: String = "",
    val variantModelList: ArrayList<VariantModel> = arrayListOf()
) : Parcelable, Model {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VariantInstanceModel> {
            override fun createFromParcel(parcel: Parcel): VariantInstanceModel {
                return VariantInstanceModel(parcel)
            }

            override fun newArray(size: Int): Array<VariantInstanceModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The list is stored as its size followed by each variant's own parcel data
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<VariantModel>().apply {
            // The count must be read before the items. A wrong count would misalign every value
            // read after it.
            repeat(parcel.readInt()) { add(VariantModel.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // This write order must mirror the parcel constructor exactly.
        parcel.writeString(variantTitle)
        parcel.writeInt(variantModelList.size)
        for (variantModel in variantModelList) {
            variantModel.writeToParcel(parcel, i)
        }
    }
}
