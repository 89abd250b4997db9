/*
 * Holds a driving duration that Gson reads from the JSON keys "timeZone", "valueInSec" and "text",
 * and makes it Parcelable. The parcel layout is timeZone, a presence flag, valueInSec when the
 * flag is set, then text, and the constructor reads exactly that sequence.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.directions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DrivingDuration(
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeZone)
        // A 0 flag stands for null, so a duration of 0 seconds is written as 1 then 0 and reads
        // back as 0, not as null.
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

    companion object CREATOR : Parcelable.Creator<DrivingDuration> {
        override fun createFromParcel(parcel: Parcel): DrivingDuration {
            return DrivingDuration(parcel)
        }

        override fun newArray(size: Int): Array<DrivingDuration?> {
            return arrayOfNulls(size)
        }
    }
}
