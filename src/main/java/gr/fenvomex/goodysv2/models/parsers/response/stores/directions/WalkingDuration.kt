/*
 * Holds a walking duration that Gson reads from the JSON keys "timeZone", "valueInSec" and "text",
 * and is written into a Parcel as part of StoreDirections.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.directions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WalkingDuration(
    @SerializedName("timeZone")
    val timeZone: String? = null,
    @SerializedName("valueInSec")
    val valueInSec: Int? = null,
    @SerializedName("text")
    val text: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    /**
     * text comes after the optional valueInSec, so the constructor must read the flag and any int
     * before reading text, or text would be misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeZone)
        if (valueInSec == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(valueInSec)
        }
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable.Creator that StoreDirections uses to rebuild this object from the current parcel
     * position.
     */
    companion object CREATOR : Parcelable.Creator<WalkingDuration> {
        override fun createFromParcel(parcel: Parcel): WalkingDuration {
            return WalkingDuration(parcel)
        }

        override fun newArray(size: Int): Array<WalkingDuration?> {
            return arrayOfNulls(size)
        }
    }
}
