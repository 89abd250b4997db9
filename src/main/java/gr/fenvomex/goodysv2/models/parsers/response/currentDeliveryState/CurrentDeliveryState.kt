/*
 * Describes where an order is delivered: an address, a store, a delivery method number and a
 * service-offline flag, all of them optional. Two display methods turn this data into short labels
 * and fall back to "-" when data is missing. The address label puts a title in front of the
 * friendly name. That title is a localized string taken from the application's resources or a
 * title the user gave.
 */
package gr.fenvomex.goodysv2.models.parsers.response.currentDeliveryState

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses

data class CurrentDeliveryState(
    @SerializedName("address") val address: ProfileAddresses? = null,
    @SerializedName("deliveryMethod") val deliveryMethod: Int? = null,
    @SerializedName("store") val store: Store? = null,
    @SerializedName("serviceOffline") val serviceOffline: Boolean? = null
) {
    /**
     * Gives the store's region, or "-" when the store or its region is null.
     */
    fun getStoreDisplayedName(): String {
        return store?.region ?: "-"
    }

    /**
     * With title Home and friendly name X this gives "Home - X"; with no title it gives only the
     * name or "-", and a title with no name gives "Home - -".
     */
    fun getAddressDisplayedName(): String {
        val title: String =
            getAddressFriendlyNameByType(address?.addressTitle, address?.addressTitleSuggestion)

        if (title.isEmpty()) {
            return address?.friendlyName ?: "-"
        } else {
            return title + " - " + (address?.friendlyName ?: "-")
        }
    }

    // Address title types: 1 = home, 2 = work, 3 = user-supplied suggestion
    private fun getAddressFriendlyNameByType(
        addressTitle: Int?,
        addressTitleSuggestion: String?
    ): String {
        // Null or unknown types give an empty title, so the caller shows the name alone.
        return when (addressTitle) {
            1 -> {
                val resource = GoodysV2Application.get().resources ?: return ""

                resource.getString(R.string.Mobile_delivery_confirm_address_type_home) ?: ""
            }

            2 -> {
                val resource = GoodysV2Application.get().resources ?: return ""

                resource.getString(R.string.Mobile_delivery_confirm_address_type_work) ?: ""
            }

            3 -> addressTitleSuggestion ?: ""
            else -> ""
        }
    }
}
