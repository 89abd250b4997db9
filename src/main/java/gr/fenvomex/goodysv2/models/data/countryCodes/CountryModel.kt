/*
 * Country entry that can be written to and rebuilt from an Android Parcel, and compared through
 * DiffUtilsModel.
 */
package gr.fenvomex.goodysv2.models.data.countryCodes

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.goodysv2.common.utils.diffUtils.DiffUtilsModel

data class CountryModel(val code: String, val flag: String, val isDefault: Boolean, val languageID: Int, val letterCode: String, val title: String) :
	Parcelable, DiffUtilsModel {

	/**
	 * Field order here must match the read order in createFromParcel, and isDefault goes out as 1
	 * or 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(flag)
		parcel.writeInt(if (isDefault) 1 else 0)
		parcel.writeInt(languageID)
		parcel.writeString(letterCode)
		parcel.writeString(title)
	}

	override fun describeContents() = 0

	/**
	 * Both DiffUtilsModel checks return true for any other item, so every pair counts as the same
	 * item with the same content.
	 */
	override fun equalsItem(obj: DiffUtilsModel) = true

	override fun equalsContent(obj: DiffUtilsModel) = true

	companion object CREATOR : Parcelable.Creator<CountryModel> {
		/**
		 * Reads fields back in the writeToParcel order, and any nonzero int becomes isDefault
		 * true.
		 */
		override fun createFromParcel(parcel: Parcel): CountryModel {
			return CountryModel(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<CountryModel?> {
			return arrayOfNulls(size)
		}
	}
}
