/*
 * Holds a store's next-state details as Gson reads them from JSON, and makes them Parcelable so
 * StoreStateInfo can nest them in its own parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the four fields in the same order and layout.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.finder

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NextStateInfo(

	@field:SerializedName("dateExtented")
	val dateExtented: String? = null,

	@field:SerializedName("isDate")
	val isDate: Boolean? = null,

	@field:SerializedName("nextState")
	val nextState: String? = null,

	@field:SerializedName("allDayOpen")
	val allDayOpen: Boolean? = null
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The layout is string, flag plus int, string, flag plus int. For example, isDate=true writes
	 * 1 then 1, while isDate=null writes only 0.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(dateExtented)
		// Nullable values are written as a presence flag followed by the value
		if (isDate == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeInt(if (isDate) 1 else 0)
		}
		out.writeString(nextState)
		if (allDayOpen == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeInt(if (allDayOpen) 1 else 0)
		}
	}

	companion object CREATOR : Parcelable.Creator<NextStateInfo> {
		/**
		 * Fields are read in the exact order they were written. A 0 flag yields null without
		 * reading a value int, so the following readString stays aligned.
		 */
		override fun createFromParcel(parcel: Parcel): NextStateInfo {
			return NextStateInfo(
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					parcel.readString(),
					if (parcel.readInt() != 0) parcel.readInt() != 0 else null
			)
		}

		override fun newArray(size: Int): Array<NextStateInfo?> {
			return arrayOfNulls(size)
		}
	}
}
