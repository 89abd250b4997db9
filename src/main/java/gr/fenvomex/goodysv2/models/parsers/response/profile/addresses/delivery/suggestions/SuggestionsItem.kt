/*
 * Carries one address suggestion parsed by Gson and lets it pass between Android components as a
 * Parcelable. The parcel constructor must read fields in the same order writeToParcel writes them:
 * magicKey, then a presence flag and value for isCollection, then text.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.suggestions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SuggestionsItem(

	@field:SerializedName("magicKey")
	val magicKey: String? = null,

	@field:SerializedName("isCollection")
	val isCollection: Boolean? = null,

	@field:SerializedName("text")
	val text: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		// A presence flag precedes the value of the nullable boolean
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(magicKey)
		// Null writes a single 0. Otherwise the inner call writes flag 1 before the outer call
		// writes the value, so true gives 1, 1.
		parcel.writeInt(isCollection.let { if(it == null) 0 else{ parcel.writeInt(1); if(it) 1 else 0} })
		parcel.writeString(text)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SuggestionsItem> {
		override fun createFromParcel(parcel: Parcel): SuggestionsItem {
			return SuggestionsItem(parcel)
		}

		override fun newArray(size: Int): Array<SuggestionsItem?> {
			return arrayOfNulls(size)
		}
	}

}
