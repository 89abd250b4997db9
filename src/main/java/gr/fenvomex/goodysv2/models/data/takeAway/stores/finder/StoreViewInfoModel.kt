/*
 * Holds a store view's name and id and parcels them as a string followed by an int, which the
 * Creator reads back in that order.
 */
package gr.fenvomex.goodysv2.models.data.takeAway.stores.finder

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model

class StoreViewInfoModel(val name: String = "",
                         val id: Int = -1
) : Parcelable, Model {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)
    }

    class Creator : Parcelable.Creator<StoreViewInfoModel> {
        override fun createFromParcel(parcel: Parcel): StoreViewInfoModel {
            // The name read is asserted non-null, which matches writeToParcel because it writes
            // the non-null name field.
            return StoreViewInfoModel(
                    name = parcel.readString()!!,
                    id = parcel.readInt())
        }

        override fun newArray(size: Int): Array<StoreViewInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreViewInfoModel> = Creator()
    }
}
