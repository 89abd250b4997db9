/*
 * Persona option that Gson parses and that is Parcelable; writeToParcel and the Parcel constructor
 * share one field order: title, a presence flag, personna when present, then image.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.info.personnas

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PersonnaItem(

		@SerializedName("title")
		val title: String? = null,

		@SerializedName("personna")
		val personna: Int? = null,

		@SerializedName("image")
		val image: String? = null
): Parcelable {
	// A leading 0/1 flag marks whether the nullable personna value follows
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		// A null personna writes only the 0 flag, so the reading constructor skips the int read
		// and the image string stays aligned.
		if (personna == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(personna)
		}
		parcel.writeString(image)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so that Android finds the static CREATOR field when it unparcels instances.
	 */
	companion object CREATOR : Parcelable.Creator<PersonnaItem> {
		override fun createFromParcel(parcel: Parcel): PersonnaItem {
			return PersonnaItem(parcel)
		}

		override fun newArray(size: Int): Array<PersonnaItem?> {
			return arrayOfNulls(size)
		}
	}
}
