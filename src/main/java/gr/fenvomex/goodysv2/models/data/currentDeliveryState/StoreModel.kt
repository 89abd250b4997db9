/*
 * Parcelable store details used as the store side of the delivery state, with defaults that
 * describe an empty store with id -1.
 */
package gr.fenvomex.goodysv2.models.data.currentDeliveryState

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

class StoreModel(val address: String = "", val lng: Double = 0.0, val name: String = "", val id: Int = -1, val region: String = "", val favorite: Boolean = false, val lat: Double = 0.0) : Parcelable, Model {

	/**
	 * Field order must match createFromParcel, and favorite is stored as 1 or 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(address)
		parcel.writeDouble(lng)
		parcel.writeString(name)
		parcel.writeInt(id)
		parcel.writeString(region)
		parcel.writeInt(if (favorite) 1 else 0)
		parcel.writeDouble(lat)
	}

	/**
	 * Only address is checked, so a store with a name or id but a blank address still counts as
	 * empty.
	 */
	fun isEmpty(): Boolean {
		return address == ""
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<StoreModel> {
		/**
		 * Reads fields back in the writeToParcel order; the non-null string fields mean each
		 * readString here gets a value.
		 */
		override fun createFromParcel(parcel: Parcel): StoreModel {
			return StoreModel(
				parcel.readString()!!,
				parcel.readDouble(),
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readDouble()
			)
		}

		override fun newArray(size: Int): Array<StoreModel?> {
			return arrayOfNulls(size)
		}
	}

}
