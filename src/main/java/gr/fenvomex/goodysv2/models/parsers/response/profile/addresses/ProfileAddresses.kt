/*
 * Address model filled by Gson that can also travel in a Bundle or Intent as a Parcelable. Strings
 * go through writeString, which carries null; nullable numbers go through writeValue, which tags
 * each value with its type so that null survives too. The parcel constructor reads the values back
 * in the same fixed order. Adding, removing or moving a field needs the same change in three
 * places: the primary constructor, the parcel constructor and writeToParcel.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A saved delivery address. A logged-in user's address has both id and storedId; a guest's has
 * only storedId.
 */
data class ProfileAddresses(
    @SerializedName("friendlyName") val friendlyName: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("zipCode") val zipCode: String? = null,
    @SerializedName("county") val county: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("addressTitle") val addressTitle: Int? = null,
    @SerializedName("addressTitleSuggestion") val addressTitleSuggestion: String? = null,
    @SerializedName("addressComments") val addressComments: String? = null,
    @SerializedName("floor") val floor: String? = null,
    @SerializedName("bellName") val bellName: String? = null,
    @SerializedName("addressPhone") val addressPhone: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("storedId") val storedId: Int? = null
) : Parcelable {

    // Reads in writeToParcel's order; writeValue tags each nullable number with its type.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /**
     * Order is fixed: ten strings, addressTitle, five strings, then lat, lng, id and storedId, the
     * same order the parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(friendlyName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(street)
        parcel.writeString(number)
        parcel.writeString(zipCode)
        parcel.writeString(county)
        parcel.writeString(region)
        parcel.writeString(mobile)
        parcel.writeString(state)
        // writeValue rather than writeInt so that a null addressTitle comes back as null, not as
        // 0.
        parcel.writeValue(addressTitle)
        parcel.writeString(addressTitleSuggestion)
        parcel.writeString(addressComments)
        parcel.writeString(floor)
        parcel.writeString(bellName)
        parcel.writeString(addressPhone)
        // lat and lng are boxed Doubles; a missing coordinate stays null on the other side.
        parcel.writeValue(lat)
        parcel.writeValue(lng)
        parcel.writeValue(id)
        parcel.writeValue(storedId)
    }

    /**
     * No file descriptors are written, so no content flags.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the class gets the static CREATOR field that Parcelable unmarshalling looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<ProfileAddresses> {
        override fun createFromParcel(parcel: Parcel): ProfileAddresses = ProfileAddresses(parcel)

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<ProfileAddresses?> = arrayOfNulls(size)
    }
}
