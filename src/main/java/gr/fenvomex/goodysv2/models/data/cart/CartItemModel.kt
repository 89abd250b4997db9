/*
 * Holds one cart line, made of optional combo items, id, sku, quantity, offer id and three string
 * lists, in a form Android can parcel. writeToParcel writes a presence flag and counted combo
 * items, then the scalar fields and lists, and createFromParcel consumes exactly that sequence.
 * Any added or reordered field has to be mirrored on both sides or later reads pick up the wrong
 * values.
 */
package gr.fenvomex.goodysv2.models.data.cart

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.models.data.cart.combo.ComboItemModel

/**
 * Quantity defaults to -1, while the three string lists default to empty rather than null.
 */
data class CartItemModel(val comboItems: List<ComboItemModel>? = null,
                         val id: String = "",
                         val sku: String = "",
                         val quantity: Int = -1,
                         val appliedOfferID: String? = null,
                         val extras: List<String>? = emptyList(),
                         val onTheSide: List<String>? = emptyList(),
                         val remove: List<String>? = emptyList()
): Parcelable, Model {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether the combo items list follows, then its size and items
        if (comboItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes first so the reader knows how many items to rebuild; for example, a
            // size of 2 makes it call ComboItemModel's creator twice.
            parcel.writeInt(comboItems.size)
            for (item in comboItems) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(sku)
        parcel.writeInt(quantity)
        parcel.writeString(appliedOfferID)
        parcel.writeStringList(extras)
        parcel.writeStringList(onTheSide)
        parcel.writeStringList(remove)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartItemModel> {
        override fun createFromParcel(parcel: Parcel): CartItemModel {
            val comboItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized to the count that was read, so adding items never has to
                // grow it.
                val list = ArrayList<ComboItemModel>(size)
                repeat(size) {
                    list.add(ComboItemModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return CartItemModel(
                    comboItems,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<CartItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
