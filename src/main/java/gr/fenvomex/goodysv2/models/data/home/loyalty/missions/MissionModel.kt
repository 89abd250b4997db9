/*
 * Carries one loyalty mission as a Parcelable: its texts, points, button title and URL, and badge
 * data. points defaults to -1 and isPending to 0. isPending is the only mutable field;
 * getMissionsItemModelToShow sets it after construction. Parceling writes nine values in a fixed
 * order and reads them back in the same order.
 */
package gr.fenvomex.goodysv2.models.data.home.loyalty.missions

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model

class MissionModel(
    val title: String = "",
    val heading: String = "",
    val content: String = "",
    val points: Int = -1,
    val buttonTitle: String = "",
    val buttonUrl: String = "",
    val accomplishedBadgeTitle: String = "",
    val accomplishedBadge: String = "",
    var isPending: Int = 0
) : Model, Parcelable {

    /**
     * Parcel values have no names, so these writes must stay in step with the reads in
     * createFromParcel. A new field must go at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(heading)
        parcel.writeString(content)
        parcel.writeInt(points)
        parcel.writeString(buttonTitle)
        parcel.writeString(buttonUrl)
        parcel.writeString(accomplishedBadgeTitle)
        parcel.writeString(accomplishedBadge)
        parcel.writeInt(isPending)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MissionModel> {
        override fun createFromParcel(parcel: Parcel): MissionModel {
            return MissionModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MissionModel?> {
            return arrayOfNulls(size)
        }
    }
}
