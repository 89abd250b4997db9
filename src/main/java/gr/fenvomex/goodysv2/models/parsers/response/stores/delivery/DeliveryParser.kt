/*
 * Pairs a store ID with a list of profile addresses, which StoresDeliveryResponse exposes under
 * its response key.
 */
package gr.fenvomex.goodysv2.models.parsers.response.stores.delivery

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.ProfileAddresses

class DeliveryParser (
    @SerializedName("storeID")
    val storeID: Long? = null,

    @SerializedName("addressList")
    val addressList: List<ProfileAddresses>
)
