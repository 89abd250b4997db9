/*
 * Wraps one customer status string as a Parcelable model and answers status questions by exact,
 * case-sensitive comparison with fixed values, so at most one check is true and an empty or
 * unknown status makes all of them false.
 */
package gr.fenvomex.goodysv2.models.data.customerStatus

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

class CustomerStatusModel(val customerStatus: String = ""): Parcelable, Model {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerStatusModel> = Creator()
    }

    class Creator : Parcelable.Creator<CustomerStatusModel> {

        /**
         * Reads back the single string that writeToParcel writes; the !! throws if a null string
         * comes back.
         */
        override fun createFromParcel(parcel: Parcel): CustomerStatusModel = CustomerStatusModel(parcel.readString()!!)

        override fun newArray(size: Int): Array<CustomerStatusModel?> = arrayOfNulls(size)
    }

    fun isNewUser() = customerStatus == "NewUser"

    fun isUserLoyaltyOnly() = customerStatus == "LoyaltyMemberOnly"

    fun isUserPremium() = customerStatus == "Premium"

    fun isMigrated() = customerStatus == "MigratedUser"

    fun isUserOnlineOnly() = customerStatus == "OnlineCustomerOnly"

    fun isBasicUser() = customerStatus == "BasicUser"

    fun isVerifiedStatus() = customerStatus == "Verified"

    fun isNonVerifiedStatus() = customerStatus == "NonVerified"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerStatus)
    }
}
