/*
 * Holds a further block of address attributes from JSON, mixing strings with nullable ints, and is
 * Parcelable so that Attributes can embed it. Each nullable Int is stored as a flag int, 0 for
 * null or 1 followed by the value. Strings go straight through writeString. The Parcel constructor
 * must read back exactly the same sequence.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoodysAttributes(
    @SerializedName("flagEparhia")
    val flagEparhia: Int? = null,
    @SerializedName("nameGR")
    val nameGR: String? = null,
    @SerializedName("nameEN")
    val nameEN: String? = null,
    @SerializedName("isActive")
    val isActive: String? = null,
    @SerializedName("activeShop")
    val activeShop: String? = null,
    @SerializedName("defaultShopId")
    val defaultShopId: Int? = null,
    @SerializedName("tk")
    val tk: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("perioxh")
    val perioxh: String? = null,
    @SerializedName("storeName")
    val storeName: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("shopId")
    val shopId: Int? = null,
    @SerializedName("objectid")
    val objectid: Int? = null,
    @SerializedName("activeRelateShopId")
    val activeRelateShopId: String? = null
) : Parcelable {

    /**
     * Reads the fields strictly in write order, and for each nullable Int the first readInt is the
     * flag. So a null defaultShopId takes one int in the parcel, while a value of 42 takes two, 1
     * and then 42. Adding or reordering a field here without the same change in writeToParcel
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is needed because writeInt cannot encode a missing value, so without it a null
        // could not be told apart from a stored number.
        if (flagEparhia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flagEparhia)
        }
        parcel.writeString(nameGR)
        parcel.writeString(nameEN)
        parcel.writeString(isActive)
        parcel.writeString(activeShop)
        if (defaultShopId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultShopId)
        }
        parcel.writeString(tk)
        parcel.writeString(name)
        parcel.writeString(perioxh)
        parcel.writeString(storeName)
        parcel.writeString(comment)
        if (shopId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shopId)
        }
        if (objectid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objectid)
        }
        parcel.writeString(activeRelateShopId)
    }

    companion object CREATOR : Parcelable.Creator<GoodysAttributes> {
        override fun createFromParcel(parcel: Parcel): GoodysAttributes = GoodysAttributes(parcel)
        override fun newArray(size: Int): Array<GoodysAttributes?> = arrayOfNulls(size)
    }
}
