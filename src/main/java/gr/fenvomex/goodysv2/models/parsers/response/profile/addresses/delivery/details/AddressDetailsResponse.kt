/*
 * Wraps the AddressDetails found under "response" and makes the wrapper Parcelable. It writes a
 * presence flag followed by the nested object's own parcel data, and the Creator reads them back
 * in the same order. Only addressDetails goes into the parcel, so a recreated object holds just
 * what the Creator passes to the constructor.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

/* The class used to store the response from API. */
data class AddressDetailsResponse(

    @SerializedName("response")
    val addressDetails: AddressDetails? = null

) : CommonResponse(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (addressDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            addressDetails.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    class Creator : Parcelable.Creator<AddressDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): AddressDetailsResponse {
            // Flag 0 means null was written; otherwise AddressDetails' creator reads the rest of
            // its data from the current position.
            val addressDetails = if (parcel.readInt() == 0) {
                null
            } else {
                AddressDetails.CREATOR.createFromParcel(parcel)
            }
            return AddressDetailsResponse(addressDetails)
        }

        override fun newArray(size: Int): Array<AddressDetailsResponse?> {
            return  arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * As in AddressDetails, the static CREATOR field is what the framework uses to rebuild
         * this object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetailsResponse> = Creator()
    }
}
