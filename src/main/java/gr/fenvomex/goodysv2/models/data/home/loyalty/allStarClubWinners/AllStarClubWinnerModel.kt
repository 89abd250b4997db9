/*
 * Holds one All-Star Club winner (phone number, date, gift) as a Parcelable. The three strings are
 * written in a fixed order, and the CREATOR companion reads them back in that same order to
 * rebuild the object.
 */
package gr.fenvomex.goodysv2.models.data.home.loyalty.allStarClubWinners

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model

data class AllStarClubWinnerModel(
    val phoneNumber: String = "",
    val date: String = "",
    val gift: String = "") : Parcelable, Model {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(date)
        parcel.writeString(gift)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllStarClubWinnerModel> {
        /**
         * Reads the fields by position, so the order must match writeToParcel; swapping two reads
         * would swap the fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): AllStarClubWinnerModel {
            return AllStarClubWinnerModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AllStarClubWinnerModel?> {
            return arrayOfNulls(size)
        }
    }

}
