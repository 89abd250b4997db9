/*
 * Holds one order of the history list as parsed by Gson, and makes it Parcelable so it can be
 * passed between Android components. Writing and reading must follow the same field order, because
 * a Parcel is a flat stream with no field names. Strings go in directly. Each nullable number or
 * boolean is written as a presence flag (0 or 1), followed by its value only when the flag is 1.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.orders.history

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderItem(
    @SerializedName("orderNumber")
    val orderNumber: String? = "",
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("totalAmount")
    val totalAmount: Double? = 0.0,
    @SerializedName("deliveryMethod")
    val deliveryMethod: Int? = 0,
    @SerializedName("deliveryMethodDisplayText")
    val deliveryMethodDisplayText: String? = "",
    @SerializedName("statusDisplayText")
    val statusDisplayText: String? = "",
    @SerializedName("successIndicator")
    val successIndicator: Int? = 1,
    @SerializedName("successIndicatorDisplayText")
    val successIndicatorDisplayText: String? = "",
    @SerializedName("completedRating")
    val completedRating: Boolean? = false,
    @SerializedName("activeForRating")
    val activeForRating: Boolean? = false,
    @SerializedName("dateOfRate")
    val dateOfRate: String? = "",
    @SerializedName("deliveryMethodClass")
    val deliveryMethodClass: String? = ""
) : Parcelable {
    /**
     * Rebuilds the order by reading fields in exactly the order writeToParcel wrote them. For a
     * nullable field, the flag is read first and the value is read only if the flag is non-zero;
     * reading a value after a 0 flag would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        parcel.writeString(date)
        parcel.writeString(status)
        // For example, a null totalAmount writes only 0, which the constructor turns back into
        // null; 12.5 writes 1 then 12.5.
        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        }
        if (deliveryMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryMethod)
        }
        parcel.writeString(deliveryMethodDisplayText)
        parcel.writeString(statusDisplayText)
        if (successIndicator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(successIndicator)
        }
        parcel.writeString(successIndicatorDisplayText)
        // Booleans have no nullable form here, so true and false are stored as 1 and 0 after the
        // presence flag.
        if (completedRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (completedRating) 1 else 0)
        }
        if (activeForRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (activeForRating) 1 else 0)
        }
        parcel.writeString(dateOfRate)
        parcel.writeString(deliveryMethodClass)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * recreate OrderItem instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            return OrderItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

}
