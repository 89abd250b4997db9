/*
 * Holds the fields of a delivery address as read from JSON keys through Gson's SerializedName, and
 * lets the address pass between Android components as a Parcelable. Writing and reading go through
 * writeToParcel and the Parcel constructor, which must handle the same fields in the same order.
 * The nested GoodysAttributes is written inline after the seven strings.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("zip")
    val zip: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("addType")
    val addType: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("num")
    var num: String? = null,
    @SerializedName("pref")
    val pref: String? = null,
    @SerializedName("municip")
    val municip: String? = null,
    @SerializedName("goodysAttributes")
    val goodysAttributes: GoodysAttributes? = null
) : Parcelable {

    /**
     * Reads the seven strings back in the order writeToParcel wrote them. The int before the
     * nested object is its presence flag: 0 gives null, and 1 hands the rest of the parcel to
     * GoodysAttributes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else GoodysAttributes.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zip)
        parcel.writeString(country)
        parcel.writeString(addType)
        parcel.writeString(street)
        parcel.writeString(num)
        parcel.writeString(pref)
        parcel.writeString(municip)
        if (goodysAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            goodysAttributes.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Attributes> {
        override fun createFromParcel(parcel: Parcel): Attributes = Attributes(parcel)
        override fun newArray(size: Int): Array<Attributes?> = arrayOfNulls(size)
    }
}
