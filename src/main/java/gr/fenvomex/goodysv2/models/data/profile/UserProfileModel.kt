/*
 * Carries a profile response's success flag, error text and email, SMS and loyalty-member flags,
 * and moves them through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the same five values in the same order, because a Parcel stores no field names.
 */
package gr.fenvomex.goodysv2.models.data.profile

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

class UserProfileModel(val isSuccess: Boolean = false,
                       val error: String = "",
                       val isAllowEmail: Boolean = false,
                       val isAllowSms: Boolean = false,
                       val isLoyaltyMember: Boolean = false) : Parcelable, Model {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Booleans are written as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeString(error)
        parcel.writeInt(if (isAllowEmail) 1 else 0)
        parcel.writeInt(if (isAllowSms) 1 else 0)
        parcel.writeInt(if (isLoyaltyMember) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserProfileModel> {
        override fun createFromParcel(parcel: Parcel): UserProfileModel {
            // A null string read back becomes an empty string, which matches the constructor
            // default.
            return UserProfileModel(
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserProfileModel?> {
            return arrayOfNulls(size)
        }
    }
}
