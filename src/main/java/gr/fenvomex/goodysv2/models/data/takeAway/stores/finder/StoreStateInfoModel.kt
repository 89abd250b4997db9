/*
 * Carries a store's open, checkout-open and service-offline flags, a numeric state code and a
 * nested view info, and parcels them in a fixed order. The nested StoreViewInfoModel is written
 * first, then the three booleans as 0/1 ints, then the state code. The Creator reads them back in
 * that same order.
 */
package gr.fenvomex.goodysv2.models.data.takeAway.stores.finder

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model

class StoreStateInfoModel(
        val storeViewInfo: StoreViewInfoModel = StoreViewInfoModel(),
        val isOpen: Boolean = false,
        val isCheckoutOpen: Boolean = false,
        val serviceOffline: Boolean = false,
        val storeState: Int = -1) : Parcelable, Model {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        storeViewInfo.writeToParcel(parcel, flags)
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeInt(if (isCheckoutOpen) 1 else 0)
        parcel.writeInt(if (serviceOffline) 1 else 0)
        // The state code is written as a plain int, so the default of -1 survives the round trip
        // unchanged.
        parcel.writeInt(storeState)
    }

    class Creator : Parcelable.Creator<StoreStateInfoModel> {
        override fun createFromParcel(parcel: Parcel): StoreStateInfoModel {
            // Reads must follow the write order exactly. The nested view info is read inline
            // through its own CREATOR before the flags.
            return StoreStateInfoModel(
                    storeViewInfo = StoreViewInfoModel.CREATOR.createFromParcel(parcel),
                    isOpen = parcel.readInt() != 0,
                    isCheckoutOpen = parcel.readInt() != 0,
                    serviceOffline = parcel.readInt() != 0,
                    storeState = parcel.readInt())
        }

        override fun newArray(size: Int): Array<StoreStateInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreStateInfoModel> = Creator()
    }
}
