/*
 * Parcelable result carrying a success flag and an error text, which default to failure with an
 * empty message.
 */
package gr.fenvomex.goodysv2.models.data.common

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model

class ReturnModelWithError(
    val isSuccess: Boolean = false,
    val error: String = ""
) : Model, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnModelWithError> = object : Parcelable.Creator<ReturnModelWithError> {
            // Reads fields in the order writeToParcel wrote them; the flag was written as 1 or 0,
            // so any non-zero int counts as success.
            override fun createFromParcel(source: Parcel) = ReturnModelWithError(
                source.readInt() != 0,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<ReturnModelWithError?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isSuccess) 1 else 0)
        dest.writeString(error)
    }
}
