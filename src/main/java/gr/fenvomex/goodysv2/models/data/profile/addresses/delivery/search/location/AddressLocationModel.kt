/*
 * Holds a titled, numbered place with optional coordinates, and passes it between Android
 * components by hand-written Parcelable code. The parcel constructor reads the fields back in the
 * same order that writeToParcel writes them.
 */
package gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search.location

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model

class AddressLocationModel constructor(
    val title: String = "",
    val id: Int = -1,
    val lat: Double = 0.0,
    val lng: Double = 0.0
) : Parcelable, Model {

    /**
     * Reads must stay in step with writeToParcel (title, id, lat, lng); reordering either side
     * shifts every later value. The !! holds because title is non-null, so a string is always
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(id)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    /**
     * Android finds the creator through the static field named CREATOR, which this named companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<AddressLocationModel> {
        override fun createFromParcel(parcel: Parcel): AddressLocationModel {
            return AddressLocationModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressLocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
