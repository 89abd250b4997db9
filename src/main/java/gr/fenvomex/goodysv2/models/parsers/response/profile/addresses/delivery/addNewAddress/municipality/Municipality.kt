/*
 * Gson model of a municipality and its prefecture that also implements AddressLocation, turning
 * its nullable JSON fields into non-null values.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.municipality

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.data.profile.addresses.AddressLocation
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.prefecture.Prefecture

data class Municipality(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("prefecture")
        val prefecture: Prefecture? = null
) : AddressLocation {

        /**
         * A null title becomes an empty string, so this never returns null.
         */
        override val addressLocationTitle: String get() {
                return title ?: ""
        }

        /**
         * A null id becomes 0, which callers cannot tell apart from a real id of 0.
         */
        override val addressLocationId: Int get() {
                return id ?: 0
        }
}
