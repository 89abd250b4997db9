/*
 * Describes one dashboard carousel entry and lets it pass between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the eight fields in the same order
 * and with the same types: string, long, long, int, string, int, then two nested parcelables. A
 * field that is not given takes a default of -1, an empty string or the launcher icon image.
 */
package gr.fenvomex.goodysv2.models.data.home.dashboard

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.R

data class CarouselItemModel(
    val title: String = "",
    val itemID: Long = -1L,
    val categoryID: Long = -1L,
    val type: Int = -1,
    val link: String = "",
    val linkTarget: Int = -1,
    val imageMobile: ImageModel = ImageModel(resource = R.mipmap.ic_launcher),
    val imageTablet: ImageModel = ImageModel(resource = R.mipmap.ic_launcher)
): Parcelable, Model {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeLong(itemID)
        out.writeLong(categoryID)
        out.writeInt(type)
        out.writeString(link)
        out.writeInt(linkTarget)
        // Both images are written with the caller's flags, and createFromParcel reads them back in
        // this same order.
        out.writeParcelable(imageMobile, flags)
        out.writeParcelable(imageTablet, flags)
    }

    companion object CREATOR : Parcelable.Creator<CarouselItemModel> {
        override fun createFromParcel(parcel: Parcel): CarouselItemModel = CarouselItemModel(
            title = parcel.readString()!!,
            itemID = parcel.readLong(),
            categoryID = parcel.readLong(),
            type = parcel.readInt(),
            link = parcel.readString()!!,
            linkTarget = parcel.readInt(),
            imageMobile = parcel.readParcelable<ImageModel>(CarouselItemModel::class.java.classLoader)!!,
            imageTablet = parcel.readParcelable<ImageModel>(CarouselItemModel::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<CarouselItemModel?> = arrayOfNulls(size)
    }
}
