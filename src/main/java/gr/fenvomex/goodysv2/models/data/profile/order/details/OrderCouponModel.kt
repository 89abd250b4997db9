/*
 * Holds a coupon code and its expiration time as a Parcelable value. As a data class it compares
 * and hashes by these two strings. The Parcel constructor reads the two strings in the same order
 * writeToParcel writes them: code first, then expirationTime.
 */
package gr.fenvomex.goodysv2.models.data.profile.order.details

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

data class OrderCouponModel(
    val code: String = "",
    val expirationTime: String = ""
) : Parcelable, Model {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Swapping these two writes would swap the fields when the object is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(expirationTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderCouponModel> {
        override fun createFromParcel(parcel: Parcel): OrderCouponModel {
            return OrderCouponModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderCouponModel?> {
            return arrayOfNulls(size)
        }
    }

}
