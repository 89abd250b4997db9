/*
 * Holds one product attribute value and passes it between Android components through Parcel.
 * writeToParcel and CREATOR write and read the same six fields in the same order. The nested icon
 * model is written last in its own parcel format, so both sides must change together.
 */
package gr.fenvomex.goodysv2.models.data.attributeValue

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.models.data.attributeValue.icon.AttributeValueIconModel
import kotlinx.parcelize.parcelableCreator

data class AttributeValueModel(
    val attributeGroupId: Long = -1,
    val title: String = "",
    val value: String = "",
    val type: String = "",
    val goDelux: Boolean = false,
    val attributeValueIconModel: AttributeValueIconModel = AttributeValueIconModel()
) : Parcelable, Model {

    /**
     * True only when type exactly equals CONFIGURATION_SIZE_SELECTION, and the comparison is
     * case-sensitive.
     */
    fun isSizeSelectionType(): Boolean {
        return type == CONFIGURATION_SIZE_SELECTION
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attributeGroupId)
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(type)
        // goDelux is written as 1 or 0, and on reading any nonzero int counts as true.
        parcel.writeInt(if (goDelux) 1 else 0)
        attributeValueIconModel.writeToParcel(parcel, flags)
    }

    companion object {

        const val CONFIGURATION_SIZE_SELECTION = "DefaultWithOrder"

        @JvmField val CREATOR: Parcelable.Creator<AttributeValueModel> = object : Parcelable.Creator<AttributeValueModel> {
            override fun createFromParcel(parcel: Parcel): AttributeValueModel {
                // Each readString()!! throws if a string slot holds null; writeToParcel cannot
                // produce that, since these fields are non-null.
                return AttributeValueModel(
                        attributeGroupId = parcel.readLong(),
                        title = parcel.readString()!!,
                        value = parcel.readString()!!,
                        type = parcel.readString()!!,
                        goDelux = parcel.readInt() != 0,
                        attributeValueIconModel = parcelableCreator<AttributeValueIconModel>().createFromParcel(parcel)
                )
            }

            override fun newArray(i: Int): Array<AttributeValueModel?> {
                return arrayOfNulls(i)
            }
        }
    }
}
