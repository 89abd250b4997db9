/*
 * Holds a map point from JSON, taking longitude from key "x" and latitude from key "y", and makes
 * it Parcelable.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("x")
    val longitude: Double? = null,
    @SerializedName("y")
    val latitude: Double? = null
) : Parcelable {

    /**
     * Each coordinate is preceded by the 0/1 flag that writeToParcel writes. For example, a point
     * with only latitude 37.9 is written as 0, 1, 37.9 and is read back as a null longitude and a
     * latitude of 37.9.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0)  null else  parcel.readDouble(),
        if (parcel.readInt() == 0)  null else  parcel.readDouble()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location = Location(parcel)
        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
