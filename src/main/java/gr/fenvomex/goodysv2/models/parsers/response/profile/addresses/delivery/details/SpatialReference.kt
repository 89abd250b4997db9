/*
 * Holds two optional integer ids parsed by Gson from JSON and makes them Parcelable. Each nullable
 * field is written as a 0/1 presence flag, followed by the value only when the flag is 1.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SpatialReference(
	@SerializedName("latestWkid")
	val latestWkid: Int? = null,
	@SerializedName("wkid")
	val wkid: Int? = null
): Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (latestWkid == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(latestWkid)}
		if (wkid == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(wkid)}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SpatialReference> {
		override fun createFromParcel(parcel: Parcel): SpatialReference {
			// Reads flag then value in the same order writeToParcel wrote them: latestWkid null
			// and wkid 5 is written as 0, 1, 5 and read back as (null, 5).
			return SpatialReference(if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt())
		}

		override fun newArray(size: Int): Array<SpatialReference?> {
			return arrayOfNulls(size)
		}
	}
}
