/*
 * Holds one mission that Gson parses from JSON and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package gr.fenvomex.goodysv2.models.parsers.response.loyalty.missions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MissionItem(
    @SerializedName("title") val title: String? = "",
    @SerializedName("heading") val heading: String? = "",
    @SerializedName("content") val content: String? = "",
    @SerializedName("points") val points: Int? = 0,
    @SerializedName("buttonTitle") val buttonTitle: String? = "",
    @SerializedName("buttonUrl") val buttonUrl: String? = "",
    @SerializedName("accomplishedBadgeTitle") val accomplishedBadgeTitle: String? = "",
    @SerializedName("accomplishedBadge") val accomplishedBadge: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MissionItem> = object : Parcelable.Creator<MissionItem> {
            override fun createFromParcel(source: Parcel) = MissionItem(source)
            override fun newArray(size: Int): Array<MissionItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow writeToParcel's order exactly: moving or adding a field on only one side
     * shifts every later read.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        // points is preceded by a presence flag: 0 means null
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(heading)
        dest.writeString(content)
        // An Int cannot be written as null, so a flag goes first: null writes 0 alone, while
        // points = 50 writes 1 and then 50.
        if (points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(points)
        }
        dest.writeString(buttonTitle)
        dest.writeString(buttonUrl)
        dest.writeString(accomplishedBadgeTitle)
        dest.writeString(accomplishedBadge)
    }
}
