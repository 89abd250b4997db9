/*
 * Gson model of the latest delivery state, with each field nullable. Its getters turn stores and
 * the delivery address into display text: a store shows its region, and an address shows a
 * localized type label joined to its friendly name, with each missing part becoming an empty
 * string.
 */
package gr.fenvomex.goodysv2.models.parsers.response.recentDeliveryState

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.models.parsers.response.currentDeliveryState.Store
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses

data class RecentDeliveryState(
    @SerializedName("deliveryMethod")
    val deliveryMethod: Int? = null,
    @SerializedName("deliveryAddress")
    val deliveryAddress: ProfileAddresses? = null,
    @SerializedName("takeawayStore")
    val takeawayStore: Store? = null,
    @SerializedName("dineInStore")
    val dineInStore: Store? = null,
    @SerializedName("serviceOffline")
    val serviceOffline: Boolean? = null
) {
    /**
     * Empty when no takeaway store was sent or its region is null; the dine-in getter below works
     * the same way.
     */
    fun getTakeawayStoreDisplayedName(): String {
        return takeawayStore?.region ?: ""
    }

    fun getDineInStoreDisplayedName(): String {
        return dineInStore?.region ?: ""
    }

    /**
     * With addressTitle 1 and friendlyName "Main St", this returns the home label, then " - ",
     * then "Main St"; with an unmatched title it returns just "Main St".
     */
    fun getDeliveryAddressDisplayedName(): String {
        val typeString = getAddressFriendlyNameByType(deliveryAddress?.addressTitle, deliveryAddress?.addressTitleSuggestion)
        return if (typeString.isEmpty()) {
            deliveryAddress?.friendlyName ?: ""
        } else {
            typeString + " - " + (deliveryAddress?.friendlyName ?: "")
        }
    }

    /**
     * Null or any title other than 1, 2 or 3 gives "", which makes the caller drop both the label
     * and the separator.
     */
    private fun getAddressFriendlyNameByType(addressTitle: Int?, addressTitleSuggestion: String?): String {
        when (addressTitle) {
            1 -> {
                return GoodysV2Application.get().resources?.getString(R.string.Mobile_delivery_confirm_address_type_home) ?: ""
            }

            2 -> {
                return GoodysV2Application.get().resources?.getString(R.string.Mobile_delivery_confirm_address_type_work) ?: ""
            }

            3 -> {
                return addressTitleSuggestion ?: ""
            }

            else -> {
                return ""
            }
        }
    }
}
