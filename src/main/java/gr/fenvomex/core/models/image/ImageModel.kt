/*
 * Image source that can hold a URL, a drawable resource id or a file path. It travels between
 * Android components as a Parcelable. writeToParcel and createFromParcel must keep the same field
 * order, or the fields read back swapped.
 */
package gr.fenvomex.core.models.image

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

import gr.fenvomex.core.models.common.Model

import java.io.File

data class ImageModel(
        val url: String? = null,
        @DrawableRes val resource: Int = Model.INVALID_INT,
        val path: File? = null
) : Model, Parcelable {


    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(url)
            writeInt(resource)
            // The File is written as a Serializable. A null path reads back as null through the
            // File? cast.
            writeSerializable(path)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            return ImageModel(parcel.readString(), parcel.readInt(), parcel.readSerializable() as File?)
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
