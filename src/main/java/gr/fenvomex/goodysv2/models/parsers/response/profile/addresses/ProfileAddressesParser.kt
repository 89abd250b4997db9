/*
 * Reads the "addresses" JSON array into a list of ProfileAddresses, which is nullable despite the
 * empty default.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses

import com.google.gson.annotations.SerializedName

class ProfileAddressesParser(

        @SerializedName("addresses")
        val profileAddressesList: List<ProfileAddresses>? = ArrayList()
)
