/*
 * ProductCategoryModel is a Parcelable menu category: an id, a title, an image and a type. Its
 * parcel layout is long, string, parcelable image, string. The list model depends on this layout
 * when it reads categories inline.
 */
package gr.fenvomex.goodysv2.models.data.product

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.R

/**
 * The defaults are id -1, empty strings and the star drawable as the image.
 */
data class ProductCategoryModel(
        val id: Long = -1,
        val title: String = "",
        val image: ImageModel = ImageModel(resource = R.drawable.ic_menu_star),
        val type: String = ""
) : Parcelable, Model {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This sequence is the parcel contract. createFromParcel must read the same four values in the
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(title)
            writeParcelable(image, flags)
            writeString(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ProductCategoryModel {
            return ProductCategoryModel(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readParcelable(ProductCategoryModel::class.java.classLoader),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

}
