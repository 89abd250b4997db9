/*
 * Holds one neighborhood entry that Gson fills from JSON keys such as id, title, lat, lng and
 * municipality. It exposes that entry through the AddressLocation interface as a title and id that
 * are never null.
 */
package gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.neighborhood

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.models.data.profile.addresses.AddressLocation
import gr.fenvomex.goodysv2.models.parsers.response.profile.addresses.delivery.addNewAddress.municipality.Municipality

data class Neighborhood(

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("languageID")
    val languageID: Int? = 0,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("lat")
    val lat: Double? = 0.0,

    @SerializedName("lng")
    val lng: Double? = 0.0,

    @SerializedName("municipality")
    val municipality: Municipality? = null

) : AddressLocation {
    /**
     * Falls back to an empty string when the JSON had no title, so callers of the interface never
     * get null.
     */
    override val addressLocationTitle: String get() {
        return title ?: ""

    }

    /**
     * A missing id maps to 0, so an entry whose id is null reports addressLocationId 0.
     */
    override val addressLocationId: Int get() {
        return id ?: 0

    }

}
