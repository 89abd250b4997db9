/*
 * Describes a store's open or closed state as received from the server. Gson deserializes it, and
 * as a Parcelable it can be passed between Android components. writeToParcel and the Parcel
 * constructor form a matched pair: each field is written and read in one fixed order. Boolean and
 * Int values are encoded as a presence flag followed by the value, and nested objects follow their
 * flag directly. Any change to field order or encoding must be made on both sides at once.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.submit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.NextStateInfo
import gr.fenvomex.goodysv2.models.parsers.response.stores.finder.StoreViewInfo
import kotlinx.parcelize.parcelableCreator

data class StoreState(
        @SerializedName("storeViewInfo") val storeViewInfo: StoreViewInfo? = null,
        @SerializedName("isOpen") val isOpen: Boolean? = null,
        @SerializedName("upcomingOrder") val upcomingOrder: Boolean? = null,
        @SerializedName("isCheckoutOpen") val isCheckoutOpen: Boolean? = null,
        @SerializedName("isForcedClosed") val isForcedClosed: Boolean? = null,
        @SerializedName("closedReason") val closedReason: String? = null,
        @SerializedName("storeStateStr") val storeStateStr: String? = null,
        @SerializedName("closedByOverride") val closedByOverride: Boolean? = null,
        @SerializedName("storeState") val storeState: Int? = null,
        @SerializedName("nextStateInfo") val nextStateInfo: NextStateInfo? = null

) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcelableCreator<StoreViewInfo>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else NextStateInfo.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * Write order is storeViewInfo, isOpen, upcomingOrder, isCheckoutOpen, isForcedClosed,
     * closedReason, storeStateStr, closedByOverride, storeState, nextStateInfo, which is the same
     * order the constructor reads them in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (storeViewInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            storeViewInfo.writeToParcel(parcel, flags)
        }
        if (isOpen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes one or two ints: isOpen = false writes 1 then 0, while null writes
            // only 0, so the reader consumes one or two ints for each such field.
            parcel.writeInt(if (isOpen) 1 else 0)
        }
        if (upcomingOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (upcomingOrder) 1 else 0)
        }
        if (isCheckoutOpen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCheckoutOpen) 1 else 0)
        }
        if (isForcedClosed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isForcedClosed) 1 else 0)
        }
        // Strings carry no extra flag, because writeString encodes null itself and readString
        // returns it as null.
        parcel.writeString(closedReason)
        parcel.writeString(storeStateStr)
        if (closedByOverride == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (closedByOverride) 1 else 0)
        }
        if (storeState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, storeState = 3 writes 1 then 3; the reader sees flag 1 and takes the
            // next int as the value.
            parcel.writeInt(storeState)
        }
        if (nextStateInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object's fields follow its flag directly, and the constructor reads them
            // back through NextStateInfo.CREATOR.
            nextStateInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreState> {
        override fun createFromParcel(parcel: Parcel): StoreState {
            return StoreState(parcel)
        }

        override fun newArray(size: Int): Array<StoreState?> {
            return arrayOfNulls(size)
        }
    }
}
