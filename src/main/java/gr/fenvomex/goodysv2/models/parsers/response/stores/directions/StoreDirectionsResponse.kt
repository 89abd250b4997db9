/*
 * Wraps the store directions object found under the JSON key "response" in a type that extends
 * CommonResponse and can be passed through a Parcel. Only storeDirections is written: a flag, then
 * the nested object's own fields when it is present.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.directions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.common.CommonResponse

data class StoreDirectionsResponse(
    @SerializedName("response")
    val storeDirections: StoreDirections? = null
) : CommonResponse(), Parcelable {
    /**
     * Delegates to StoreDirections.CREATOR, which reads the four nested flags and objects in turn.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else StoreDirections.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (storeDirections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            storeDirections.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreDirectionsResponse> {
        override fun createFromParcel(parcel: Parcel): StoreDirectionsResponse {
            return StoreDirectionsResponse(parcel)
        }

        override fun newArray(size: Int): Array<StoreDirectionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
