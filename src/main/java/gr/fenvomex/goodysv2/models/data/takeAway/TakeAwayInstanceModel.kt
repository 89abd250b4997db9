/*
 * Parcelable state for the take-away flow: offer and store flags, login state, candidate stores
 * and the current location. writeToParcel writes four booleans as 1 or 0 ints, then a store count,
 * then each store's own parcel form, then the location. Creator.createFromParcel reads these back
 * in the same order, so the two must stay in step.
 */
package gr.fenvomex.goodysv2.models.data.takeAway

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.data.takeAway.stores.finder.StoreItemModel

data class TakeAwayInstanceModel(
    val offer: Boolean = false,
    val onlineStores: Boolean = true,
    val canChooseStore: Boolean = false,
    val isUserLoggedIn: Boolean = GoodysV2Application.get().sharedPreferencesProvider.isUserLoggedIn(),
    val storeItemModelList: List<StoreItemModel> = listOf(),
    val currentLocation: LatLng = LatLng(0.0, 0.0)
) : Parcelable, Model {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (offer) 1 else 0)
        parcel.writeInt(if (onlineStores) 1 else 0)
        parcel.writeInt(if (canChooseStore) 1 else 0)
        parcel.writeInt(if (isUserLoggedIn) 1 else 0)
        // The count is written first because stores are written inline without a type marker, so
        // the reader needs it to know how many to rebuild.
        parcel.writeInt(storeItemModelList.size)
        storeItemModelList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeParcelable(currentLocation, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TakeAwayInstanceModel> {
        override fun createFromParcel(parcel: Parcel) = TakeAwayInstanceModel(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            mutableListOf<StoreItemModel>().apply { repeat(parcel.readInt()) { add(StoreItemModel.CREATOR.createFromParcel(parcel)) } },
            parcel.readParcelable<LatLng>(TakeAwayInstanceModel::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<TakeAwayInstanceModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TakeAwayInstanceModel> = Creator()
    }
}
