/*
 * Holds the offer details that come back with a submitted delivery address. Gson fills it from
 * JSON, and as a Parcelable it can be passed between Android components. The Parcel constructor
 * reads the three strings in the same order that writeToParcel writes them.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.submit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferRedemption(
        @SerializedName("offerBanner") val offerBanner: String? = null,
        @SerializedName("offerName") val offerName: String? = null,
        @SerializedName("content") val content: String? = null

) : Parcelable {
    /**
     * Fields are read in declaration order. Reordering either side would silently swap the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerBanner)
        parcel.writeString(offerName)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferRedemption> {
        override fun createFromParcel(parcel: Parcel): OfferRedemption {
            return OfferRedemption(parcel)
        }

        override fun newArray(size: Int): Array<OfferRedemption?> {
            return arrayOfNulls(size)
        }
    }
}
