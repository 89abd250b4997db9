/*
 * Holds one user's profile data (name, contact, loyalty counters and a list of integers in
 * personnas) and lets Android pass it between components as a Parcelable. writeToParcel and the
 * Parcel constructor must use the same field order, because a parcel stores values by position and
 * not by name. Booleans travel as the ints 1 or 0, and the list travels as its size followed by
 * each element. The -1 defaults for sex and the four counters apply only when a caller leaves
 * those arguments out.
 */
package gr.fenvomex.goodysv2.models.data.profile.info

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

class ProfileItemModel(
    val firstName: String = "",
    val lastName: String = "",
    val salutation: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val isOnlineCustomer: Boolean = false,
    var isLoyaltyMember: Boolean = false,
    val birthday: String = "",
    val sex: Int = -1,
    val allowEmail: Boolean = false,
    val allowSms: Boolean = false,
    var points: Long = -1,
    var remainder: Long = -1,
    var rewardsCount: Long = -1,
    var monthlyStars: Long = -1,
    val personnas: ArrayList<Int> = arrayListOf()
) : Parcelable, Model {
    /**
     * Reads values in exactly the order writeToParcel writes them, so changing the order on one
     * side shifts every later field. The !! calls hold for parcels written by writeToParcel,
     * because its string fields are never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.let {
            // The size prefix says how many ints follow; for example, a list [3, 7] arrives as 2,
            // 3, 7.
            val size = it.readInt()
            val list = arrayListOf<Int>()
            // The index always equals the list's current size, so each add appends and the
            // original order is kept.
            repeat(size) { index ->
                list.add(index, it.readInt())
            }
            return@let list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(salutation)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        // Booleans are written as 1 or 0, and the constructor reads any nonzero value back as
        // true.
        parcel.writeInt(if (isOnlineCustomer) 1 else 0)
        parcel.writeInt(if (isLoyaltyMember) 1 else 0)
        parcel.writeString(birthday)
        parcel.writeInt(sex)
        parcel.writeInt(if (allowEmail) 1 else 0)
        parcel.writeInt(if (allowSms) 1 else 0)
        parcel.writeLong(points)
        parcel.writeLong(remainder)
        parcel.writeLong(rewardsCount)
        parcel.writeLong(monthlyStars)
        // The size goes first so the reader knows how many ints to read.
        parcel.writeInt(personnas.size)
        personnas.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for this object by the name CREATOR when it rebuilds instances or arrays from
     * a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProfileItemModel> {
        override fun createFromParcel(parcel: Parcel): ProfileItemModel {
            return ProfileItemModel(parcel)
        }

        override fun newArray(size: Int): Array<ProfileItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
