/*
 * Wraps one walking-duration int, valueInSec, and flattens it to a Parcel as a single int, which
 * CREATOR reads back from the same position.
 */
package gr.fenvomex.goodysv2.models.data.takeAway.stores.directions

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

class WalkingDurationModel(
    val valueInSec: Int = -1,
): Parcelable, Model {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(valueInSec)
    }

    companion object CREATOR : Parcelable.Creator<WalkingDurationModel> {

        override fun createFromParcel(parcel: Parcel): WalkingDurationModel {
            // Reads the one int that writeToParcel wrote; the constructor default of -1
            // round-trips unchanged.
            return WalkingDurationModel(parcel.readInt())
        }

        override fun newArray(size: Int): Array<WalkingDurationModel?> {
            return arrayOfNulls(size)
        }
    }
}
