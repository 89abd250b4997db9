/*
 * Groups the walking and driving distance and duration models into one Parcelable. writeToParcel
 * delegates to each child in turn. CREATOR rebuilds the children through their own CREATORs on the
 * shared parcel, and each child reads from where the previous one stopped.
 */
package gr.fenvomex.goodysv2.models.data.takeAway.stores.directions

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

class StoreDirectionModel(
    val walkingDistanceModel: WalkingDistanceModel = WalkingDistanceModel(),
    val walkingDurationModel: WalkingDurationModel = WalkingDurationModel(),
    val drivingDistanceModel: DrivingDistanceModel = DrivingDistanceModel(),
    val drivingDurationModel: DrivingDurationModel = DrivingDurationModel(),
): Parcelable, Model {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No length or type markers are written, so this order must match the reads in
     * createFromParcel exactly. If two lines are swapped here but not there, a child reads another
     * child's bytes, for example a duration int read as distance text.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        walkingDistanceModel.writeToParcel(dest, flags)
        walkingDurationModel.writeToParcel(dest, flags)
        drivingDistanceModel.writeToParcel(dest, flags)
        drivingDurationModel.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<StoreDirectionModel> {

        override fun createFromParcel(parcel: Parcel): StoreDirectionModel {
            return StoreDirectionModel(
                WalkingDistanceModel.createFromParcel(
                    parcel
                ),
                WalkingDurationModel.createFromParcel(
                    parcel
                ),
                DrivingDistanceModel.createFromParcel(
                    parcel
                ),
                DrivingDurationModel.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<StoreDirectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
