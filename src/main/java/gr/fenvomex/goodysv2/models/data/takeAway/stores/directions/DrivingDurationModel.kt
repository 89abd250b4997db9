/*
 * Wraps one driving-duration int, valueInSec, and flattens it to a Parcel as a single int, which
 * CREATOR reads back from the same position.
 */
package gr.fenvomex.goodysv2.models.data.takeAway.stores.directions

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

class DrivingDurationModel(
    val valueInSec: Int = -1,
): Parcelable, Model {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(valueInSec)
    }

    companion object CREATOR : Parcelable.Creator<DrivingDurationModel> {

        override fun createFromParcel(parcel: Parcel): DrivingDurationModel {
            // Reads the one int that writeToParcel wrote; a model built with the constructor
            // default holds -1 and round-trips as -1.
            return DrivingDurationModel(parcel.readInt())
        }

        override fun newArray(size: Int): Array<DrivingDurationModel?> {
            return arrayOfNulls(size)
        }
    }
}
