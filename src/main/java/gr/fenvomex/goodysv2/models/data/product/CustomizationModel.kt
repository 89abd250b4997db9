/*
 * CustomizationModel holds three lists of SKU strings and makes them Parcelable. The lists are
 * written and read in a fixed order: extras, remove, onTheSide.
 */
package gr.fenvomex.goodysv2.models.data.product

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

data class CustomizationModel(
        val extras: List<String> = emptyList(),
        val remove: List<String> = emptyList(),
        val onTheSide: List<String> = emptyList()
) : Parcelable, Model {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel. A swap would put SKUs
     * into the wrong list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(extras)
        parcel.writeStringList(remove)
        parcel.writeStringList(onTheSide)
    }

    companion object CREATOR : Parcelable.Creator<CustomizationModel> {
        /**
         * The three reads follow the writeToParcel order one for one.
         */
        override fun createFromParcel(parcel: Parcel): CustomizationModel {
            return CustomizationModel(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CustomizationModel?> {
            return arrayOfNulls(size)
        }
    }
}
