/*
 * Holds a list of strings read from the JSON key response, on top of CommonResponse, and makes
 * only that list Parcelable.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.specialIndication

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class SpecialIndicationResponse(
	@SerializedName("response")
	val specialIndicationList: List<String?>? = null
) : CommonResponse(), Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Only the list is written, so fields inherited from CommonResponse do not cross the
		// parcel; a null list comes back as null from createStringArrayList.
		parcel.writeStringList(specialIndicationList)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SpecialIndicationResponse> {
		override fun createFromParcel(parcel: Parcel): SpecialIndicationResponse {
			return SpecialIndicationResponse(parcel.createStringArrayList())
		}

		override fun newArray(size: Int): Array<SpecialIndicationResponse?> {
			return arrayOfNulls(size)
		}
	}
}
