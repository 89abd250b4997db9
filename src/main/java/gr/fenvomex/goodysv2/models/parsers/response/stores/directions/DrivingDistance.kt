/*
 * Holds a driving distance that Gson reads from the JSON keys "text" and "value", and makes it
 * Parcelable. writeToParcel and the Parcel constructor must agree on field order: text first, then
 * a presence flag for value, then value itself when the flag is set.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.directions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DrivingDistance(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val `value`: Int? = null
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them; a nonzero flag means another int
     * follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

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

    companion object CREATOR : Parcelable.Creator<DrivingDistance> {
        override fun createFromParcel(parcel: Parcel): DrivingDistance {
            return DrivingDistance(parcel)
        }

        override fun newArray(size: Int): Array<DrivingDistance?> {
            return arrayOfNulls(size)
        }
    }
}
