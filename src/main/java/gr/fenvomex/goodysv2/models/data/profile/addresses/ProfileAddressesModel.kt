/*
 * Holds one address with contact details, coordinates and two ids. It maps its numeric title to a
 * label and an icon, and round-trips through an Android Parcel. The two validity checks tell
 * registered-user addresses, which carry both ids, apart from guest addresses, which carry only
 * storedId. writeToParcel and createFromParcel must keep the same order and types: ten strings, an
 * int, five strings, two doubles, two ints and a flag.
 */
package gr.fenvomex.goodysv2.models.data.profile.addresses

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized

class ProfileAddressesModel(val friendlyName: String = "",
                            val firstName: String = "",
                            val lastName: String = "",
                            val street: String = "",
                            val number: String = "",
                            val zipCode: String = "",
                            val county: String = "",
                            val region: String = "",
                            val mobile: String = "",
                            val state: String = "",
                            val addressTitle: Int = -1,
                            val addressTitleSuggestion: String = "",
                            val addressComments: String = "",
                            val floor: String = "",
                            val bellName: String = "",
                            val addressPhone: String = "",
                            val lat: Double = 0.0,
                            val lng: Double = 0.0,
                            val id: Int = -1,
                            val storedId: Int = -1,
                            val expandedDeleteAddress: Boolean = false) : Parcelable, Model {

    /**
     * -1 is the constructor default for both ids and counts as unset here. For example, id 12 with
     * storedId 40 passes, while id 12 with storedId -1 fails.
     */
    fun isValidForRegisteredUsers(): Boolean {
        return id != -1 && storedId != -1
    }

    /**
     * A guest address has no id but still has a storedId. An address that passes here always fails
     * isValidForRegisteredUsers, and one with both ids at -1 fails both checks.
     */
    fun isValidForGuests(): Boolean {
        return id == -1 && storedId != -1
    }

    // addressTitle: 1 = home, 2 = work, anything else = custom title
    fun getAddressSuggestion(): String {
        return when(addressTitle) {
            // The built-in types return a localized resource string and ignore
            // addressTitleSuggestion. The default addressTitle of -1 falls to the else branch.
            1 ->
                R.string.Mobile_delivery_confirm_address_type_home.localized()
            2 ->
                R.string.Mobile_delivery_confirm_address_type_work.localized()
            else -> addressTitleSuggestion
        }
    }

    /**
     * Returns a drawable resource id using the same title codes as getAddressSuggestion. The label
     * and icon agree only while both when branches keep the same cases.
     */
    fun getImageByType(): Int {
        return when (addressTitle) {
            1 -> R.drawable.ic_address_home
            2 -> R.drawable.ic_address_office
            else -> R.drawable.ic_address_other
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(friendlyName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(street)
        parcel.writeString(number)
        parcel.writeString(zipCode)
        parcel.writeString(county)
        parcel.writeString(region)
        parcel.writeString(mobile)
        parcel.writeString(state)
        parcel.writeInt(addressTitle)
        parcel.writeString(addressTitleSuggestion)
        parcel.writeString(addressComments)
        parcel.writeString(floor)
        parcel.writeString(bellName)
        parcel.writeString(addressPhone)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeInt(id)
        parcel.writeInt(storedId)
        // The flag is written as 1 or 0, and createFromParcel maps any nonzero int back to true.
        parcel.writeInt(if (expandedDeleteAddress) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProfileAddressesModel> {
        override fun createFromParcel(parcel: Parcel): ProfileAddressesModel {
            // Arguments are positional, so their order must match the writes above. Null strings
            // read back as empty strings.
            return ProfileAddressesModel(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileAddressesModel?> {
            return arrayOfNulls(size)
        }
    }
}
