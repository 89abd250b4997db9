/*
 * Describes a store's opening and checkout state as Gson parses it, and makes that state
 * Parcelable. writeToParcel writes all nine fields in declaration order. It nests StoreViewInfo
 * and NextStateInfo by calling their own writeToParcel in place. CREATOR.createFromParcel reads
 * the fields back in that same order, so adding, removing or reordering a field means changing
 * both methods in the same way.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.finder

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * serviceOffline defaults to false, not null. An instance built without that argument therefore
 * writes flag 1 then value 0 for it.
 */
data class StoreStateInfo(

	@field:SerializedName("storeViewInfo")
	val storeViewInfo: StoreViewInfo? = null,

	@field:SerializedName("isOpen")
	val isOpen: Boolean? = null,

	@field:SerializedName("isCheckoutOpen")
	val isCheckoutOpen: Boolean? = null,

	@field:SerializedName("closedReason")
	val closedReason: String? = null,

	@field:SerializedName("storeStateStr")
	val storeStateStr: String? = null,

	@field:SerializedName("closedByOverride")
	val closedByOverride: Boolean? = null,

	@field:SerializedName("storeState")
	val storeState: Int? = null,

	@field:SerializedName("nextStateInfo")
	val nextStateInfo: NextStateInfo? = null,

	@field:SerializedName("serviceOffline")
	val serviceOffline: Boolean? = false
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Strings go through writeString, which encodes null by itself. Every other nullable field
	 * gets a leading 0 or 1 presence int before its value.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		// Nullable values are written as a presence flag followed by the value
		if (storeViewInfo == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			// The nested object's fields are written directly into this parcel after the flag. The
			// reader must decode them at exactly this position.
			storeViewInfo.writeToParcel(out, flags)
		}
		if (isOpen == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeInt(if (isOpen) 1 else 0)
		}
		if (isCheckoutOpen == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeInt(if (isCheckoutOpen) 1 else 0)
		}
		out.writeString(closedReason)
		out.writeString(storeStateStr)
		if (closedByOverride == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeInt(if (closedByOverride) 1 else 0)
		}
		if (storeState == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			// storeState is written as its raw Int after the flag. For example, 3 becomes 1 then
			// 3.
			out.writeInt(storeState)
		}
		if (nextStateInfo == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			nextStateInfo.writeToParcel(out, flags)
		}
		if (serviceOffline == null)
			out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeInt(if (serviceOffline) 1 else 0)
		}
	}

	companion object CREATOR : Parcelable.Creator<StoreStateInfo> {
		/**
		 * The constructor arguments follow writeToParcel's order. Each flag is read first, and the
		 * value is read only when the flag is non-zero, which keeps every later field aligned.
		 */
		override fun createFromParcel(parcel: Parcel): StoreStateInfo {
			return StoreStateInfo(
					if (parcel.readInt() == 0) null else parcelableCreator<StoreViewInfo>().createFromParcel(parcel),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else NextStateInfo.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<StoreStateInfo?> {
			return arrayOfNulls(size)
		}
	}
}
