/*
 * Models one reverse-geocode candidate parsed by Gson and makes it Parcelable, nesting Location
 * and Attributes through their own writeToParcel and createFromParcel. Strings go straight into
 * the parcel, while the nullable Int and the nested objects are each preceded by a 0/1 presence
 * flag.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.reverseGeocode

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details.Attributes
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details.Location

data class CandidatesItem(
	@SerializedName("address")
	val address: String? = null,
	@SerializedName("distance")
	val distance: Int? = null,
	@SerializedName("langCode")
	val langCode: String? = null,
	@SerializedName("location")
	val location: Location? = null,
	@SerializedName("attributes")
	val attributes: Attributes? = null): Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(address)
		if (distance == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(distance) }
		parcel.writeString(langCode)
		// The flag lets createFromParcel skip Location entirely when it was null, so the nested
		// object's data only follows a 1.
		if (location == null) parcel.writeInt(0) else { parcel.writeInt(1); location.writeToParcel(parcel, flags) }
		if (attributes == null) parcel.writeInt(0) else { parcel.writeInt(1); attributes.writeToParcel(parcel, flags) }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CandidatesItem> {
		override fun createFromParcel(parcel: Parcel): CandidatesItem {
			// Arguments are evaluated left to right, matching the write order; reordering either
			// side shifts every later read.
			return CandidatesItem(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), if (parcel.readInt() == 0) null else Location.createFromParcel(parcel), if (parcel.readInt() == 0) null else Attributes.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<CandidatesItem?> {
			return arrayOfNulls(size)
		}
	}
}
