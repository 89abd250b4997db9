/*
 * Holds a walking distance that Gson reads from the JSON keys "text" and "value", and makes it
 * Parcelable so it can be carried inside StoreDirections.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.directions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WalkingDistance(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val `value`: Int? = null
) : Parcelable {
    /**
     * Reads back in the same order that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    /**
     * Layout is text, then an int flag, then value only when it is non-null; for a value of 350
     * the ints are 1 and 350, and for null just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        if (`value` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(`value`)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalkingDistance> {
        override fun createFromParcel(parcel: Parcel): WalkingDistance {
            return WalkingDistance(parcel)
        }

        override fun newArray(size: Int): Array<WalkingDistance?> {
            return arrayOfNulls(size)
        }
    }
}
