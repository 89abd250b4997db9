/*
 * Wraps one walking-distance text and flattens it to a Parcel as a single string, which CREATOR
 * reads back from the same position.
 */
package gr.fenvomex.goodysv2.models.data.takeAway.stores.directions

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

class WalkingDistanceModel(
    val text: String = "",
): Parcelable, Model {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<WalkingDistanceModel> {

        override fun createFromParcel(parcel: Parcel): WalkingDistanceModel {
            // Parcels written by writeToParcel always carry a non-null String here, so the !!
            // holds; a null string at this position throws.
            return WalkingDistanceModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WalkingDistanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
