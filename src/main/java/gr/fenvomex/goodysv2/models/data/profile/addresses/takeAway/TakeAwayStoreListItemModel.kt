/*
 * Holds one take-away store for lists and passes it between components through Parcelable.
 * writeToParcel writes the store's fields in a fixed order, and the parcel constructor reads them
 * back in that same order.
 */
package gr.fenvomex.goodysv2.models.data.profile.addresses.takeAway

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model

class TakeAwayStoreListItemModel(
    val address: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val name: String = "",
    val id: Int = -1,
    val region: String = "",
    val favorite: Boolean = false
) : Parcelable, Model {

    /**
     * The order is address, lat, lng, name, id, region, favorite, exactly as writeToParcel writes
     * them. The boolean comes back from an int: any non-zero value is true, 0 is false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeString(region)
        // Parcel is used here with no boolean write, so favorite goes out as 1 or 0 to match the
        // int read in the parcel constructor.
        parcel.writeInt(if (favorite) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TakeAwayStoreListItemModel> {
        override fun createFromParcel(parcel: Parcel): TakeAwayStoreListItemModel {
            return TakeAwayStoreListItemModel(parcel)
        }

        override fun newArray(size: Int): Array<TakeAwayStoreListItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
