/*
 * Holds one item of a cart combo as a parcelable model, where -1 and empty strings mark unset
 * numbers and text. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order: an int, two strings, an int, a nullable string, then three string lists.
 */
package gr.fenvomex.goodysv2.models.data.cart.combo

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model

data class ComboItemModel(
    val position: Int = -1,
    val id: String = "",
    val sku: String = "",
    val quantity: Int = -1,
    val appliedOfferID: String? = null,
    val extras: List<String> = emptyList(),
    val onTheSide: List<String> = emptyList(),
    val remove: List<String> = emptyList()
) : Model, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboItemModel> = object : Parcelable.Creator<ComboItemModel> {
            // Reads fields back in the order writeToParcel wrote them; id, sku and the three lists
            // are asserted non-null, so only appliedOfferID may come back as null.
            override fun createFromParcel(source: Parcel) = ComboItemModel(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString(),
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
                source.createStringArrayList()!!
            )

            override fun newArray(size: Int): Array<ComboItemModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(position)
        dest.writeString(id)
        dest.writeString(sku)
        dest.writeInt(quantity)
        dest.writeString(appliedOfferID)
        dest.writeStringList(extras)
        dest.writeStringList(onTheSide)
        dest.writeStringList(remove)
    }
}
