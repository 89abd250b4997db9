package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.prefecture

import com.google.gson.annotations.SerializedName
import gr.fenvomex.goodysv2.models.data.profile.addresses.AddressLocation

/* The class used to store a Prefecture from the API response. */
data class Prefecture(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("id")
    val id: Int? = 0

) : AddressLocation {
    /**
     * Gson can still set null here; a missing title becomes "" and a missing id 0.
     */
    override val addressLocationTitle: String get() = title ?: ""

    override val addressLocationId: Int get() = id ?: 0
}
