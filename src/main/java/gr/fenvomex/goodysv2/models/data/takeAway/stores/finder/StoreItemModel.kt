/*
 * Holds one store-finder entry and lets it act both as a map cluster item and as a Parcelable.
 * Only the location flag and the marker options can change after construction. writeToParcel and
 * the nested Creator must keep the same field order. StoreStateInfoModel and StoreDirectionModel
 * are written inline at their own positions. Instances are built from parsed responses by the
 * extension functions in StoreItemModelKt.
 */
package gr.fenvomex.goodysv2.models.data.takeAway.stores.finder

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.takeAway.stores.directions.StoreDirectionModel

class StoreItemModel(val address: String = "",
                     val lat: Double = .0,
                     val lng: Double = .0,
                     val id: Int = -1,
                     val storeStateInfo: StoreStateInfoModel = StoreStateInfoModel(),
                     val storeStateDisplay: String = "",
                     val hasGoogleInfo: Boolean = false,
                     val nextStateDisplay: String = "",
                     val name: String = "",
                     val region: String = "",
                     val favorite: Boolean = false,
                     var isLocationEnabled: Boolean = false,
                     var markerOptions: MarkerOptions = MarkerOptions(),
                     val storeDirectionModel: StoreDirectionModel = StoreDirectionModel()) : Parcelable, Model, ClusterItem {
    override fun getPosition() = LatLng(lat, lng)
    /**
     * Title and snippet are empty strings, so markers from the cluster item carry no text of their
     * own.
     */
    override fun getTitle() = ""
    override fun getSnippet() = ""

    /**
     * Fields are written in constructor order, and each write has a matching read at the same
     * position in Creator.createFromParcel, so adding or moving a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeInt(id)
        // The nested state is written inline with no type header, so the reader must call
        // StoreStateInfoModel.CREATOR directly at this same point.
        storeStateInfo.writeToParcel(parcel, flags)
        parcel.writeString(storeStateDisplay)
        // Booleans are stored as ints, 1 for true and 0 for false, and are read back as != 0.
        parcel.writeInt(if (hasGoogleInfo) 1 else 0)
        parcel.writeString(nextStateDisplay)
        parcel.writeString(name)
        parcel.writeString(region)
        parcel.writeInt(if (favorite) 1 else 0)
        parcel.writeInt(if (isLocationEnabled) 1 else 0)
        parcel.writeParcelable(markerOptions, flags)
        storeDirectionModel.writeToParcel(parcel, flags)
    }

    /**
     * The colour depends only on the argument and not on storeStateInfo: true gives green_mantis
     * and false gives red_carnation.
     */
    fun storeOpenColor(isOpen: Boolean) =
            if (isOpen) R.color.green_mantis else R.color.red_carnation

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<StoreItemModel> {
        override fun createFromParcel(parcel: Parcel): StoreItemModel {
            // Each string read is asserted non-null, which holds for parcels written by
            // writeToParcel because every string field is non-null.
            return StoreItemModel(address = parcel.readString()!!,
                    lat = parcel.readDouble(),
                    lng = parcel.readDouble(),
                    id = parcel.readInt(),
                    storeStateInfo = StoreStateInfoModel.CREATOR.createFromParcel(parcel),
                    storeStateDisplay = parcel.readString()!!,
                    hasGoogleInfo = parcel.readInt() != 0,
                    nextStateDisplay = parcel.readString()!!,
                    name = parcel.readString()!!,
                    region = parcel.readString()!!,
                    favorite = parcel.readInt() != 0,
                    isLocationEnabled = parcel.readInt() != 0,
                    markerOptions = parcel.readParcelable<MarkerOptions>(StoreItemModel::class.java.classLoader)!!,
                    storeDirectionModel = StoreDirectionModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<StoreItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreItemModel> = Creator()
    }
}
