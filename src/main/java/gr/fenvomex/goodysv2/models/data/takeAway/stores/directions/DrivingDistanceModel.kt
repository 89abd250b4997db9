/*
 * Wraps one driving-distance text and flattens it to a Parcel as a single string, which CREATOR
 * reads back from the same position.
 */
package gr.fenvomex.goodysv2.models.data.takeAway.stores.directions

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

class DrivingDistanceModel(
    val text: String = "",
): Parcelable, Model {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<DrivingDistanceModel> {

        override fun createFromParcel(parcel: Parcel): DrivingDistanceModel {
            // writeToParcel always writes a non-null String here, so the !! holds for parcels it
            // produced; a null string read at this position throws.
            return DrivingDistanceModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DrivingDistanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
