/*
 * Groups walking and driving distance and duration for a store, as parsed by Gson, and flattens
 * them into one Parcel. Each nested object is preceded by an int flag and then written by its own
 * writeToParcel. The constructor reads the flags in the same order and hands the parcel to each
 * class's CREATOR, so the nested classes consume their fields one after another.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.directions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StoreDirections(
    @SerializedName("walkingDistance")
    val walkingDistance: WalkingDistance? = null,
    @SerializedName("drivingDistance")
    val drivingDistance: DrivingDistance? = null,
    @SerializedName("drivingDuration")
    val drivingDuration: DrivingDuration? = null,
    @SerializedName("walkingDuration")
    val walkingDuration: WalkingDuration? = null
) : Parcelable {
    /**
     * Argument order here must match the write order below, because swapping two fields would make
     * one class read another class's fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else WalkingDistance.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else DrivingDistance.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else DrivingDuration.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else WalkingDuration.CREATOR.createFromParcel(parcel) }
    )

    /**
     * For example, with only drivingDuration set, the parcel holds 0, 0, 1, then the duration's
     * own fields, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (walkingDistance == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            walkingDistance.writeToParcel(parcel, flags)
        }

        if (drivingDistance == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            drivingDistance.writeToParcel(parcel, flags)
        }

        if (drivingDuration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            drivingDuration.writeToParcel(parcel, flags)
        }

        if (walkingDuration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            walkingDuration.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreDirections> {
        override fun createFromParcel(parcel: Parcel): StoreDirections {
            return StoreDirections(parcel)
        }

        override fun newArray(size: Int): Array<StoreDirections?> {
            return arrayOfNulls(size)
        }
    }
}
