/*
 * Holds the result of a version check so it can be passed between Android components as a
 * Parcelable. writeToParcel writes the three flags as ints, 1 or 0, followed by the message.
 * Creator reads them back in exactly that order, so the two methods must change together. The
 * framework looks up the @JvmField CREATOR to rebuild instances.
 */
package gr.fenvomex.goodysv2.models.data.systemVersion

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model

data class VersionCheckModel(
    val isLatestVersion: Boolean = false,
    val isOptionalUpdate: Boolean = false,
    val isForceUpdate: Boolean = false,
    val message: String = ""
) : Parcelable, Model {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLatestVersion) 1 else 0)
        parcel.writeInt(if (isOptionalUpdate) 1 else 0)
        parcel.writeInt(if (isForceUpdate) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VersionCheckModel> {
        override fun createFromParcel(parcel: Parcel) = VersionCheckModel(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<VersionCheckModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionCheckModel> = Creator()
    }
}
