/*
 * Models one dashboard carousel entry that Gson fills from JSON and that can be written into and
 * rebuilt from an Android Parcel. writeToParcel writes the fields in constructor order.
 * Creator.createFromParcel reads them back in that same order, so both sides must change together.
 * The companion object exposes the creator as the static CREATOR field that Parcelable requires.
 */
package gr.fenvomex.goodysv2.models.parsers.response.home.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CarouselItem(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName ("itemID")
    var itemID: Long? = null,
    @SerializedName("categoryID")
    var categoryID: Long? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("linkTarget")
    var linkTarget: Int? = null,
    @SerializedName("imageMobile")
    var imageMobile: String? = null,
    @SerializedName("imageTablet")
    var imageTablet: String? = null
) : Parcelable{

    /**
     * Returns zero because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // A local copy of the var property lets Kotlin smart-cast it to non-null for writeLong;
        // each nullable number below repeats this.
        val itemID = this.itemID
        if (itemID == null) {
            // Example: a null itemID writes only 0, while 42 writes 1 and then 42, so the reader
            // takes one or two values.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(itemID)
        }
        val categoryID = this.categoryID
        if (categoryID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(categoryID)
        }
        val type = this.type
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeString(link)
        val linkTarget = this.linkTarget
        if (linkTarget == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(linkTarget)
        }
        out.writeString(imageMobile)
        out.writeString(imageTablet)
    }

    /**
     * The constructor arguments are positional and read in writeToParcel's order, so reordering
     * either side shifts and misreads every later field.
     */
    class Creator : Parcelable.Creator<CarouselItem> {
        override fun createFromParcel(parcel: Parcel): CarouselItem {
            return CarouselItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies a null-filled array of the requested size for the framework to populate.
         */
        override fun newArray(size: Int): Array<CarouselItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarouselItem> = Creator()
    }
}
